/*
 * Supplies MainActivity's ViewPager with three fragments and their titles. getCount and
 * getPageTitle both read TITLES, so the count and the titles stay in step, with each title
 * resolved through the context kept at construction. getItem picks its fragment by a switch on the
 * same index, so a TITLES entry at index 2 or later gets a jokes_Fragment.
 */
package lorlara.status.alllateststatus.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import lorlara.status.alllateststatus.R;
import lorlara.status.alllateststatus.Shari_Fragment;
import lorlara.status.alllateststatus.Status_Fragment;
import lorlara.status.alllateststatus.jokes_Fragment;

/**
 * The three tabs of MainActivity, in this order: statuses, shayari, jokes.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Position in this array fixes the tab order, and it must match the cases of getItem: 0 is
     * status, 1 is shayari, 2 is jokes.
     */
    private static final int[] TITLES = {R.string.tab_status, R.string.tab_shayari, R.string.tab_jokes};
    private final Context context;

    public TabsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int index) {
        switch (index) {
            case 0:
                return new Status_Fragment();
            case 1:
                return new Shari_Fragment();
            // Any index other than 0 and 1 lands here, so index 2 yields the jokes tab.
            default:
                return new jokes_Fragment();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must lie in 0..2; any other value makes TITLES[position] throw
        // ArrayIndexOutOfBoundsException.
        return context.getString(TITLES[position]);
    }
}
