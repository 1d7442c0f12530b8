/*
 * Builds a four-tab bookmark screen for offers, events, dining and shopping, pages each tab's
 * fragment in a ViewPager through TabsAdapter, and forwards refresh requests to the visible
 * fragment. getView creates mTabHost, mViewPager and mTabsAdapter, so it must run before
 * refreshUI. The context must be a FragmentActivity, and the adapter depends on that cast.
 */
package com.dalnenia.shkmalls.bookmark;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.syralio.object.Device;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.TabsAdapter;

public class BookmarkTabWidget{
	public static final String TAG = "BookmarkTabWidget";
    private Context context;
    private TabHost  mTabHost;
    private ViewPager mViewPager;
    private TabsAdapter mTabsAdapter;

    
	public BookmarkTabWidget(Context context) {
	    this.context = context;
	}
	
	public RelativeLayout getView(int selectedTabIndex){
		RelativeLayout mainLayout = new RelativeLayout(context);
		View v = LayoutInflater.from(context).inflate(R.layout.new_tab_widget, null);
		mTabHost = (TabHost)v.findViewById(android.R.id.tabhost);
		mTabHost.setFocusable(false);
		mViewPager = (ViewPager)v.findViewById(R.id.pager);
		mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
		// TabsAdapter is given both the TabHost and the ViewPager; tabs are added only after
		// setup, which TabHost requires before any tab is added.
		mTabsAdapter = new TabsAdapter((FragmentActivity)context, mTabHost, mViewPager);

		// ####### begin add tabs
		mTabHost.setup();
		Bundle b1 = new Bundle();
		// Each tab gets a "come_from" argument holding its title's string resource id. Dining and
		// shopping share one fragment class, so this argument is what tells them apart.
		b1.putInt("come_from", R.string.offers);
		mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.offers)).setIndicator(context.getString(R.string.offers)), BookmarkOffersFragment.class, b1);
		
		Bundle b2 = new Bundle();
		b2.putInt("come_from", R.string.events);
		mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.events)).setIndicator(context.getString(R.string.events)), BookmarkEventsFragment.class, b2);
		
		Bundle b3 = new Bundle();
		b3.putInt("come_from", R.string.dining);
		mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.dining)).setIndicator(context.getString(R.string.dining)), BookmarkDiningShoppingFragment.class, b3);
		
		Bundle b4 = new Bundle();
		b4.putInt("come_from", R.string.shopping);
		mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.shopping)).setIndicator(context.getString(R.string.shopping)), BookmarkDiningShoppingFragment.class, b4);
		// ####### end add tabs
		
		mTabHost.setBackgroundColor(0xffffffff);
		// Runs after all tabs are added, because it styles each existing tab child.
		setTabHeader();
		
	    RelativeLayout.LayoutParams lpTabHost = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		mainLayout.addView(mTabHost, lpTabHost);
		
		// Sets both the tab and the page, so the header and the pager show the same tab.
		mTabHost.setCurrentTab(selectedTabIndex);
		mViewPager.setCurrentItem(selectedTabIndex);
		return mainLayout;
	}
	
	public void refreshUI(){
		// Tab tags are the localized titles, so the same strings identify the tab here. The
		// fragment is looked up by pager position and may be null if it has not been created yet.
		String currentTabString = mTabHost.getCurrentTabTag();
		if (context.getString(R.string.dining).equals(currentTabString)||context.getString(R.string.shopping).equals(currentTabString)){
			BookmarkDiningShoppingFragment bdsf = (BookmarkDiningShoppingFragment)mTabsAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
			if(bdsf!=null){
				bdsf.refreshUI();
			}
		}
		else if (context.getString(R.string.offers).equals(currentTabString)){
			BookmarkOffersFragment bof = (BookmarkOffersFragment)mTabsAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
			if(bof!=null){
				bof.refreshUI();
			}
		}
		else if (context.getString(R.string.events).equals(currentTabString)){
			BookmarkEventsFragment bef = (BookmarkEventsFragment)mTabsAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
			if(bef!=null){
				bef.refreshUI();
			}
		}
    }
	
    private void setTabHeader(){
		for(int i=0;i<mTabHost.getTabWidget().getChildCount();i++){
			// Every tab gets the selector background and the same title style, with a fixed height
			// of 130 raw pixels that is not scaled by density.
			mTabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.layout.tab_selector);
			TextView tv = (TextView)mTabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);			
			if(tv != null){
				tv.setTextSize(Common.stdFontSize);
	        	tv.setTypeface(Typeface.create("", Typeface.NORMAL));
	        	tv.setTextColor(0xff3d3d3d);
	        	tv.setAllCaps(false);
	        	tv.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
	        }
	        mTabHost.getTabWidget().getChildAt(i).getLayoutParams().height = 130;
	        mTabHost.getTabWidget().getChildAt(i).getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
		}
		
		TextView tv = (TextView)mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).findViewById(android.R.id.title);			
		if(tv != null){
			tv.setTextColor(0xff3d3d3d);
		}
		
    	SharedPreferences sharedPrefs;
    	SharedPreferences.Editor editor;
    	// Saves the current tab index under "tabSelectedIndex" in "pref". In getView this runs
    	// before setCurrentTab(selectedTabIndex), so it records the tab that is current at that
    	// moment; commit writes synchronously.
    	sharedPrefs = context.getSharedPreferences("pref",0);
    	editor = sharedPrefs.edit();
    	editor.putInt("tabSelectedIndex", mTabHost.getCurrentTab());
    	editor.commit();
    }
}
