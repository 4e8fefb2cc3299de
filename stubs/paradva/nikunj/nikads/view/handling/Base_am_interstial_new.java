// Stand-in for the ad library paradva.nikunj.nikads, which no registry here serves (see README).
package paradva.nikunj.nikads.view.handling;

import android.app.Activity;

import paradva.nikunj.nikads.view.i.InterstialListner;

public class Base_am_interstial_new {

    public Base_am_interstial_new(Activity activity) {
    }

    /** No interstitial ever loads, so the listener hears that it failed. */
    public void ShowInterstial(InterstialListner listner) {
        listner.onAdFailedClick();
    }
}
