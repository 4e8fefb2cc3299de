/*
 * Binds an array of strings to list rows built from the singleview layout. Each row's text gets an
 * asset font and a fade-in, and a native ad container is shown only on every hundredth row.
 */
package lorlara.status.alllateststatus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SimpleAdapter1 extends BaseAdapter {

    private String[] data;
    private Activity activity;
    /**
     * Static, so each new adapter overwrites the inflater shared by all instances.
     */
    private static LayoutInflater inflater = null;
    Typeface tf;
    LinearLayout nativeAdContainer;
    Animation animfade;
    Animation fade;

    public SimpleAdapter1(Activity a, String[] d) {
        activity = a;
        data = d;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return data.length;
    }

    public Object getItem(int position) {
        // Returns the position rather than the string at that position.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (convertView == null) {
            vi = inflater.inflate(R.layout.singleview, null);
        }

        TextView text = (TextView) vi.findViewById(R.id.text);

        nativeAdContainer = (LinearLayout) vi.findViewById(R.id.native_ad_container);

        // Rows 0, 100, 200 and so on show the container. The else branch matters because a
        // recycled view may arrive with the container still visible.
        if(position %100 == 0)
        {
            nativeAdContainer.setVisibility(View.VISIBLE);


        }
        else {
            nativeAdContainer.setVisibility(View.GONE);
        }

        // The font is loaded from the assets again on every bind.
        tf =Typeface.createFromAsset(activity.getAssets(),"font.ttf");
        text.setTypeface(tf);

        // Statues
        text.setText( ""+ data[position]);

        animfade = AnimationUtils.loadAnimation(activity, R.anim.fadein);
        text.startAnimation(animfade);
        return vi;
    }
}
