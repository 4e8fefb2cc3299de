// Stand-in for the ad library paradva.nikunj.nikads, which no registry here serves (see README).
package paradva.nikunj.nikads.view.i;

public interface InterstialListner {
    void onAdInstallClick();

    void onAdCloseClick();

    void onAdFailedClick();
}
