package lorlara.status.alllateststatus;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import java.io.IOException;
import java.util.List;

import lorlara.status.alllateststatus.adapter.TabsPagerAdapter;

/**
 * The main screen: one tab each for statuses, shayari and jokes. The favourites are read once when
 * it is created.
 */
public class MainActivity extends AppCompatActivity {

    /** The category tapped last in a tab. A favourite is stored under it. */
    public static String tital;
    public static List<Fevret_datatype> fevret;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Test db = new Test(this);
        try {
            db.createDataBase();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        fevret = db.fevretlist();

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(), this));
    }
}
