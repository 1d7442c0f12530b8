/*
 * Builds the Eat Easy tab screen for the selected mall. getView inflates a TabHost and a
 * ViewPager, lets TabsAdapter bind each tab to a fragment class with a "type" argument, and
 * returns the tab host inside a new RelativeLayout. Which tabs exist depends on
 * Common.mallSelected, so tab positions differ between malls. Switching tabs moves the pager and
 * sends a screen view to the tracker, and refreshUI asks the fragment behind the current tab to
 * refresh. getView must run first, and the context must be both a FragmentActivity and a Base.
 */
package com.dalnenia.shkmalls.eatEasy;

import android.annotation.SuppressLint;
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
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.diningShopping.DiningShoppingFragment;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.MallPhase;
import com.dalnenia.shkmalls.util.TabsAdapter;

public class EatEasyTabWidget {		

	public static final String TAG = "EatEasyWidget"; 
	public static final int TAB_E_TICKET = 1;
	public static final int TAB_E_RESERVATION = 2;
	public static final int TAB_DINING = 3;
	public static final int TAB_MY_RECORD = 4;

	private Context context;
	private Tracker mTracker;
	/**
	 * These three fields stay null until getView runs, and each call to getView replaces them with
	 * new instances.
	 */
	private TabHost mTabHost;
	private TabsAdapter mTabsAdapter;
	private ViewPager mViewPager;

	public EatEasyTabWidget(Context context, Tracker _mTracker) {
		this.context = context;
		this.mTracker = _mTracker;
	}

	public void initView() {
		Log.d(TAG, "initView");
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("InflateParams")
	public RelativeLayout getView(int index) {
		RelativeLayout emptyView = new RelativeLayout(context);
		View dividerView = LayoutInflater.from(context).inflate(R.layout.new_tab_widget, null);
		mTabHost = (TabHost)dividerView.findViewById(android.R.id.tabhost);
		mTabHost.setFocusable(false);
		mViewPager = (ViewPager)dividerView.findViewById(R.id.pager);
		mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
		// The cast requires a FragmentActivity context. Each addTab call below binds one tab to a
		// fragment class and its arguments.
		mTabsAdapter = new TabsAdapter((FragmentActivity)context, mTabHost, mViewPager);

		mTabHost.setup();
		//cat type list
		String typeE_ticket = "";
		String typeE_reservation = "";

		// e-ticket and record tabs only appear when some phase offers a ticket API
		boolean hasEticket = false;
		// The search stops at the first phase whose ticket API Util.isMissing does not flag. An
		// empty phase list leaves hasEticket false.
		for (MallPhase p : Common.mallSelected.getPhase()) {
			if(!Util.isMissing(p.getTicketApi())) {
				hasEticket = true;
				break;
			}
		}
		if (hasEticket) {
			typeE_ticket = DiningShoppingFragment.SHOP_CAT_TYPE_DINING_E_TICKET;
			Bundle arguments = new Bundle();
			arguments.putString("type", typeE_ticket);
			mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.e_ticket)).setIndicator(context.getString(R.string.e_ticket)), DiningShoppingFragment.class, arguments);

			// This tab is nested inside the ticket check, so a mall with table booking but no
			// ticket API gets no reservation tab.
			if (Common.mallSelected.isHaveTableBooking()) {
				arguments = new Bundle();
				typeE_reservation = DiningShoppingFragment.SHOP_CAT_TYPE_DINING_E_RESERVATION;
				arguments.putString("type", typeE_reservation);
				// The tag is e_table_booking_tab_header, but the label shown is e_table_booking.
				// The listener and refreshUI match on the tag.
				mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.e_table_booking_tab_header)).setIndicator(context.getString(R.string.e_table_booking)), DiningShoppingFragment.class, arguments);
			}
		}

		Bundle arguments = new Bundle();
		String typeDining = DiningShoppingFragment.SHOP_CAT_TYPE_DINING;
		arguments.putString("type", typeDining);
		// Dining is always added, so its position varies. With a ticket API and table booking the
		// order is e-ticket 0, reservation 1, dining 2, record 3. With no ticket API, dining alone
		// sits at 0.
		mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.dining)).setIndicator(context.getString(R.string.dining)), DiningShoppingFragment.class, arguments);

		if (hasEticket) {
			arguments = new Bundle();
			mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.my_record)).setIndicator(context.getString(R.string.my_record)), MyRecordFragment.class, arguments);
		}
		mTabHost.setBackgroundColor(Color.WHITE);
		// This runs before setCurrentTab(index), so setTabHeader saves whichever tab is current at
		// this point, not index.
		setTabHeader();

		LayoutParams tabHostRlp = new LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);

		emptyView.addView(mTabHost,tabHostRlp);
		// index must be a position that exists in the list built above. Setting both the tab host
		// and the pager starts them in step. The listener is attached only afterwards, so this
		// first selection sends no screen view from it.
		mTabHost.setCurrentTab(index);
		mViewPager.setCurrentItem(index);
		mTabHost.setOnTabChangedListener(new OnTabChangeListener() {

			@Override public void onTabChanged(String tabId) {
				// The tag, not the position, chooses the screen name, because positions shift
				// between malls.
				int pos = mTabHost.getCurrentTab();
				mViewPager.setCurrentItem(pos);

				String tabTag = mTabHost.getCurrentTabTag();

				String scrName = "";
				if (tabTag.equalsIgnoreCase(context.getString(R.string.e_ticket))) {
					Log.d(TAG, "Shopping tabChanged");
					scrName = Common.mallSelected.getMallName().get(0) + " Eat E-asy Main";
				}
				else if (tabTag.equalsIgnoreCase(context.getString(R.string.e_table_booking_tab_header))) {
					Log.d(TAG, "Dining tabChanged");
					scrName = Common.mallSelected.getMallName().get(0) + " E-Table Booking";
				}
				else if (tabTag.equalsIgnoreCase(context.getString(R.string.dining))) {
					Log.d(TAG, "New Shops tabChanged");
					scrName = Common.mallSelected.getMallName().get(0) + " Dining";
				}
				else if (context.getString(R.string.my_record).equals(tabTag)) {
					scrName = Common.mallSelected.getMallName().get(0) + " Eat Easy Record";
				}

				// A tag that matches none of the four branches leaves scrName empty, and a hit is
				// sent only when Util.isMissing does not flag the name.
				if (!Util.isMissing(scrName)) {
					Log.d(TAG, "GA set screenName: " + scrName);
					mTracker.setScreenName(scrName);
					mTracker.send(new HitBuilders.ScreenViewBuilder().build());
				}

			}

		});
		return emptyView;
	}

	/**
	 * Finds the fragment registered for the pager's current position and asks it to refresh. The
	 * tag decides whether it is cast to DiningShoppingFragment or MyRecordFragment, and a fragment
	 * the adapter has not registered comes back null and is skipped.
	 */
	public void refreshUI() {
		String tabTag = mTabHost.getCurrentTabTag();
		if (context.getString(R.string.e_ticket).equals(tabTag)) {
			int index = mViewPager.getCurrentItem();
			DiningShoppingFragment f = (DiningShoppingFragment) mTabsAdapter.getRegisteredFragment(index);
			if (f != null) f.refreshUI();
		} else if (context.getString(R.string.e_table_booking_tab_header).equals(tabTag)) {
			int index = mViewPager.getCurrentItem();
			DiningShoppingFragment f = (DiningShoppingFragment) mTabsAdapter.getRegisteredFragment(index);
			if (f != null) f.refreshUI();
		} else if (context.getString(R.string.dining).equals(tabTag)) {
			int index = mViewPager.getCurrentItem();
			DiningShoppingFragment f = (DiningShoppingFragment) mTabsAdapter.getRegisteredFragment(index);
			if (f != null) f.refreshUI();
		} else if (context.getString(R.string.my_record).equals(tabTag)) {
			int index = mViewPager.getCurrentItem();
			MyRecordFragment f = (MyRecordFragment) mTabsAdapter.getRegisteredFragment(index);
			if (f != null) f.refreshUI();
		}
	}
	
	private void setTabHeader() {
		for (int i = 0; i < mTabHost.getTabWidget().getChildCount(); i++) {
			mTabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.layout.tab_selector);

			TextView tv = (TextView) mTabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title); 
			if (tv != null) {
				tv.setTextSize(Common.stdFontSize);
				tv.setTypeface(Typeface.create("", Typeface.NORMAL));
				tv.setTextColor(0xff3d3d3d);
				tv.setAllCaps(false);
				tv.setGravity(Gravity.CENTER);
			}
			mTabHost.getTabWidget().getChildAt(i).getLayoutParams().height  = 130;
			mTabHost.getTabWidget().getChildAt(i).getLayoutParams().width  = LayoutParams.WRAP_CONTENT;
			// Only the second indicator is widened, to a fifth of the screen plus twice the Base
			// margin. For example, a 1080-pixel screen with a margin of 20 gives 216 + 40 = 256.
			// This cast needs the context to be a Base.
			if (i == 1)
				mTabHost.getTabWidget().getChildAt(i).getLayoutParams().width  = Device.screenWidth/5 + ((Base)context).getMargin() * 2;
		}
		TextView tv = (TextView) mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).findViewById(android.R.id.title); 
		if(tv!=null){
			tv.setTextColor(0xff3d3d3d);
		}

		// Stores the current position under tabSelectedIndex in the private "pref" file. commit
		// writes synchronously on the calling thread.
		SharedPreferences.Editor editor = context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit();
		editor.putInt("tabSelectedIndex", mTabHost.getCurrentTab());
		editor.commit();
	}
}
