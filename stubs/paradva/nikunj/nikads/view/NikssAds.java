// Stand-in for the ad library paradva.nikunj.nikads, which no registry here serves (see README).
package paradva.nikunj.nikads.view;

import android.app.Activity;
import android.widget.Toast;

public class NikssAds {

    /** The library's offers screen. No ad server is reached, so there is none to open. */
    public static void OpenPointActivity(Activity activity) {
        Toast.makeText(activity, "No offers available", Toast.LENGTH_SHORT).show();
    }
}
