// Stand-in for the ad library paradva.nikunj.nikads, which no registry here serves (see README).
package paradva.nikunj.nikads.view.util;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import paradva.nikunj.nikads.view.model.AdsResponce;

public class Util {

    /** Where the ad server's last answer is kept: a JSON array of {"name", "package"}. */
    public static final String PREFS = "nikads";
    public static final String KEY_APPS = "ads_apps";

    /** The apps of the last answer; none stored gives an empty list. */
    public static List<AdsResponce> getallAdsApps(Context context) {
        List<AdsResponce> apps = new ArrayList<>();
        String stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_APPS, "[]");
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                JSONObject app = array.getJSONObject(i);
                apps.add(new AdsResponce(app.getString("name"), app.getString("package")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apps;
    }
}
