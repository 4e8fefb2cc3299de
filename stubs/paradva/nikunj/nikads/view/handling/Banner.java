// Stand-in for the ad library paradva.nikunj.nikads, which no registry here serves (see README).
package paradva.nikunj.nikads.view.handling;

import android.app.Activity;
import android.widget.RelativeLayout;

public class Banner {

    /** No ad is served: the container stays empty. */
    public static void Admob(Activity activity, RelativeLayout container) {
    }
}
