/*
 * Hosts the parking section's tabs. onCreate sets the base activity's header options, fetches the
 * analytics tracker and builds a ParkEasyTabWidget once. The widget's view is placed below the top
 * offset, and the tab to open is chosen from intent extras. Page reloads and a granted location
 * permission both lead to the widget's refreshUI. A permanent denial offers a dialog that opens
 * this app's system settings.
 */
package com.dalnenia.shkmalls.parkEasy;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.Tracker;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.main.LandingPage;

public class ParkEasyMain extends Base {
    public static final String TAG = "ParkEasyMain";
    private ParkEasyTabWidget parkEasyTabWidget;
    /**
     * Static, so every instance shares it. Each onCreate overwrites it with the application's
     * default tracker before the widget is built.
     */
    private static Tracker mTracker;

    public static final short MY_PERMISSIONS_REQUEST_LOCATION = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Header options for the base class, set before super.onCreate runs.
        showHome = true;
        titleStr = getString(R.string.app_name);
        btnBackClass = LandingPage.class;
        hasTitle = true;
        bmpIconInt = R.drawable.icon_section_parking;
        txtTitleInt = R.string.park_easy;

        super.onCreate(savedInstanceState);

        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();

        addParkEasyTabWidget();
    }

    @Override
    public void reloadLang() {
    }

    private void addParkEasyTabWidget() {
        // The null check keeps the widget from being built more than once per activity instance.
        if (parkEasyTabWidget == null) {
            parkEasyTabWidget = new ParkEasyTabWidget(this, mTracker);

            // "tab_index" carries one of the widget's TAB_ constants, not a pager position. A
            // missing "car_park" leaves an empty string that is passed on to the parking-offers
            // tab.
            int tabIndex = getIntent().getIntExtra("tab_index", 0);
            String carPark = "";
            if (!Util.isMissing(getIntent().getStringExtra("car_park")))
                carPark = getIntent().getStringExtra("car_park");

            // Converts the constant to a tab position. For example, TAB_PARKING_OFFERS (3) becomes
            // 2 and TAB_CAR_SEARCH (2) becomes 1. Any other value, including the default 0, leaves
            // tabSelectedIndex as the base class already holds it.
            if (tabIndex == ParkEasyTabWidget.TAB_PARKING_OFFERS)
                tabSelectedIndex = 2;
            else if (tabIndex == ParkEasyTabWidget.TAB_CAR_SEARCH)
                tabSelectedIndex = 1;

            // getView builds the tabs and selects tabSelectedIndex. It must run before refreshUI,
            // which relies on the TabHost it creates.
            RelativeLayout rllParkEasyWidget = (RelativeLayout) parkEasyTabWidget.getView(tabSelectedIndex, carPark);

            RelativeLayout.LayoutParams rlpParkEasyWidget = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rlpParkEasyWidget.topMargin = headY;
            rlpParkEasyWidget.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            // keep above the bottom banner view
            rlpParkEasyWidget.addRule(RelativeLayout.ABOVE, 1006);
            layout.addView(rllParkEasyWidget, rlpParkEasyWidget);
        }
    }

    @Override
    public void reloadPageContent() {
        // Before the widget exists there is nothing to refresh, so the call is skipped.
        if (parkEasyTabWidget != null) {
            parkEasyTabWidget.refreshUI();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 100 is handled, and only the first result is checked. A grant
        // refreshes the current tab so it can use location.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (parkEasyTabWidget != null) {
                    parkEasyTabWidget.refreshUI();
                }
            } else {
                // do not ask me is checked
                if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    // The dialog cannot be cancelled, so the user must pick one of the two
                    // buttons. The negative button does nothing beyond the dialog's own dismissal.
                    AlertDialog alert = new AlertDialog.Builder(context).create();
                    alert.setMessage(context.getString(R.string.without_location_permission));
                    alert.setCancelable(false);
                    alert.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.go_setting), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Opens the system details page for this app's package. NEW_TASK
                            // starts it as its own task.
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                    alert.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.no_thx), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    alert.show();
                }
            }
        }
    }
}
