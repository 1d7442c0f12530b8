/*
 * Hosts the bookmark screen: it sets Base's header fields, reports a screen view to Google
 * Analytics, places the bookmark tab widget under the header and starts a background pass that
 * deletes expired bookmarks. Header settings are assigned before super.onCreate, and pref is set
 * before loadDetail reads it.
 */
package com.dalnenia.shkmalls.bookmark;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.syralio.object.Device;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

public class BookmarkMain extends Base {
    public static final String TAG = "BookmarkMain";

    private static final short BOOKMARK_TAB_WIDGET_RES_ID = 2001;

    private BookmarkTabWidget bookmarkTabWidget;

    private SharedPreferences pref;

    private AsyncTask loadDetailAsyncTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned ahead of super.onCreate, so any use of them during the base setup sees these
        // values.
        showHome = true;
        titleStr = getString(R.string.app_name);
        btnBackClass = LandingPage.class;
        hasTitle = true;
        bmpIconInt = R.drawable.icon_section_mybookmarks_2;
        txtTitleInt = R.string.my_bookmark;
        super.onCreate(savedInstanceState);

        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
        // Screen name is the first entry of the mall's name list followed by " My Bookmark".
        mTracker.setScreenName(Common.mallSelected.getMallName().get(0) + " My Bookmark");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        // Private preferences file "pref", read by the background task in loadDetail.
        pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);

        addBookmarkTabWidget();
        loadDetail();

    }

    @Override
    public void reloadLang() {
    }

    private void addBookmarkTabWidget() {

        // Null check makes the widget get created and added only once.
        if (bookmarkTabWidget == null) {
            bookmarkTabWidget = new BookmarkTabWidget(BookmarkMain.this);
            // The initially shown tab comes from tabSelectedIndex.
            RelativeLayout bookmarkTabWidgetLayout = bookmarkTabWidget.getView(tabSelectedIndex);
            bookmarkTabWidgetLayout.setId(BOOKMARK_TAB_WIDGET_RES_ID);

            RelativeLayout.LayoutParams bookmarkTabWidgetLayoutParams = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // headY as top margin places the widget just below the header.
            bookmarkTabWidgetLayoutParams.topMargin = headY;
            bookmarkTabWidgetLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            bookmarkTabWidgetLayoutParams.addRule(RelativeLayout.ABOVE, 1006);
            layout.addView(bookmarkTabWidgetLayout, bookmarkTabWidgetLayoutParams);
        }
    }

    /**
     * Runs on the thread pool and deletes expired bookmarks only while "first_load_my_bookmark" is
     * true or unset, since the default is true. Errors are logged, and there is no result or UI
     * step.
     */
    private void loadDetail() {
        loadDetailAsyncTask = new AsyncTask<Void, String, Void>() {

            @Override
            public Void doInBackground(final Void... params) {
                try {

                    if (pref.getBoolean("first_load_my_bookmark", true)) {
                        SHKPMallUtil.deleteExpiredBookmark(context);
                    }

                } catch (final Exception e) {
                    Log.e(TAG, "doInBackground, Exception: deleteExpiredBookmark error" + e);
                }

                return null;
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");

        super.onDestroy();
    }

}
