/*
 * Builds the parking section's tab bar and pager, and keeps them in step. getView always adds a
 * car-vacancy tab and a parking-offers tab. A car-search tab goes between them only when some
 * parking entry for the selected mall has an API value. It shows a login or a main fragment,
 * depending on whether a ParkEasy with a card and a token is found in the intent or in the
 * database. Tab changes move the pager and send an analytics screen view. refreshUI forwards to
 * the fragment of the current tab. getView must run before refreshUI, since refreshUI uses the
 * TabHost and pager that getView creates.
 */
package com.dalnenia.shkmalls.parkEasy;

import android.app.Activity;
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
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.dao.CMSJsonDao;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.ParkEasy;
import com.dalnenia.shkmalls.parkEasy.object.ParkingJson;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.util.TabsAdapter;

public class ParkEasyTabWidget {
    public static final String TAG = "ParkEasyTabWidget";

    /**
     * Codes that callers pass in the intent to pick a tab. ParkEasyMain turns them into positions;
     * they are not indexes.
     */
    public static final int TAB_CAR_VACANCY = 1;
    public static final int TAB_CAR_SEARCH = 2;
    public static final int TAB_PARKING_OFFERS = 3;

    private Context context;
    private Tracker mTracker;
    private TabHost mTabHost;
    private TabsAdapter mTabsAdapter;
    private ViewPager mViewPager;
    /**
     * Set from the intent or from the database in getView. Only the copy in the intent is read
     * again later.
     */
    private ParkEasy parkEasyRequest;

    public ParkEasyTabWidget(Context context, Tracker mTracker) {
        this.context = context;
        this.mTracker = mTracker;
    }

    //use fragment
    public RelativeLayout getView(int tabIndex, String carPark) {
        RelativeLayout llt = new RelativeLayout(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.new_tab_widget, null);
        mTabHost = (TabHost) view.findViewById(android.R.id.tabhost);
        mTabHost.setFocusable(false);
        mViewPager = (ViewPager) view.findViewById(R.id.pager);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mTabsAdapter = new TabsAdapter((FragmentActivity) context, mTabHost, mViewPager);

        // setup must run before any addTab, because the TabHost is inflated rather than hosted by
        // a TabActivity.
        mTabHost.setup();

        Bundle carVacancyBundle = new Bundle();

        // Tabs are identified by their localized titles, used as tags. onTabChanged and refreshUI
        // compare against those same strings to find the current tab.
        mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.car_vacancy)).setIndicator(context.getString(R.string.car_vacancy)), CarVacancyFragment.class, carVacancyBundle);

        boolean hasValidCgn = false;

        // One parking entry with a non-missing API value is enough to show car search. So the tab
        // count is 3 when one exists, and 2 otherwise.
        for (ParkingJson car_park : SHKPMallUtil.getCmsParkingListByMall(context, Common.mallSelected)) {
            if (!Util.isMissing(car_park.getApi())) {
                hasValidCgn = true;
                break;
            }
        }

        if (hasValidCgn) {
            Bundle carSearchBundle = new Bundle();
            parkEasyRequest = ((Activity) context).getIntent().getParcelableExtra("ParkEasy");
            // checkParkEasyStayLogged also stores any saved login back into the intent. That lets
            // onTabChanged and refreshUI, which read only the intent, see the same login.
            if (parkEasyRequest == null) {
                //try to reload data from database, if exist
                checkParkEasyStayLogged();
            }
            // A missing card or token counts as logged out and selects the login fragment, even if
            // a ParkEasy object exists.
            if (parkEasyRequest == null || Util.isMissing(parkEasyRequest.getCard()) || Util.isMissing(parkEasyRequest.getToken())) {
                mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.car_search)).setIndicator(context.getString(R.string.car_search)),
                        CarSearchLoginFragment.class, carSearchBundle);
            } else {
                mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.car_search)).setIndicator(context.getString(R.string.car_search)),
                        CarSearchMainFragment.class, carSearchBundle);
            }
        }

        Bundle PWOBundle = new Bundle();
        PWOBundle.putString("car_park", carPark);

        mTabsAdapter.addTab(mTabHost.newTabSpec(context.getString(R.string.parking_offers)).setIndicator(context.getString(R.string.parking_offers)),
                ParkingOffersFragment.class, PWOBundle);

        mTabHost.setBackgroundColor(Color.WHITE);

        // Runs before setCurrentTab below, so the index it stores is the tab that is current at
        // this point.
        setTabHeader();

        RelativeLayout.LayoutParams rlpVerifyCarPW = new RelativeLayout.LayoutParams(Device.screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        llt.addView(mTabHost, rlpVerifyCarPW);

        // The tab and the pager are set to the same index so that both start on the same page.
        mTabHost.setCurrentTab(tabIndex);
        mViewPager.setCurrentItem(tabIndex);

        // The listener is attached after the initial selection, so opening on tabIndex sends no
        // screen view from here.
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                int pos = mTabHost.getCurrentTab();
                mViewPager.setCurrentItem(pos);

                String tabTag = mTabHost.getCurrentTabTag();
                String screenName = null;

                // The ParkEasy extra is checked the same way as in getView. It decides both the
                // screen name that is sent and whether a main fragment is refreshed.
                if (((Activity) context).getString(R.string.car_search).equals(tabTag)) {
                    // The intent extra, checked as in getView, decides which screen name is sent
                    // and whether a main fragment is refreshed.
                    ParkEasy parkEasy = ((Activity) context).getIntent().getParcelableExtra("ParkEasy");
                    if (parkEasy != null && !Util.isMissing(parkEasy.getCard()) && !Util.isMissing(parkEasy.getToken())) {
                        screenName = Common.mallSelected.getMallName().get(0) + " " + "Car Search Main Menu";
                        CarSearchMainFragment carSearchMainFragment = (CarSearchMainFragment) mTabsAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
                        if (carSearchMainFragment != null) {
                            carSearchMainFragment.refreshUI();
                        }
                    } else {
                        screenName = Common.mallSelected.getMallName().get(0) + " " + "Car Search Login Page";
                    }
                } else if (((Activity) context).getString(R.string.car_vacancy).equals(tabTag)) {
                    screenName = Common.mallSelected.getMallName().get(0) + " " + "Park E-asy Main";
                } else{
                    screenName = Common.mallSelected.getMallName().get(0) + " " + "Parking Offers";
                }

                if (!Util.isMissing(screenName)) {
                    Log.d(TAG, "GA set screenName: " + screenName);
                    mTracker.setScreenName(screenName);
                    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                }
            }
        });

        return llt;
    }

    /**
     * The cast for each tag matches the fragment class that getView registered for that tag.
     * getRegisteredFragment may return null, for a page that has no registered fragment, and then
     * nothing is refreshed.
     */
    public void refreshUI() {
        Log.d(TAG, "refreshUI");

        String tag = mTabHost.getCurrentTabTag();
        if (context.getString(R.string.car_vacancy).equals(tag)) {
            CarVacancyFragment carVacancyFragment = (CarVacancyFragment) mTabsAdapter.getRegisteredFragment(mViewPager.getCurrentItem());

            if (carVacancyFragment != null) {
                carVacancyFragment.refreshUI();
            }
        } else if (context.getString(R.string.car_search).equals(tag)) {
            // The same card-and-token test as in getView decides whether the car-search page holds
            // the main fragment or the login fragment.
            ParkEasy parkEasy = ((Activity) context).getIntent().getParcelableExtra("ParkEasy");
            if (parkEasy != null && !Util.isMissing(parkEasy.getCard()) && !Util.isMissing(parkEasy.getToken())) {
                CarSearchMainFragment carSearchMainFragment = (CarSearchMainFragment) mTabsAdapter.getRegisteredFragment(mViewPager.getCurrentItem());

                if (carSearchMainFragment != null) {
                    carSearchMainFragment.refreshUI();
                }
            } else {
                CarSearchLoginFragment carSearchLoginFragment = (CarSearchLoginFragment) mTabsAdapter.getRegisteredFragment(mViewPager.getCurrentItem());

                if (carSearchLoginFragment != null) {
                    carSearchLoginFragment.refreshUI();
                }
            }
        } else if (context.getString(R.string.parking_offers).equals(tag)) {
            ParkingOffersFragment parkingOffersFragment = (ParkingOffersFragment) mTabsAdapter.getRegisteredFragment(mViewPager.getCurrentItem());

            if (parkingOffersFragment != null) {
                parkingOffersFragment.refreshUI();
            }
        }
    }

    /**
     * Styles every tab indicator, then saves the current tab index under "tabSelectedIndex" in the
     * private "pref" preferences.
     */
    private void setTabHeader() {
        for (int i = 0; i < mTabHost.getTabWidget().getChildCount(); i++) {
            mTabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.layout.tab_selector);
            TextView tv = (TextView) mTabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            if (tv != null) {
                tv.setTextSize(Common.stdFontSize);
                tv.setTypeface(Typeface.create("", Typeface.NORMAL));
                tv.setTextColor(0xFF3D3D3D);
                tv.setAllCaps(false);
                tv.setGravity(Gravity.CENTER);
            }
            // Layout-param sizes are in pixels, so every tab is 130 pixels tall whatever the
            // screen density.
            mTabHost.getTabWidget().getChildAt(i).getLayoutParams().height = 130;
            mTabHost.getTabWidget().getChildAt(i).getLayoutParams().width =ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        TextView tv = (TextView) mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).findViewById(android.R.id.title);
        if (tv != null) {
            tv.setTextColor(0xFF3D3D3D);
        }

        SharedPreferences parameters = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = parameters.edit();
        editor.putInt("tabSelectedIndex", mTabHost.getCurrentTab());
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    /**
     * Loads the saved login from the database through the DAO and closes the DAO straight after. A
     * non-null result is put into the intent as "ParkEasy", so that later checks find it there.
     */
    private void checkParkEasyStayLogged() {
        CMSJsonDao dao = new CMSJsonDao(context, 10);
        parkEasyRequest = dao.getParkEasyStayLogged();
        dao.close();

        if (parkEasyRequest != null)
            ((Activity) context).getIntent().putExtra("ParkEasy", parkEasyRequest);
    }
}
