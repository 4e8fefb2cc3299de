// Stand-in for the ad library paradva.nikunj.nikads, which no registry here serves (see README).
package paradva.nikunj.nikads.view.model;

/** An app that the ad server offers: its name and its package. */
public class AdsResponce {

    public final String name;
    public final String packageName;

    public AdsResponce(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }
}
