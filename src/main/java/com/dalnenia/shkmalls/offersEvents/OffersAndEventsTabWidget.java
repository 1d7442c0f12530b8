/*
 * Builds a three-tab screen of mall events, mall offers and shop offers, with a TabHost and a
 * ViewPager kept in step through a TabsAdapter. getView must run first, because it creates the
 * TabHost, pager and adapter that refreshUI and setTabHeader use, and each call replaces them.
 * Tabs are matched by their localized title strings, which serve as both tag and indicator. On
 * each tab change the widget moves the pager, restyles the headers, saves the current index to
 * shared preferences and sends an analytics screen view.
 */
package com.dalnenia.shkmalls.offersEvents;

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

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.TabsAdapter;

public class OffersAndEventsTabWidget {
	public static final String TAG = "OffersAndEventsTabWid";
	
	/**
	 * These tab numbers are one-based and the pager positions are one less, so TAB_SHOP_OFFERS is
	 * page 2.
	 */
	public static final int TAB_MALL_EVENTS = 1;
	public static final int TAB_MALL_OFFERS = 2;
	public static final int TAB_SHOP_OFFERS = 3;
	
	private Context context;
	private TabHost mTabHost;
	private ViewPager mViewPager;
	private TabsAdapter mTabsAdapter;

	private Tracker mTracker;

	public OffersAndEventsTabWidget(Context context, Tracker tracker) {
		this.context = context;
		mTracker = tracker;
	}

	/**
	 * tab is a zero-based position in the order the tabs are added below: 0 for events, 1 for mall
	 * offers and 2 for shop offers.
	 */
	public RelativeLayout getView(int tab) {
		RelativeLayout offersAndEventsView = new RelativeLayout(context);
		View view = (View) LayoutInflater.from(context).inflate(R.layout.new_tab_widget, null);
		mTabHost = (TabHost)view.findViewById(android.R.id.tabhost);
		mTabHost.setFocusable(false);
		mViewPager = (ViewPager)view.findViewById(R.id.pager);
		mViewPager.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);

		// The cast requires the context given to the constructor to be a FragmentActivity.
		mTabsAdapter = new TabsAdapter((FragmentActivity)context, mTabHost, mViewPager);

		// setup() must be called before tabs are added to a TabHost that was found by id rather
		// than supplied by a TabActivity.
		mTabHost.setup();

		Bundle args = new Bundle();
		mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.mall_events)).setIndicator(context.getString(R.string.mall_events)),
				EventsFragment.class, args);

		args = new Bundle();
		// Both offers tabs use OffersFragment and differ only in the type argument.
		args.putInt("type", OffersFragment.TYPE_MALL);
		mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.mall_offers)).setIndicator(context.getString(R.string.mall_offers)),
				OffersFragment.class, args);

		args = new Bundle();
		args.putInt("type", OffersFragment.TYPE_SHOP);
		mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.shop_offers)).setIndicator(context.getString(R.string.shop_offers)),
				OffersFragment.class, args);


		mTabHost.setBackgroundColor(Color.WHITE);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		offersAndEventsView.addView(mTabHost, params);

		mTabHost.setCurrentTab(tab);
		// Both widgets are set here because the listener that keeps the pager in step is attached
		// only afterwards.
		mViewPager.setCurrentItem(tab);
		// Runs after setCurrentTab(tab), so the saved index is the requested tab.
		setTabHeader();

		mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			@Override
			public void onTabChanged(String newTabTag) {
				int tab = mTabHost.getCurrentTab();
				mViewPager.setCurrentItem(tab);
				setTabHeader();

				// The name stays empty when the tag matches none of the three titles, and then no
				// hit is sent below.
				String gaScreenName = "";
				String currentTabTag = mTabHost.getCurrentTabTag();
				if (context.getString(R.string.mall_events).equals(currentTabTag)) {
					Log.d(TAG, "mall_events tabChanged");
					// The screen name uses the first entry of the selected mall's name list,
					// giving "<first name> Mall Events".
					String mallName = Common.mallSelected.getMallName().get(0);

					gaScreenName = mallName + " " + "Mall Events";

				} else if (context.getString(R.string.mall_offers).equals(currentTabTag)) {
					Log.d(TAG, "mall_offers tabChanged");
					String mallName = Common.mallSelected.getMallName().get(0);

					gaScreenName = mallName + " " + "Mall Offers";

				} else if (context.getString(R.string.shop_offers).equals(currentTabTag)) {
					Log.d(TAG, "shop_offers tabChanged");
					String mallName = Common.mallSelected.getMallName().get(0);

					gaScreenName = mallName + " " + "Shop Offers";

				}

				if (!Util.isMissing(gaScreenName)) {
					Log.d(TAG, "GA set screenName: " + gaScreenName);

					// Set screen name.
					mTracker.setScreenName(gaScreenName);

					// Send a screen view.
					mTracker.send(new HitBuilders.ScreenViewBuilder().build());
				}

			}
		});

		return offersAndEventsView;
	}

	public void refreshUI() {
		String currentTabTag = mTabHost.getCurrentTabTag();

		if (context.getString(R.string.mall_events).equals(currentTabTag)) {
			// Looks up the fragment for the pager's current page. The result is null when the
			// adapter has not registered one yet, and then the refresh is skipped.
			EventsFragment myFragment = (EventsFragment)mTabsAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
			if (myFragment != null) {
				myFragment.refreshUI();
			}
		} else if (context.getString(R.string.mall_offers).equals(currentTabTag)) {
			OffersFragment myFragment = (OffersFragment)mTabsAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
			if (myFragment != null) {
				myFragment.refreshUI();
			}
		} else if (context.getString(R.string.shop_offers).equals(currentTabTag)) {
			OffersFragment myFragment = (OffersFragment)mTabsAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
			if (myFragment != null) {
				myFragment.refreshUI();
			}
		}
	}

	private void setTabHeader() {
		for(int i=0;i<mTabHost.getTabWidget().getChildCount();i++) {
			// Every tab is first reset to the unselected style, and the current tab's title is
			// styled separately after the loop.
			mTabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.layout.tab_selector); // unselected
			TextView tv = (TextView) mTabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title); //Unselected Tabs

			if(tv!=null) {
				tv.setTextSize(Common.stdFontSize);
				tv.setTypeface(Typeface.create("", Typeface.NORMAL));
				tv.setTextColor(0xff3d3d3d);
				tv.setAllCaps(false);
				tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			}

			// The height is set in raw pixels, not dp, so the tab height in dp changes with screen
			// density.
			mTabHost.getTabWidget().getChildAt(i).getLayoutParams().height = 130;
			mTabHost.getTabWidget().getChildAt(i).getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
		}

		TextView tv = (TextView) mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).findViewById(android.R.id.title); //for Selected Tab
		if(tv!=null)
			tv.setTextColor(0xff3d3d3d);

		//Save tabSelectedIndex to SharedPreferences
		SharedPreferences settings = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("tabSelectedIndex", mTabHost.getCurrentTab());
		// commit() writes synchronously and returns only after the value has been saved.
		editor.commit();
	}


	
}
