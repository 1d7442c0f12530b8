/*
 * Shows the offers and events screen by setting the inherited header fields, taking the analytics
 * tracker from the application and adding one tab widget that opens on a tab chosen by the
 * launching intent. Reload requests are passed on to the widget, which refreshes only the visible
 * tab. The result of permission request 100 either refreshes the widget or, when the system will
 * no longer show a rationale, opens a dialog that can take the user to this app's system settings.
 */
package com.dalnenia.shkmalls.offersEvents;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.Tracker;
import com.syralio.object.Device;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

public class OffersAndEventsMain extends Base {
	public static final String TAG = "OffersAndEvents";
	private OffersAndEventsTabWidget offersAndEventsTabWidget;

	/**
	 * Static, so every instance shares it, and each run of onCreate replaces it.
	 */
	private static Tracker mTracker;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These inherited fields are set before super.onCreate(), so their values are already in
		// place while the base setup runs.
		showHome = true;
		titleStr = getString(R.string.app_name);
		btnBackClass = LandingPage.class;
		hasTitle = true;
		bmpIconInt = R.drawable.icon_section_offers;
		txtTitleInt = R.string.offers_events;

		super.onCreate(savedInstanceState);
		
		// Obtain the shared Tracker instance.
		AnalyticsApplication application = (AnalyticsApplication) getApplication();
		mTracker = application.getDefaultTracker();
		
		addOffersAndEventsTabWidget();
		SHKPMallUtil.saveCurrentView(context, 1, R.string.offers_events);
	}
	
	private void addOffersAndEventsTabWidget() {
		// The widget is built once per activity instance, so a second call leaves the existing
		// view alone.
		if(offersAndEventsTabWidget == null) {
			offersAndEventsTabWidget = new OffersAndEventsTabWidget(OffersAndEventsMain.this, mTracker);
			int openTabIndex = getIntent().getIntExtra("tab_index", 0);
			// Intent values 2 and 3 equal TAB_MALL_OFFERS and TAB_SHOP_OFFERS and become
			// zero-based pager positions. For example, tab_index 3 gives index 2, the shop offers
			// tab. Any other value leaves the inherited tabSelectedIndex unchanged.
			if (openTabIndex == 2)
				tabSelectedIndex = 1;
			else if (openTabIndex == 3)
				tabSelectedIndex = 2;
			RelativeLayout offersAndEventsView = offersAndEventsTabWidget.getView(tabSelectedIndex);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Places the widget below the header offset headY and keeps it above the sibling view
			// with id 1006.
			params.topMargin = headY;
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			params.addRule(RelativeLayout.ABOVE, 1006);
			layout.addView(offersAndEventsView, params);
		}
	}

	@Override
	public void reloadPageContent() {
		// Skips the refresh when the widget has not been built yet.
		if (offersAndEventsTabWidget != null) {
			offersAndEventsTabWidget.refreshUI();
		}
	}
	
	@Override
	public void reloadLang() {

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Make sure it's our calendar permission request
		if (requestCode == 100) {
			if (grantResults.length > 0 &&
					grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				if (offersAndEventsTabWidget != null) {
					offersAndEventsTabWidget.refreshUI();
				}
				
			} else {
				// The dialog appears only when the system will not show a rationale, as after a
				// denial with "don't ask again". In every other denial case nothing happens.
				if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
						Manifest.permission.WRITE_CALENDAR)) {
					//not grant and not show dialog
					AlertDialog alertDialog = new AlertDialog.Builder(context).create();

					alertDialog.setMessage(context.getString(R.string.without_event_permission));
					// Not cancelable, so the user must press one of the two buttons.
					alertDialog.setCancelable(false);

					alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.go_setting), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
									Uri.fromParts("package", context.getPackageName(), null));
							i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(i);

						}
					});

					alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.no_thx), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

						}
					});
					alertDialog.show();
				}
			}
		}
	}


}
