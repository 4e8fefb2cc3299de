/*
 * Tests statueslist, singlestatues and Status_Fragment's exit dialog in Robolectric, with the
 * three TEXTS as content. openList starts statueslist with them as the "Statues" extra. openSingle
 * first builds MainActivity, which copies the database and loads the static favourites list, and
 * sets tital to "Love" before starting singlestatues at a given page. copyShown taps copy and
 * reads the clipboard back. showExitDialogAndClick opens the dialog, clicks one button and idles,
 * so anything the click posts has run.
 */
package lorlara.status.alllateststatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StatusScreensTest {

    /**
     * TEXTS[0] is six characters long, so its first half, "abc", is easy to check on its list row.
     */
    private static final String[] TEXTS = {"abcdef", "Dosti ka rishta", "Life is a journey."};

    private static statueslist openList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), statueslist.class).putExtra("Statues", TEXTS);
        return Robolectric.buildActivity(statueslist.class, intent).setup().get();
    }

    /** As the app reaches it: MainActivity first, a category tapped, then a row of statueslist. */
    private static singlestatues openSingle(int pos) {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Set after MainActivity is built; favouriteIsStoredOnceUnderTappedCategory reads this
        // "Love" back from the categry column.
        MainActivity.tital = "Love";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), singlestatues.class)
                .putExtra("finalstatues", TEXTS).putExtra("pos", pos);
        return Robolectric.buildActivity(singlestatues.class, intent).setup().get();
    }

    private static String copyShown(singlestatues activity) {
        // Copy must both show a toast and make the shown page's text the clipboard's first item.
        activity.findViewById(R.id.ib_copy).performClick();
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void listShowsHalvesAndOpensSingleAtTappedRow() {
        statueslist activity = openList();
        ListView list = (ListView) activity.findViewById(R.id.list1);
        // getView builds the row for position 0 directly, without laying out the list.
        TextView first = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.text);
        assertEquals("abc", first.getText().toString());

        // Tapping row 2 must pass the whole array plus the index, not just the tapped text, which
        // is what lets singlestatues page to its neighbours.
        list.performItemClick(null, 2, 2);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(singlestatues.class.getName(), next.getComponent().getClassName());
        assertArrayEquals(TEXTS, next.getStringArrayExtra("finalstatues"));
        assertEquals(2, next.getIntExtra("pos", -1));

        assertTrue(shadowOf(activity).clickMenuItem(R.id.iconcut));
        // This is the toast that NikssAds.OpenPointActivity shows.
        assertEquals("No offers available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void slidingAdLayerIsGoneWithoutAdAppsAndListsThemOtherwise() throws Exception {
        // No apps are stored yet, so the sliding ad layer is gone; the second openList in this
        // test then sees the one app stored just before it.
        assertEquals(View.GONE, openList().findViewById(R.id.sliding_nikssads).getVisibility());

        AppTestSupport.storeAdApps("Alpha");
        statueslist activity = openList();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sliding_nikssads).getVisibility());
        RecyclerView ads = (RecyclerView) activity.findViewById(R.id.ads_recyler);
        assertEquals(Arrays.asList("Alpha"), AppTestSupport.shownNames(ads));
    }

    @Test
    public void singlePagesCopiesAndSharesShownText() {
        singlestatues activity = openSingle(1);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pagera);
        // The pager opens at the page given by the pos extra, here 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(TEXTS[1], copyShown(activity));

        // Copy follows the current page, not the page the screen opened at.
        pager.setCurrentItem(2);
        assertEquals(TEXTS[2], copyShown(activity));

        activity.findViewById(R.id.ib_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text carries a newline on each side.
        assertEquals("\n" + TEXTS[2] + "\n", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouriteIsStoredOnceUnderTappedCategory() {
        singlestatues activity = openSingle(0);
        View favourite = activity.findViewById(R.id.al);
        favourite.performClick();
        assertEquals("Added To Favourite", ShadowToast.getTextOfLatestToast());
        // A second tap on the same text must not add a duplicate row; only the toast changes.
        favourite.performClick();
        assertEquals("Already Exist In Favourite List", ShadowToast.getTextOfLatestToast());

        // The class is fully qualified because org.junit.Test is imported here under the same
        // simple name.
        lorlara.status.alllateststatus.Test db = new lorlara.status.alllateststatus.Test(activity);
        assertEquals(1, db.fevretlist().size());
        // The column order in this SELECT fixes index 0 as categry and index 1 as sms.
        Cursor row = db.getReadableDatabase().rawQuery("SELECT categry, sms FROM fevorit_list", null);
        row.moveToFirst();
        assertEquals("Love", row.getString(0));
        assertEquals(TEXTS[0], row.getString(1));
        row.close();
    }

    private static AlertDialog showExitDialogAndClick(Status_Fragment fragment, int button) {
        // This opens the dialog with the given message, so the latest alert dialog is the one just
        // built.
        fragment.Exitdialog_message("Leave?");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Idling runs anything the button posted to the main looper before the caller makes its
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void exitDialogClosesOnYesAndNoAndRateUsOpensStoreOrToasts() {
        Status_Fragment fragment = (Status_Fragment) MainScreenTest.openTab(0);
        // Both Yes and No must dismiss the dialog, whose title is always "Statuses" and whose
        // message is the one passed in.
        for (int button : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            AlertDialog dialog = showExitDialogAndClick(fragment, button);
            assertEquals("Statuses", shadowOf(dialog).getTitle().toString());
            assertEquals("Leave?", shadowOf(dialog).getMessage().toString());
            assertFalse(dialog.isShowing());
        }

        showExitDialogAndClick(fragment, AlertDialog.BUTTON_NEUTRAL);
        Intent market = shadowOf(fragment.getActivity()).getNextStartedActivity();
        // Robolectric does not check whether an activity resolves here by default, so the market
        // intent is simply recorded as started.
        assertEquals("market://details?id=lorlara.status.alllateststatus", market.getDataString());

        // checkActivities(true) makes startActivity throw ActivityNotFoundException for intents
        // that nothing resolves, so the market link fails and the fallback toast appears.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        showExitDialogAndClick(fragment, AlertDialog.BUTTON_NEUTRAL);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }
}
