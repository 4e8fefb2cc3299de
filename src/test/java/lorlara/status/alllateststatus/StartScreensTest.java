/*
 * Exercises the launch flow in Robolectric: StartActivity's storage request with code 92, its
 * loading layer, ad grid and start card, then both refusal paths, SecondActivity's reversed grid
 * and Splash's continue button. Permission answers go through
 * AppTestSupport.answerStoragePermission, and any ad apps are stored before the activity is built.
 * Delayed steps are made to run by idling the main looper. Each test builds its own activity and
 * reads what that activity started from its shadow.
 */
package lorlara.status.alllateststatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    private static final String STORAGE = AppTestSupport.STORAGE;

    @Test
    public void startAsksForStorageThenShowsPrivacyAndStartCardAfterFallback() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // setup runs onCreate through onResume, so the request has already been made when this
        // reads it; Robolectric records its code and names.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(92, request.requestCode);
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(request.requestedPermissions));

        AppTestSupport.answerStoragePermission(activity, true);
        // Right after the grant, a dialog is showing while the loading layer is visible and the
        // start card is hidden.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        View card = activity.findViewById(R.id.card_start);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_loading).getVisibility());
        assertEquals(View.GONE, card.getVisibility());

        // With no ad apps stored, the loading layer gives way only after delayed work on the main
        // looper has run; advancing the clock by ten seconds lets that fallback happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.GONE, activity.findViewById(R.id.lay_loading).getVisibility());
        assertEquals(View.VISIBLE, card.getVisibility());

        // Once the start card is visible, tapping it must start SecondActivity.
        card.performClick();
        assertEquals(SecondActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startShowsStoredAdAppsInGridAtOnce() throws Exception {
        // The apps are stored before the activity is built, so they are already present when it
        // reads them.
        AppTestSupport.storeAdApps("Alpha", "Beta");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppTestSupport.answerStoragePermission(activity, true);

        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recyler);
        // A span count of 3 puts Alpha and Beta in a single row; the card is visible at once, with
        // no idling, unlike the fallback case.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("Alpha", "Beta"), AppTestSupport.shownNames(grid));
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_start).getVisibility());
    }

    @Test
    public void refusedStorageAsksAgainOrOffersSettings() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // With the rationale flag set, a refusal is handled as a soft one: a toast appears, then
        // another request with code 92.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        // Permission requests show up as activities started for result; this pops the request made
        // during setup, so the later check sees only the new one.
        assertEquals(92, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        AppTestSupport.answerStoragePermission(activity, false);
        assertEquals("Enable Permission for Editing", ShadowToast.getTextOfLatestToast());
        assertEquals(92, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // A refusal with the rationale flag cleared leads instead to a snackbar, and idling lets
        // it show before its action is clicked.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, false);
        AppTestSupport.answerStoragePermission(activity, false);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(android.support.design.R.id.snackbar_action).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The intent's data is the package URI: "package:" followed by this app's package name.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void secondShowsAppsReversedAndLetsGoOpensMain() throws Exception {
        AppTestSupport.storeAdApps("Alpha", "Beta", "Gamma");
        // SecondActivity is built directly, so the permission is granted up front instead of being
        // answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().get();

        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recyler);
        // Stored as Alpha, Beta, Gamma, the apps are shown reversed, with Gamma first.
        assertEquals(Arrays.asList("Gamma", "Beta", "Alpha"), AppTestSupport.shownNames(grid));
        TextView start = (TextView) activity.findViewById(R.id.starttext);
        assertEquals("Lets'go!", start.getText().toString());

        activity.findViewById(R.id.card_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening MainActivity also finishes SecondActivity, so the back stack does not hold it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashContinueOpensMain() {
        Splash activity = Robolectric.buildActivity(Splash.class).setup().get();
        // The con view is Splash's continue button, and a tap on it must start MainActivity.
        activity.findViewById(R.id.con).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
