/*
 * Splash screen that fills the relative layout through Native_Scroll.Show. When the con button is
 * pressed it hands off to MainActivity through Interstial_admob.show.
 */
package lorlara.status.alllateststatus;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import paradva.nikunj.nikads.view.handling.Interstial_admob;
import paradva.nikunj.nikads.view.handling.Native_Scroll;

public class Splash extends Activity implements View.OnClickListener{

     @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
         initView();
        Button bt=(Button)findViewById(R.id.con);
        bt.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
         // The activity is its own click listener, so it checks for the con id before acting.
         if (v.getId()==R.id.con){
             Interstial_admob.show(Splash.this,MainActivity.class);
         }
    }

    private RelativeLayout relative;
    private void initView() {
        relative= (RelativeLayout) findViewById(R.id.relative);
        Native_Scroll.Show(this,relative,50);

    }
}
