/*
 * Builds a view holding three tabs (shopping, dining and new shops), with the tab strip kept in
 * step with a ViewPager through a TabsAdapter, and every tab shows a DiningShoppingFragment whose
 * "type" argument picks the category. getView must run first, because it creates the TabHost,
 * pager and adapter that refreshUI and setTabHeader later read. The tab tags are the localized tab
 * titles, so both the tab-change listener and refreshUI find the active tab by comparing its tag
 * with those strings. Changing tabs moves the pager to the same index and logs a screen name built
 * from the selected mall's first name.
 */
package com.dalnenia.shkmalls.diningShopping;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.TabsAdapter;

public class ShoppingTabWidget {
	private Context context;
	private TabHost mTabHost;
	private ViewPager mViewPager;
	private TabsAdapter mTabsAdapter;
	public static final String TAG = "ShoppingTabWidget";
	public static final int TAB_SHOPPING = 1;
	public static final int TAB_DINING = 2;
	public static final int TAB_NEW_SHOP = 3;
	private Tracker mTracker;
	
	public ShoppingTabWidget(Context context, Tracker mTracker) {
		this.context = context;
		this.mTracker = mTracker;
	}
	
	/**
	 * Returns a fresh RelativeLayout on each call and replaces the stored TabHost, pager and
	 * adapter. The context must be a FragmentActivity, or the cast to build the TabsAdapter throws
	 * ClassCastException.
	 */
	public RelativeLayout getView(int tabSelectedIndex) {
		Log.d(TAG, "get view");
		RelativeLayout layout = new RelativeLayout(context);
		View v = LayoutInflater.from(context).inflate(R.layout.new_tab_widget, null);

        mTabHost = (TabHost) v.findViewById(android.R.id.tabhost);
        mTabHost.setFocusable(false);
        mViewPager = (ViewPager) v.findViewById(R.id.pager);
        mViewPager.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
        mTabsAdapter = new TabsAdapter((FragmentActivity) context, mTabHost, mViewPager);

        // setup() has to run before any addTab call, because this TabHost is found by id rather
        // than hosted by a TabActivity.
        mTabHost.setup();

        // Tabs are added in the order shopping, dining, new shop, so they get tab and pager
        // indices 0, 1 and 2, and each tag is the same string as its indicator.
        Bundle b1 = new Bundle();
        b1.putString("type", DiningShoppingFragment.SHOP_CAT_TYPE_SHOPPING);
        mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.shopping)).
        		setIndicator(context.getString(R.string.shopping)),
         	DiningShoppingFragment.class, b1);
        
        Bundle b2 = new Bundle();
        b2.putString("type", DiningShoppingFragment.SHOP_CAT_TYPE_DINING);
        mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.dining)).
        		setIndicator(context.getString(R.string.dining)),
        	DiningShoppingFragment.class, b2);
        
        Bundle b3 = new Bundle();
        b3.putString("type", DiningShoppingFragment.SHOP_CAT_TYPE_NEW_SHOP);
        mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.new_shop)).
        		setIndicator(context.getString(R.string.new_shop)),
        	DiningShoppingFragment.class, b3);
        mTabHost.setBackgroundColor(Color.WHITE);
        // Runs after all three addTab calls so that the loop in setTabHeader finds all three
        // indicator views.
        setTabHeader();
		RelativeLayout.LayoutParams tabHostLayoutParams = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		
        layout.addView(mTabHost, tabHostLayoutParams);
        // The tab and the pager are both set before the listener is registered, so this first
        // selection does not trigger onTabChanged or its logging.
        mTabHost.setCurrentTab(tabSelectedIndex);
        mViewPager.setCurrentItem(tabSelectedIndex);
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				// The tab-change callback does not move the pager on its own, so the pager is
				// moved here to the tab's index.
				int selectIndex = mTabHost.getCurrentTab();
		        mViewPager.setCurrentItem(selectIndex);
		        String screenName = "";
		        // The tag is matched without regard to case. If it matches none of the three
		        // titles, screenName stays empty and nothing is logged. Common.mallSelected must
		        // be set, or building the name throws.
		        String tag = mTabHost.getCurrentTabTag();
		        if (tag.equalsIgnoreCase(context.getString(R.string.shopping))) {
		        	//SHOPPING
		        	Log.d(TAG, "Shopping tabChanged");
		        	screenName = Common.mallSelected.getMallName().get(0) + " Shopping Main";
		        } else if (tag.equalsIgnoreCase(context.getString(R.string.dining))) {
		        	Log.d(TAG, "Dining tabChanged");
		        	//DINING
		        	screenName = Common.mallSelected.getMallName().get(0) + " Dining";
		        } else if (tag.equalsIgnoreCase(context.getString(R.string.new_shop))) {
		        	Log.d(TAG, "New Shops tabChanged");
		        	//NEW SHOP
		        	screenName = Common.mallSelected.getMallName().get(0) + " New Shops Page";
		        }
		        
		        if (!Util.isMissing(screenName)) {
		        	Log.d(TAG, "GA set screenName: " + screenName);
				}
			}
        });
		return layout;
	}
	
	
	/**
	 * Passes a refresh on to the fragment on the visible page only. Each branch looks up the
	 * fragment by the pager's current item, so with the dining tab active it reads index 1. The
	 * lookup returns null until the adapter has registered that page, and then nothing is
	 * refreshed. getView must have run first, or mTabHost is null.
	 */
	public void refreshUI() {
		String tabId = mTabHost.getCurrentTabTag();
		if (context.getString(R.string.shopping).equals(tabId)) {
			Log.d(TAG, "shopping refreshUI");
			DiningShoppingFragment shopFragment = (DiningShoppingFragment) mTabsAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
			if (shopFragment != null)
				shopFragment.refreshUI();
		} else if (context.getString(R.string.dining).equals(tabId)) {
			Log.d(TAG, "dining refreshUI");
			DiningShoppingFragment diningFragment = (DiningShoppingFragment) mTabsAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
			if (diningFragment != null)
				diningFragment.refreshUI();
		} else if (context.getString(R.string.new_shop).equals(tabId)) {
			Log.d(TAG, "new shop refreshUI");
			DiningShoppingFragment newShopFragment = (DiningShoppingFragment) mTabsAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
			if (newShopFragment != null)
				newShopFragment.refreshUI();
		}
	}
	
	/**
	 * Styles every tab indicator, then writes the current tab index to the private "pref"
	 * preferences under "tabSelectedIndex".
	 */
	private void setTabHeader() {
		for(int i = 0; i < mTabHost.getTabWidget().getChildCount();i++)
	    {	                  
            mTabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.layout.tab_selector); // Selector
            // The standard indicator holds its title in android.R.id.title. The null check skips
            // any indicator that has no such view.
            TextView tv = (TextView) mTabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            if(tv != null) {
            	tv.setTextSize(Common.stdFontSize);
                tv.setTypeface(Typeface.create("",Typeface.NORMAL));
                tv.setTextColor(0xFF3D3D3D);
        		tv.setAllCaps(false);
                tv.setGravity(Gravity.CENTER);
            }
            // Height and width are changed on the existing layout params, in place.
            mTabHost.getTabWidget().getChildAt(i).getLayoutParams().height = 130;
            mTabHost.getTabWidget().getChildAt(i).getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
	    }
		TextView tv = (TextView) mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).findViewById(android.R.id.title); //for Selected Tab
		if (tv != null)
			tv.setTextColor(0xFF3D3D3D);
		
		SharedPreferences.Editor editor = context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit();
        editor.putInt("tabSelectedIndex", mTabHost.getCurrentTab());
        // commit writes synchronously, so the index is stored when this method returns.
        editor.commit();
	}
	
}
