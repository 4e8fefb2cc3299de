// Stand-in for the ad library paradva.nikunj.nikads, which no registry here serves (see README).
package paradva.nikunj.nikads.view.util;

import android.app.Activity;
import android.app.AlertDialog;

public class PrivacyDialog {

    public static void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy Policy")
                .setMessage("This app shows ads. No ad is served in this build.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
