/*
 * Fragment pager whose page count is the size of the items list; the list is held by reference, so
 * later additions change the count.
 */
package shkp.adapter;

import com.dalnenia.shkmalls.fragment.MainV2Fragment;

import pager.BaseFragmentPager;

import java.util.ArrayList;

public final class MainPagerAdapter extends BaseFragmentPager {

    public final ArrayList items;

    public MainPagerAdapter(MainV2Fragment fragment, ArrayList items) {
        super(fragment);
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }
}
