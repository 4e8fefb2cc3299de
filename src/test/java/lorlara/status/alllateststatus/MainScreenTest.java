/*
 * Drives MainActivity's ViewPager in Robolectric to check the three tab titles, and that each tab
 * lists its categories and starts statueslist with that category's texts. openTab builds the
 * activity, switches the pager and idles the main looper, then finds the fragment by the tag that
 * FragmentPagerAdapter gives it. tapCategory builds on openTab: it checks every row's text, taps
 * one row and captures the intent that follows. Each tab test passes in the expected categories
 * and the row to tap, then compares the returned "Statues" extra.
 */
package lorlara.status.alllateststatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Starts MainActivity, turns to the tab and returns that tab's fragment. */
    static Fragment openTab(int tab) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        pager.setCurrentItem(tab);
        // Idling runs the pending fragment transaction; without it, findFragmentByTag could return
        // null for a tab that is not yet instantiated.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each fragment as "android:switcher:" plus the container id, a
        // colon and the item id, and the item id defaults to the position; tab 2 is therefore
        // tagged "android:switcher:<pager id>:2".
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab);
    }

    /** Checks the tab's category names, taps the row and returns the texts statueslist is given. */
    private static String[] tapCategory(int tab, String[] categories, int row) {
        Fragment fragment = openTab(tab);
        ListView list = (ListView) fragment.getView().findViewById(R.id.lv);
        ListAdapter adapter = list.getAdapter();
        // The row count must match exactly, so an extra or missing category fails before anything
        // is tapped.
        assertEquals(categories.length, adapter.getCount());
        for (int i = 0; i < categories.length; i++) {
            TextView text = (TextView) adapter.getView(i, null, list).findViewById(R.id.text);
            assertEquals(categories[i], text.getText().toString());
        }

        // Passing a null view, with the row as both position and id, invokes the list's item click
        // listener just as a tap on that row would.
        list.performItemClick(null, row, row);
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(statueslist.class.getName(), next.getComponent().getClassName());
        // The click must also set MainActivity.tital to the row's text; for example, tapping row 1
        // of the status tab sets it to "Love".
        assertEquals(categories[row], MainActivity.tital);
        return next.getStringArrayExtra("Statues");
    }

    @Test
    public void mainShowsThreeTitledTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // The titles come from TabsPagerAdapter's string resources, so these checks follow the
        // app's default string values.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Status", pager.getAdapter().getPageTitle(0));
        assertEquals("Shayari", pager.getAdapter().getPageTitle(1));
        assertEquals("Jokes", pager.getAdapter().getPageTitle(2));
    }

    @Test
    public void statusTabOpensCategoryStatuses() {
        // Row 1 is "Love", so the three love statuses are expected in exactly this order.
        String[] statuses = tapCategory(0, new String[]{"Attitude", "Love", "Friendship"}, 1);
        assertArrayEquals(new String[]{
                "You are the reason I smile every single morning.",
                "Tere bina yeh dil kahin nahi lagta.",
                "Love is not about time, it is about the moments we share."}, statuses);
    }

    @Test
    public void shayariTabOpensCategoryMessages() {
        // Row 2 is "Life Shayari", and its two messages must come back in this order.
        String[] messages = tapCategory(1, new String[]{"Love Shayari", "Sad Shayari", "Life Shayari"}, 2);
        assertArrayEquals(new String[]{
                "Zindagi ek safar hai suhana, yahan kal kya ho kisne jaana.",
                "Chalte raho manzil mil hi jayegi, har raat ke baad subah aayegi."}, messages);
    }

    @Test
    public void jokesTabOpensCategoryJokes() {
        // Row 0, "Funny Jokes", is the tapped row, which checks the first-position case.
        String[] jokes = tapCategory(2, new String[]{"Funny Jokes", "School Jokes", "Doctor Jokes"}, 0);
        assertArrayEquals(new String[]{
                "Why did the scarecrow win an award? Because he was outstanding in his field.",
                "I told my wife she was drawing her eyebrows too high. She looked surprised."}, jokes);
    }
}
