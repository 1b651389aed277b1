/*
 * Serves pages and titles to the news ViewPager from two lists it shares with NewsFragment, so
 * what the fragment adds to them is what the pager shows once the adapter is set. The page count
 * comes from the page list alone.
 */
package envmap.news;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravovel.envmap.bean.TabEntityEx;

import java.util.List;

public class NewsPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;
    public List<TabEntityEx> titles;

    /**
     * The context is not kept; both lists are stored as given, not copied.
     */
    public NewsPagerAdapter(Context applicationContext, FragmentManager fragmentManager, List<Fragment> fragments, List<TabEntityEx> listTitle) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = listTitle;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed like pages, so the title list must be at least as long as the page
        // list; a null or empty list gives blank titles.
        if (titles != null && titles.size() > 0)
            return titles.get(position).getTabTitle();
        else return "";
    }

    // Makes the pager rebuild its pages whenever the data set changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
