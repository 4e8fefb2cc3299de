/*
 * Helpers that the Robolectric tests call to set up and read app state. answerStoragePermission
 * grants the permission on the shadow application when the answer is yes, then sends a permission
 * result through the activity's result dispatch. storeAdApps writes the JSON that
 * Util.getallAdsApps later parses from SharedPreferences. shownNames binds every adapter row
 * itself to collect the texts a RecyclerView would display.
 */
package lorlara.status.alllateststatus;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import paradva.nikunj.nikads.view.util.Util;

/**
 * What the tests share: the user's answer to the storage request, ad apps stored as the ad library
 * keeps them, and the names a grid shows.
 */
class AppTestSupport {

    static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /** Answers the activity's storage request (code 92) as the system does, through its result dispatch. */
    static void answerStoragePermission(Activity activity, boolean granted) {
        if (granted) {
            // Granting before the result is dispatched means permission checks made inside the
            // callback already find it held; on a refusal nothing is granted, so those checks
            // fail.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        // Names and results travel as parallel arrays in these two extras, and index 0 of each
        // describes STORAGE.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // The "@android:requestPermissions:" prefix routes the result to
        // onRequestPermissionsResult with request code 92 rather than to onActivityResult.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", 92, Activity.RESULT_OK, answer);
    }

    static void storeAdApps(String... names) throws Exception {
        JSONArray apps = new JSONArray();
        for (String name : names) {
            // Each app's package is com.example. followed by its lowercased name, so "Alpha"
            // becomes com.example.alpha; the "name" and "package" keys are the ones getallAdsApps
            // reads.
            apps.put(new JSONObject().put("name", name).put("package", "com.example." + name.toLowerCase()));
        }
        // commit writes synchronously before it returns, so an activity built right afterwards
        // reads these apps.
        RuntimeEnvironment.getApplication().getSharedPreferences(Util.PREFS, 0).edit()
                .putString(Util.KEY_APPS, apps.toString()).commit();
    }

    static List<String> shownNames(RecyclerView recycler) {
        RecyclerView.Adapter adapter = recycler.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row gets a fresh holder of view type 0 and is bound directly, so names come out
            // in adapter order without any layout pass; the cast assumes the row's root is a
            // TextView, as it is for android.R.layout.simple_list_item_1.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, 0);
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView).getText().toString());
        }
        return names;
    }
}
