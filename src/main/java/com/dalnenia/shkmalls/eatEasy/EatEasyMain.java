/*
 * Opens the Eat Easy screen: it sets the header fields from Base, optionally selects a mall from
 * an intent extra, then adds an EatEasyTabWidget below the header with a starting tab taken from
 * the "tab_index" extra. The tab index depends on whether the selected mall offers table booking,
 * so the mall must be chosen before the widget is built.
 */
package com.dalnenia.shkmalls.eatEasy;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.syralio.object.Device;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

public class EatEasyMain extends Base {
	public static final String TAG = "EatEasyMain";
	private EatEasyTabWidget eatEasyTabWidget;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These header fields are assigned before super.onCreate, so they are already set when the
		// base setup runs.
		showHome = true;
		titleStr = getString(R.string.app_name);
		btnBackClass = LandingPage.class;
		hasTitle = true;
		bmpIconInt = R.drawable.icon_section_eateasy;
		txtTitleInt = R.string.eat_easy;
		
		// When the extra is present, the mall is looked up by that id and replaces
		// Common.mallSelected before the tab widget reads it.
		if (!Util.isMissing(getIntent().getStringExtra("eReservationJobService"))) {
			//Come from job service, select the mall according to the mall id
			Common.mallSelected = SHKPMallUtil.getMallByMallId(this, getIntent().getStringExtra("eReservationJobService"));
		}
		
		super.onCreate(savedInstanceState);
		addEatEasyTabWidget();
		SHKPMallUtil.saveCurrentView(context, 3, R.string.eat_easy);
	}
	
	/**
	 * The null check builds the widget only once per activity instance.
	 */
	private void addEatEasyTabWidget() {
		if (eatEasyTabWidget == null) {
			eatEasyTabWidget = new EatEasyTabWidget(this, mTracker);
			int index = getIntent().getIntExtra("tab_index", 0);
			//Map the requested tab to its index, which shifts when the mall has no table booking
			if (index == 2) {
				tabSelectedIndex = 1;
			} else if (index == 3) {
				if (Common.mallSelected.isHaveTableBooking()) {
					tabSelectedIndex = 2;
				} else {
					tabSelectedIndex = 1;
				}
			} else if (index == 4) {
				if (Common.mallSelected.isHaveTableBooking()) {
					tabSelectedIndex = 3;
				} else {
					tabSelectedIndex = 2;
				}
			}
			RelativeLayout tabWidgetLayout = eatEasyTabWidget.getView(tabSelectedIndex);
			RelativeLayout.LayoutParams tabWidgetLayoutParams = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// headY offsets the widget below the header area. The ABOVE rule keeps it above the
			// sibling with id 1006 in the base layout.
			tabWidgetLayoutParams.topMargin = headY;
			tabWidgetLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			tabWidgetLayoutParams.addRule(RelativeLayout.ABOVE, 1006);
			layout.addView(tabWidgetLayout, tabWidgetLayoutParams);
		}
	}
	
	@Override
	public void reloadLang() {
		
	}

	@Override
	public void reloadPageContent() {
		// Does nothing until onCreate has built the widget.
		if (eatEasyTabWidget != null)
			eatEasyTabWidget.refreshUI();
	}

}
