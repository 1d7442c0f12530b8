/*
 * Opens the shopping directory screen. It sets the base screen's header options, takes the
 * analytics tracker from the application, places a ShoppingTabWidget in the layout and records
 * this view through SHKPMallUtil. The widget is created once and refreshed whenever the base class
 * asks for a page reload.
 */
package com.dalnenia.shkmalls.diningShopping;

import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.Tracker;
import com.syralio.object.Device;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

public class ShoppingMain extends Base {

    public static final String TAG = "Shopping";
    private ShoppingTabWidget shoppingTabWidget;

    /**
     * Static, so all instances share it; each onCreate replaces it with the application's default
     * tracker.
     */
    private static Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        showHome = true;
        titleStr = getString(R.string.app_name);
        btnBackClass = LandingPage.class;
        hasTitle = true;
        bmpIconInt = R.drawable.icon_section_shopping;
        txtTitleInt = R.string.shopping_directory;

        // The fields above are set before super.onCreate, so they are in place when the base setup
        // runs.
        super.onCreate(savedInstanceState);

        mTracker = ((AnalyticsApplication) ShoppingMain.this.getApplication()).getDefaultTracker();

        addShoppingTabWidget();
        SHKPMallUtil.saveCurrentView(context, 2, R.string.shopping_directory);
    }

    private void addShoppingTabWidget() {

        // Guards against adding a second widget if this is called again.
        if (shoppingTabWidget == null) {
            shoppingTabWidget = new ShoppingTabWidget(this, mTracker);

            // Maps the incoming tab_index to a tab position: 2 selects tab 1, 3 selects tab 2, and
            // any other value, including the default 0, leaves tabSelectedIndex as it was.
            int tab_index = getIntent().getIntExtra("tab_index", 0);
            if (tab_index == 2) {
                tabSelectedIndex = 1;
            } else if (tab_index == 3) {
                tabSelectedIndex = 2;
            }
            RelativeLayout v = shoppingTabWidget.getView(tabSelectedIndex);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = headY;
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            // Spans from headY below the top down to just above the sibling with id 1006.
            params.addRule(RelativeLayout.ABOVE, 1006);
            layout.addView(v, params);
        }
    }

    @Override
    public void reloadPageContent() {
        if (shoppingTabWidget != null) {
            Log.i(TAG, "shoppingTabWidget ! null");
            shoppingTabWidget.refreshUI();
        }
    }

    @Override
    public void reloadLang() {

    }
}
