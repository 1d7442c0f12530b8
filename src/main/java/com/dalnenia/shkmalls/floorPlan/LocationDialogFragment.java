/*
 * Bottom-anchored, full-width dialog with three tabs (shopping, dining, facility) linked to a
 * ViewPager, where each page lists the shops of one category. Tapping a row reports three things
 * through the host's LocationDialogFragmentListener: the adapter's actual index as a string code,
 * the current tab index, and whether a start or end point is being chosen. setList and
 * setShopUnitAndFloorMap must be called before the pages are built, because each page reads them
 * when first created.
 */
package com.dalnenia.shkmalls.floorPlan;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.floorPlan.adapter.ShopListAdapter;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Shop;

import java.util.List;
import java.util.Map;

public class LocationDialogFragment extends DialogFragment {

    /**
     * Filled by setList; pager positions 0, 1 and 2 read these lists in that order.
     */
    private List<com.dalnenia.shkmalls.object.Shop> shoppingList, dinningList, facilitiesList;
    private LocationDialogFragmentListener listener;
    private Map<String, String> shopUnitAndFloorMap;
    /**
     * Read from the "isSetStartPoint" argument; defaults to true when no arguments were given.
     */
    private boolean isSetStartPoint;
    private TabLayout mTabs;
    private ViewPager mViewPager;
    TabAdapter mAdapter;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if(getArguments()!=null) {
            isSetStartPoint = getArguments().getBoolean("isSetStartPoint");
        }else{
            isSetStartPoint = true;
        }

        // The hosting context must implement LocationDialogFragmentListener, or this cast throws.
        listener = (LocationDialogFragmentListener) getContext();
        Dialog dialog = new Dialog(getActivity(), R.style.LocationDialog);
        // hide to default title for Dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.floorplan_location_dialog);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        mTabs = (TabLayout) dialog.findViewById(R.id.tabs);
        mTabs.addTab(mTabs.newTab().setText(getString(R.string.shopping)));
        mTabs.addTab(mTabs.newTab().setText(getString(R.string.dining)));
        mTabs.addTab(mTabs.newTab().setText(getString(R.string.facility)));

        // Must run after the three tabs are added, since it walks the tab views that addTab
        // created.
        setTabHeader();

        mViewPager = (ViewPager) dialog.findViewById(R.id.viewpager);
        // A limit of 2 keeps all three pages attached, so each page is normally built only once.
        mViewPager.setOffscreenPageLimit(2);
        mAdapter = new TabAdapter();
        mViewPager.setAdapter(mAdapter);

        // The pair of listeners syncs both ways: swiping selects the tab, and tapping a tab moves
        // the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabs));
        mTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        return dialog;
    }

    /**
     * Walks the TabLayout's first child and each tab view inside it. Every TextView found gets the
     * normal typeface and Common.stdFontSize.
     */
    private void setTabHeader() {
        ViewGroup vg = (ViewGroup) mTabs.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.create("", Typeface.NORMAL));
                    ((TextView) tabViewChild).setTextSize(Common.stdFontSize);
                }
            }
        }
    }

    private List<Shop> getShopList(int position) {
        switch (position) {
            case 0:
                return shoppingList;
            case 1:
                return dinningList;
            case 2:
                return facilitiesList;
            // Any position outside 0–2 falls back to the shopping list.
            default:
                return shoppingList;
        }
    }


    public void setList(List<Shop> shoppingList, List<Shop> dinningList, List<Shop> facilitiesList) {
        this.shoppingList = shoppingList;
        this.dinningList = dinningList;
        this.facilitiesList = facilitiesList;
    }

    public void setShopUnitAndFloorMap(Map<String, String> shopUnitAndFloorMap) {
        this.shopUnitAndFloorMap = shopUnitAndFloorMap;
    }

    class TabAdapter extends PagerAdapter {

        /**
         * Page views cached by position, so a page that returns reuses its view and list adapter
         * instead of being inflated again.
         */
        private SparseArray<View> mViewSparseArray;

        public TabAdapter() {
            mViewSparseArray = new SparseArray<>(3);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return object == view;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tabs carry their own texts set in onCreateDialog, so these titles are not what
            // the tab strip shows.
            return "Item " + (position + 1);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View contentView = mViewSparseArray.get(position);
            if (contentView == null) {
                contentView = getView(container, position);
                mViewSparseArray.put(position, contentView);
            }
            container.addView(contentView);
            return contentView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The removed view is kept in the cache, so a later instantiateItem adds the same view
            // back.
            mViewSparseArray.put(position, (View) object);
            container.removeView(mViewSparseArray.get(position));
        }


        public View getView(ViewGroup container, int position) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View contentView = inflater.inflate(R.layout.floorplan_pager_item, container, false);
            final ListView listView = (ListView) contentView.findViewById(R.id.floor_shop_listview);
            // A null or empty list leaves the page with an empty ListView and no click handling.
            if (getShopList(position) != null && getShopList(position).size() > 0) {
                final ShopListAdapter shopListAdatper = new ShopListAdapter(getActivity(),
                        R.layout.floorplan_shop_list_item, getShopList(position), shopUnitAndFloorMap, isSetStartPoint);
                listView.setAdapter(shopListAdatper);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The tapped row position is converted through the adapter's
                        // getActualIndex, and the result is sent as a string code.
                        String floor = String.valueOf(shopListAdatper.getActualIndex(position));
                        // The current pager item serves as the type: 0 shopping, 1 dining, 2
                        // facility.
                        listener.onSelectedLocation(floor, mViewPager.getCurrentItem(), isSetStartPoint);
                    }
                });
            }
            return contentView;
        }

    }

}
