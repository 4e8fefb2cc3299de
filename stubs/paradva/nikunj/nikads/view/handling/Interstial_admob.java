// Stand-in for the ad library paradva.nikunj.nikads, which no registry here serves (see README).
package paradva.nikunj.nikads.view.handling;

import android.app.Activity;
import android.content.Intent;

public class Interstial_admob {

    /** No interstitial loads, so the next screen opens at once. */
    public static void show(Activity activity, Class<?> next) {
        activity.startActivity(new Intent(activity, next));
    }
}
