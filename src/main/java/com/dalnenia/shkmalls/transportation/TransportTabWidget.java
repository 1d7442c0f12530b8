/*
 * Builds a tabbed transport screen for the mall in Common.mallSelected by pairing a TabHost with a
 * ViewPager through TabsAdapter, then wraps them in a RelativeLayout. getView must run first,
 * since it creates the host, pager and adapter that refreshUI reads. The second tab never stays on
 * screen as a page: tapping its header or swiping onto it opens a prompt that can hand off to
 * Google Maps directions, and a swipe is snapped back. Every tab change keeps the pager in step
 * and reports a Google Analytics screen view named after the tab.
 */
package com.dalnenia.shkmalls.transportation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.util.TabsAdapter;

public class TransportTabWidget {
	public static final String TAG = "TransportTabWidget";
	private Context context;
	private ViewPager mViewPager;
	private TabsAdapter mTabsAdapter;
	private TabHost mTabHost;
	/**
	 * Last pager position other than 1; it starts at 0 and is where the pager returns after a
	 * swipe onto the navigation page.
	 */
	private int previousSelectedPosition;
	private Tracker mTracker;

	public TransportTabWidget(Context context, Tracker mTracker) {
		this.context = context;
		this.mTracker = mTracker;
	}
	
	/**
	 * Each call returns a new layout and replaces the stored host, pager and adapter, so refreshUI
	 * acts on the latest one. Common.mallSelected must be set, and selectedTab should index an
	 * added tab.
	 */
	public RelativeLayout getView(int selectedTab) {		
		
		RelativeLayout layout = new RelativeLayout(context);
		
		View view = LayoutInflater.from(context).inflate(R.layout.new_tab_widget, null);
		
		mTabHost = (TabHost)view.findViewById(android.R.id.tabhost);
		mTabHost.setFocusable(false);
		mViewPager = (ViewPager)view.findViewById(R.id.pager);
		mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
		
		// The context is cast to FragmentActivity, so any other kind of Context fails here with a
		// ClassCastException.
		mTabsAdapter = new TabsAdapter((FragmentActivity)context, mTabHost, mViewPager);
		mTabHost.setup();

		Bundle bundle0 = new Bundle();
		mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.getting_here))
							.setIndicator(context.getString(R.string.getting_here)),
				GettingHereFragment.class, bundle0);
		
		Bundle bundle2 = new Bundle();
		mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.navigation))
				.setIndicator(context.getString(R.string.navigation)),
				NavigationFragment.class, bundle2);
		
		// The taxi tab is added only when the mall has a taxi CCTV URL, so there are two or three
		// tabs, and the taxi tab, when present, is third.
		if (!Util.isMissing(Common.mallSelected.getTaxiCctvUrl())) {
			Bundle bundle3 = new Bundle();
			mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.taxi_station))
					.setIndicator(context.getString(R.string.taxi_station)),
					TaxiStationFragment.class, bundle3);
		}
		
		// Two tabs are always added, so child 1 exists. A View holds one click listener, so this
		// one replaces any listener the header already had.
		mTabHost.getTabWidget().getChildAt(1).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				alertNavigation();
			}
		});
		
	    mTabHost.setBackgroundColor(Color.WHITE);
		// This runs before setCurrentTab below, so the styling pass and the saved index see the
		// tab current at this point, not selectedTab.
		setTabHeader();	
		
		//////* tab container *//////
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
		layout.addView(mTabHost, params);
		
		// Both listeners are attached after this initial selection, so it neither raises the
		// prompt nor sends a screen view through them.
		mTabHost.setCurrentTab(selectedTab);
		mViewPager.setCurrentItem(selectedTab);
		mViewPager.addOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int arg0) {}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {}

			@Override
			public void onPageSelected(int position) {
				// Position 1 is the navigation page. Swiping from 0 to 1 shows the prompt and
				// returns the pager to 0, while moving to 2 records 2.
				if(position == 1) {
					
					alertNavigation();

					mViewPager.setCurrentItem(previousSelectedPosition);

				}else{
					previousSelectedPosition = position;
				}
			}
		});
		mTabHost.setOnTabChangedListener(new 
				OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				int position = mTabHost.getCurrentTab();
				mViewPager.setCurrentItem(position);
				String tabTag = mTabHost.getCurrentTabTag();

				// Each name is the mall's first name entry plus a label, so a first entry of "Mall
				// A" on the taxi tab gives "Mall A Taxi Station". getMallName must not be empty.
				String screenName = "";
				if(tabTag.equalsIgnoreCase(context.getString(R.string.getting_here)))
					screenName = Common.mallSelected.getMallName().get(0) + " Transportation Main";
				else if (tabTag.equalsIgnoreCase(context.getString(R.string.navigation)))
					screenName = Common.mallSelected.getMallName().get(0) + " Navigation";
				else if(tabTag.equalsIgnoreCase(context.getString(R.string.taxi_station)))
					screenName = Common.mallSelected.getMallName().get(0) + " Taxi Station";

				if(!Util.isMissing(screenName)){
					Log.d(TAG, "GA set screenName: " + screenName);
					mTracker.setScreenName(screenName);
					mTracker.send(new HitBuilders.ScreenViewBuilder().build());
				}
			}});

		return layout;
	}
	
	/**
	 * Refreshes the fragment behind the visible tab. The navigation tab has nothing to refresh,
	 * and a fragment the adapter has not registered yet is skipped.
	 */
	public void refreshUI() {
		String tabTag = mTabHost.getCurrentTabTag();
		if(context.getString(R.string.getting_here).equals(tabTag)) {
			GettingHereFragment fragment = (GettingHereFragment) mTabsAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
			if(fragment!=null)
				fragment.refreshUI();
		} else if(context.getString(R.string.navigation).equals(tabTag)){

		} else if(context.getString(R.string.taxi_station).equals(tabTag)){
			TaxiStationFragment fragment = (TaxiStationFragment) mTabsAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
			if(fragment!=null)
				fragment.refreshUI();
		}
	}
	
	/**
	 * Styles every tab header (background selector, text size, color, centering, height) and then
	 * saves the current tab index under "tabSelectedIndex" in the "pref" preferences.
	 */
	private void setTabHeader() {
		for(int i=0;i<mTabHost.getTabWidget().getChildCount();i++) {
			mTabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.layout.tab_selector);
			TextView tv = (TextView) mTabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
			if(tv!=null){
				tv.setTextSize(Common.stdFontSize);
				tv.setTypeface(Typeface.create("", Typeface.NORMAL));	
				tv.setTextColor(0xFF3D3D3D);
				tv.setAllCaps(false);
				tv.setGravity(Gravity.CENTER);
			}
			// The height is set in pixels, 130 for each header whatever the screen density.
			mTabHost.getTabWidget().getChildAt(i).getLayoutParams().height = 130;
			mTabHost.getTabWidget().getChildAt(i).getLayoutParams().width = LayoutParams.WRAP_CONTENT;
		}
		TextView tv = (TextView) mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).findViewById(android.R.id.title);
		if(tv!=null) {
			tv.setTextColor(0xFF3D3D3D);
		}
		
		SharedPreferences settings = context.getSharedPreferences("pref", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("tabSelectedIndex", mTabHost.getCurrentTab());
		editor.commit();
	}
	
	/**
	 * Shows a prompt that cannot be cancelled. "No" only dismisses it, while "Yes" opens transit
	 * directions to the mall's coordinates in whichever app handles the URL.
	 */
	private void alertNavigation(){
		new AlertDialog.Builder(context)
				.setCancelable(false)
				.setMessage(context.getResources().getString(R.string.leave_app_alert))
				.setPositiveButton(context.getResources().getString(R.string.yes),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								try {
									Mall mall = Common.mallSelected;

									// For example, latitude 22.3 and longitude 114.2 give
									// destination=22.3,114.2. The values are concatenated without
									// encoding.
									String uriString = "https://www.google.com/maps/dir/?api=1&destination="
											+ mall.getLocLatitude() + ","
											+ mall.getLocLongitude() + "&travelmode=transit";

									Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
											Uri.parse(uriString));
									context.startActivity(intent);

									// The redirect event is sent only when a tracker was supplied.
									if (mTracker != null)
										mTracker.send(new HitBuilders.EventBuilder()
												.setCategory("Redirect")
												.setAction("GoogleMap")
												.setLabel(Common.mallSelected.getMallName().get(0) + " to GoogleMap")
												.build());

								} catch (Exception e) {
									// Any failure, such as no activity being able to handle the
									// intent, is logged and the dialog simply closes.
									Log.e(TAG, e.toString());
								}
							}
						}).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				}).setIcon(android.R.drawable.ic_dialog_alert).show();
	}
}
