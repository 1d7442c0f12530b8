/*
 * Shows a parking car-search screen for the selected mall: it checks the registered car with a
 * background task, then builds either a car-details panel with action buttons or a no-match panel
 * with a phase picker and retry. The check starts from onCreateView when the fragment is visible
 * to the user, and again from refreshUI. ParkEasyCheckCarTask reports back through
 * addParkEasyCheckResponse, which picks the panel or shows a dialog. A fused-location client is
 * connected in onStart and disconnected in onStop, and it keeps currentLocation current. For malls
 * whose search method is "2", the check runs only when that location is within 1 km of the mall.
 */
package com.dalnenia.shkmalls.parkEasy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.syralio.object.Device;
import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.dao.CMSJsonDao;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.object.MallPhase;
import com.dalnenia.shkmalls.object.ParkEasy;
import com.dalnenia.shkmalls.parkEasy.task.ParkEasyCheckCarDelegate;
import com.dalnenia.shkmalls.parkEasy.task.ParkEasyCheckCarTask;
import com.dalnenia.shkmalls.parkEasy.task.object.response.ParkEasyCheckCarResponse;
import com.dalnenia.shkmalls.parkEasy.task.object.response.ParkEasyCheckCarResponseCar;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.List;

public class CarSearchMainFragment extends Fragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, ParkEasyCheckCarDelegate {

	public final static String TAG = "CarSearchMainFragment";

	/**
	 * Last check result; set in addParkEasyCheckResponse and passed to the live-photo and
	 * car-search screens when their buttons are clicked.
	 */
	protected ParkEasyCheckCarResponse parkEasyCheckCarResponse;
	/**
	 * Request read from the hosting activity's "ParkEasy" intent extra; its mall and phase ids are
	 * updated before each check.
	 */
	protected ParkEasy parkEasyRequest;

	/**
	 * View ids used only as RelativeLayout anchors (BELOW, RIGHT_OF, LEFT_OF), so each id needs to
	 * be unique among the siblings of one parent only.
	 */
	private final static short HEADER_BKG_RES_ID = 2000;
	private final static short BTN_ICON_RES_ID = 2006;
	private final static short BTN_LINE_RES_ID = 2007;
	private final static short LIVE_CAR_PHOTO_BTN_RES_ID = 2008;
	private final static short CAR_SEARCH_BTN_RES_ID = 2009;
	private final static short EDIT_INFO_BTN_RES_ID = 2010;
	private final static short LOGOUT_BTN_RES_ID = 2011;
	private final static short RETRY_RES_ID = 2012;
	private final static short INFO_LINE_RES_ID = 2013;
	private final static short DRIVE_IN_TIME_RES_ID = 2014;
	private final static short PARKING_TIME_RES_ID = 2015;
	private final static short LOCATION_RES_ID = 2016;
	private final static short INFO_ICON_RES_ID = 2017;
	private final static short INFO_TXT_RES_ID = 2018;
	private final static short TXT_NO_MATCH_RES_ID = 2019;
	private final static short TXT_LOCATED_PHASE_RES_ID = 2020;
	private final static short IMG_NO_MATCH_RES_ID = 2021;

	private Context context;
	private RelativeLayout layout, sLayout;
	private ScrollView sv;

	/**
	 * Sizes in pixels read from the Base activity in init; bmpIconW and bmpIconH set the icon box
	 * of every action button.
	 */
	private int padding, margin, fieldHeight, bmpIconW, bmpIconH;

	private Spinner phaseSpinner;
	private List<String> phaseNameList;
	/**
	 * Last spinner position; it is handed back to SHKPMallUtil.setPhaseNameListNoAll each time the
	 * no-match panel rebuilds the spinner.
	 */
	private int phaseSelectedIndex;
	private ArrayAdapter<String> phaseDataAdapter;

	/**
	 * Google Analytics
	 */
	private Tracker mTracker;
	private String screenName;

	/**
	 * Mall id captured at view creation and updated after each refreshUI.
	 */
	private String saveMallId;

	// Location client
	private GoogleApiClient mLocationClient;
	/**
	 * Guards against asking for location updates twice on one connection; cleared whenever a new
	 * client is created or updates are removed.
	 */
	private boolean mUpdatesRequested;
	/**
	 * Latest known position; getLocation keeps the old value when a callback delivers null.
	 */
	public Location currentLocation;
	private LocationRequest mLocationRequest;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView");
		// The hosting activity must be a Base, since init casts it to read padding, margin and
		// pixel sizes.
		context = getActivity();
		saveMallId = Common.mallSelected.getMallId();
		layout = new RelativeLayout(context);
		parkEasyRequest = ((Activity) context).getIntent().getParcelableExtra("ParkEasy");
		// init builds the scroll container that addUI and addNoCarMatchUI fill later, so it must
		// run before any check.
		init();

		// Get tracker.
		mTracker = ((AnalyticsApplication) getActivity().getApplication()).getDefaultTracker();
		// Screen tracking and the first check happen only while the fragment is marked visible to
		// the user; otherwise the layout stays empty until refreshUI is called.
		if (this.getUserVisibleHint()) {
			screenName = Common.mallSelected.getMallName().get(0) + " Car Search Main Menu";
			mTracker.setScreenName(screenName);
			mTracker.send(new HitBuilders.ScreenViewBuilder().build());
			Log.d(TAG, "GA set screenName: " + screenName);
			parkEasyCheckCar();
		}
		return layout;
	}

	public void refreshUI() {
		Log.d(TAG, "refreshUI getUserVisibleHint" + this.getUserVisibleHint());
		saveMallId.equalsIgnoreCase(Common.mallSelected.getMallId());
		if(sLayout !=null){
			// Clears the previous panel; without this, the new result would be added on top of the
			// old views.
			sLayout.removeAllViews();
		}
		parkEasyCheckCar();
		// Records the mall this refresh ran for.
		saveMallId = Common.mallSelected.getMallId();
	}

	private void init() {
		padding = ((Base) context).getPadding();
		margin = ((Base) context).getMargin();
		fieldHeight = ((Base) context).getIntPixel(30);

		Bitmap bmp;
		bmp = SHKPMallUtil.getBitmap(context, R.drawable.icon_livephoto);
		// Button icons are sized at 40% of the live-photo bitmap, scaled to the screen, so every
		// action button gets the same icon box.
		bmpIconW = SHKPMallUtil.getProportionWidth(bmp.getWidth() * 0.4f);
		bmpIconH = SHKPMallUtil.getProportionHeight(bmp.getHeight() * 0.4f);

		sLayout = new RelativeLayout(context);
		RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		sv = new ScrollView(context);
		sv.setBackgroundColor(0xffeeeeee);
		sv.addView(sLayout, params);
		sv.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);

		// The scroll view is as wide as the device screen, which matches the screenWidth-based
		// widths used by the panels.
		RelativeLayout.LayoutParams layoutParams = new LayoutParams(Device.screenWidth, LayoutParams.MATCH_PARENT);
		layout.addView(sv, layoutParams);

		// Touching the background hides the soft keyboard if one is showing; returning false lets
		// the touch continue to other handlers.
		layout.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
				if (imm.isAcceptingText() && ((Activity) context).getWindow().getCurrentFocus() != null) {
					imm.hideSoftInputFromWindow(((Activity) context).getWindow().getCurrentFocus().getWindowToken(), 0);
				}

				return false;
			}
		});

		sLayout.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
				if (imm.isAcceptingText() && ((Activity) context).getWindow().getCurrentFocus() != null) {
					imm.hideSoftInputFromWindow(((Activity) context).getWindow().getCurrentFocus().getWindowToken(), 0);
				}

				return false;
			}
		});
	}

	private void addUI() {

		int screenWidth = Device.screenWidth;

		// Called only when the response has a non-null car, so car can be dereferenced here.
		ParkEasyCheckCarResponseCar car = parkEasyCheckCarResponse.getCar();

		// start header image view
		ImageView headerImg = new ImageView(context);
		headerImg.setId(HEADER_BKG_RES_ID);
		headerImg.setBackgroundColor(0xffeeeeee);
		RelativeLayout.LayoutParams headerImgParams = new LayoutParams(screenWidth, LayoutParams.WRAP_CONTENT);
		sLayout.addView(headerImg, headerImgParams);
		// A target height of 0 tells Picasso to keep the aspect ratio at screen width; the default
		// mall image is shown if loading fails.
		CustomPicasso.getInstance(context).load(SHKPMallUtil.checkImageUrl(Common.mallSelected.getMallLogo2())).error(R.drawable.default_mall).resize(screenWidth, 0).into(headerImg);
		// end header image view

		// start line
		RelativeLayout line2 = new RelativeLayout(context);
		line2.setId(INFO_LINE_RES_ID);
		line2.setBackgroundColor(Color.WHITE);
		line2.setPadding(0, margin, 0, margin);

		// Missing fields become empty strings, so their columns still appear, with only the label.
		String driveInTime = !Util.isMissing(car.getEntryTime()) ? car.getEntryTime() : "";
		String parkingTime = !Util.isMissing(car.getParkingTime()) ? car.getParkingTime() : "";
		String location = !Util.isMissing(car.getCarPosition()) ? car.getCarPosition() : "";

		// Three equal columns: the first passes the same id twice so it has no left anchor, and
		// each later one is placed right of the column before it.
		addIconTextTextDiffLine(line2, R.drawable.icon_drivein_time, driveInTime, getString(R.string.drive_in_time), DRIVE_IN_TIME_RES_ID, DRIVE_IN_TIME_RES_ID);
		addIconTextTextDiffLine(line2, R.drawable.icon_parking_time, parkingTime, getString(R.string.parking_time), PARKING_TIME_RES_ID, DRIVE_IN_TIME_RES_ID);
		addIconTextTextDiffLine(line2, R.drawable.icon_parking_carlocation, location, getString(R.string.location), LOCATION_RES_ID, PARKING_TIME_RES_ID);

		RelativeLayout.LayoutParams layoutParams1 = new LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
		layoutParams1.addRule(RelativeLayout.BELOW, HEADER_BKG_RES_ID);
		sLayout.addView(line2, layoutParams1);
		// end line

		// start buttons

		RelativeLayout line = new RelativeLayout(context);
		line.setId(BTN_LINE_RES_ID);
		line.setPadding(0, 0, 0, margin);

		// The live-photo button appears only when the response has a live photo; without it, the
		// car-search button's BELOW rule finds no sibling with that id and the button sits at the
		// top of the row.
		if (!Util.isMissing(car.getLivePhoto())) {
			addIconTextDiffLine(line, R.drawable.icon_livephoto, getString(R.string.live_car_photo), ParkEasyRegistration.class, LIVE_CAR_PHOTO_BTN_RES_ID, 0);
		}
		addIconTextDiffLine(line, R.drawable.icon_carsearch, getString(R.string.car_search), ParkEasyRegistration.class, CAR_SEARCH_BTN_RES_ID, LIVE_CAR_PHOTO_BTN_RES_ID);
		addIconTextDiffLine(line, R.drawable.btn_editinfo, getString(R.string.edit_info), ParkEasyRegistration.class, EDIT_INFO_BTN_RES_ID, CAR_SEARCH_BTN_RES_ID);
		addIconTextDiffLine(line, R.drawable.btn_logout, getString(R.string.logout), ParkEasyMain.class, LOGOUT_BTN_RES_ID, EDIT_INFO_BTN_RES_ID);

		RelativeLayout.LayoutParams layoutParams2 = new LayoutParams(Device.screenWidth, LayoutParams.MATCH_PARENT);
		// Buttons sit below the info row, which itself sits below the header image.
		layoutParams2.addRule(RelativeLayout.BELOW, INFO_LINE_RES_ID);
		sLayout.addView(line, layoutParams2);
		// end buttons

	}

	/**
	 * Builds the no-match panel: graphic, message, phase picker with retry, then the edit-info and
	 * logout buttons. It is also used when the location check fails.
	 */
	private void addNoCarMatchUI() {
		int screenWidth = Device.screenWidth;
		int defaultMinHeight = ((Base) context).getIntPixel(30);

		RelativeLayout.LayoutParams layoutParams;

		// start header image view
		Bitmap bitmap = SHKPMallUtil.getBitmap(context, R.drawable.graphic_nomatchresult);
		final int iconWidth = SHKPMallUtil.getProportionWidth(bitmap.getWidth());
		final int iconHeight = UiUtil.getHeightByTargetWidth(bitmap, iconWidth);

		// All Main Layout
		RelativeLayout noCarMatchLayout = new RelativeLayout(context);
		noCarMatchLayout.setBackgroundColor(Color.WHITE);
		// Takes the header id so that the button row added below can anchor under this panel, as
		// it does in addUI.
		noCarMatchLayout.setId(HEADER_BKG_RES_ID);
		noCarMatchLayout.setPadding(0, margin * 3, 0, margin * 1);

		ImageView iconNoMatch = new ImageView(context);
		iconNoMatch.setBackground(new BitmapDrawable(context.getResources(), bitmap));
		iconNoMatch.setId(IMG_NO_MATCH_RES_ID);
		layoutParams = new LayoutParams(iconWidth, iconHeight);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, noCarMatchLayout.getId());
		noCarMatchLayout.addView(iconNoMatch, layoutParams);
		
		TextView txtNoMatch = SHKPMallUtil.getTextView(context, context.getString(R.string.no_matched_result), Common.fontSize, 0xff808080, 0);
		txtNoMatch.setId(TXT_NO_MATCH_RES_ID);
		layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.BELOW, IMG_NO_MATCH_RES_ID);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, noCarMatchLayout.getId());
		layoutParams.topMargin = margin * 3;
		noCarMatchLayout.addView(txtNoMatch, layoutParams);
		
		TextView txtLocatedPhase = SHKPMallUtil.getTextView(context, context.getString(R.string.located_phase), Common.stdFontSize, 0xff3d3d3d, 0);
		txtLocatedPhase.setId(TXT_LOCATED_PHASE_RES_ID);
		layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.BELOW, TXT_NO_MATCH_RES_ID);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		layoutParams.topMargin = margin;
		layoutParams.leftMargin = margin;
		noCarMatchLayout.addView(txtLocatedPhase, layoutParams);
		
		RelativeLayout tempLayout = new RelativeLayout(context);
		TextView btnRetry = SHKPMallUtil.getDarkRoundCornerTextView(context, getString(R.string.retry), Common.stdFontSize, 0xff3d3d3d, 0);
		btnRetry.setId(RETRY_RES_ID);
		btnRetry.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Retry clears the panel and runs the check again with the phase chosen in the
				// spinner.
				if (parkEasyRequest != null){
					refreshUI();
				}
			}
		});
		layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, tempLayout.getId());
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layoutParams.rightMargin = margin;
		tempLayout.addView(btnRetry, layoutParams);

		// A new list and adapter are made on every rebuild, so no entries carry over from an
		// earlier panel.
		phaseNameList = new ArrayList<String>();

		phaseSpinner = new Spinner(context);
		phaseDataAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, R.id.spinner_text, phaseNameList);
		phaseDataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

		phaseSpinner.setAdapter(phaseDataAdapter);
		phaseSpinner.setBackgroundColor(0xffeeeeee);
		phaseSpinner.setPadding(padding, 0, padding * 2, 0);
		phaseSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
				Log.d(TAG, "spinner selected item: " + phaseSpinner.getSelectedItem() + ", position: " + position);
				// Store an index
				phaseSelectedIndex = position;

				// The spinner position is used directly as an index into the mall's phase list, so
				// this relies on the spinner entries being in the same order as that list; the
				// chosen phase id goes into the request for the next retry.
				if (Common.mallSelected.getPhase().size() > 0) {
					String phaseId = ((MallPhase) Common.mallSelected.getPhase().get(phaseSelectedIndex)).getPhaseId();
					parkEasyRequest.setPhaseId(phaseId);
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
				Log.d(TAG, "spinner selected item: onNothingSelected");
			}
		});

		layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, defaultMinHeight);
		// The spinner fills the width left of the retry button, and it is given the same
		// 30-pixel-unit height as the default field height.
		layoutParams.addRule(RelativeLayout.LEFT_OF, RETRY_RES_ID);
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, tempLayout.getId());
		layoutParams.leftMargin = margin;
		layoutParams.rightMargin = margin * 2;
		tempLayout.addView(phaseSpinner, layoutParams);

		layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.BELOW, TXT_LOCATED_PHASE_RES_ID);
		layoutParams.topMargin = padding;
		noCarMatchLayout.addView(tempLayout, layoutParams);
		// Fills the spinner with the mall's phases and restores phaseSelectedIndex.
		if (phaseDataAdapter != null && phaseSpinner != null) {
			SHKPMallUtil.setPhaseNameListNoAll(context, phaseNameList, phaseDataAdapter, phaseSpinner, phaseSelectedIndex);
		}

		RelativeLayout.LayoutParams headerImgParams = new LayoutParams(screenWidth, LayoutParams.WRAP_CONTENT);
		sLayout.addView(noCarMatchLayout, headerImgParams);
		
		// end header image view
		
		// start buttons
		RelativeLayout line = new RelativeLayout(context);
		line.setId(BTN_LINE_RES_ID);
		line.setPadding(0, 0, 0, margin);

		// Passing 0 as the anchor puts edit info at the top of the button row, with logout below
		// it.
		addIconTextDiffLine(line, R.drawable.btn_editinfo, getString(R.string.edit_info), ParkEasyRegistration.class, EDIT_INFO_BTN_RES_ID, 0);
		addIconTextDiffLine(line, R.drawable.btn_logout, getString(R.string.logout), ParkEasyMain.class, LOGOUT_BTN_RES_ID, EDIT_INFO_BTN_RES_ID);

		RelativeLayout.LayoutParams layoutParams3 = new LayoutParams(Device.screenWidth, LayoutParams.MATCH_PARENT);
		layoutParams3.addRule(RelativeLayout.BELOW, HEADER_BKG_RES_ID);
		sLayout.addView(line, layoutParams3);
		// end buttons
	}

	/**
	 * Adds one column of screenWidth/3 pixels with an icon, the value txt1 and the label txt2
	 * under it. The column gets id sym1 and is placed right of sym2 unless both are equal. For
	 * example, on a 1080-pixel screen each column is 360 wide, and an 80-pixel icon gets a left
	 * margin of (360 - 80) / 2 = 140, which centers it.
	 */
	public void addIconTextTextDiffLine(RelativeLayout mainLayout, int drawableId, String txt1, String txt2, int sym1, int sym2) {

		int lineMinHeight = Device.screenWidth / 3;
		RelativeLayout line = new RelativeLayout(context);
		RelativeLayout.LayoutParams layoutParams;
		line.setId(sym1);

		Bitmap iconBmp = SHKPMallUtil.getBitmap(context, drawableId);
		Bitmap bmp;
		// The icon box is always sized from the drive-in-time bitmap at 80%, whatever drawableId
		// is, so all three columns line up.
		bmp = SHKPMallUtil.getBitmap(context, R.drawable.icon_drivein_time);
		int bmpW = SHKPMallUtil.getProportionWidth(bmp.getWidth() * 0.8f);
		int bmpH = SHKPMallUtil.getProportionHeight(bmp.getHeight() * 0.8f);

		// Icon
		ImageView iconImg = new ImageView(context);
		// Icon and text ids are reused in every column; RelativeLayout resolves them among the
		// column's own children, so this does not conflict.
		iconImg.setId(INFO_ICON_RES_ID);
		iconImg.setImageBitmap(iconBmp);
		layoutParams = new LayoutParams(bmpW, bmpH);
		layoutParams.leftMargin = (lineMinHeight - bmpW) / 2;
		line.addView(iconImg, layoutParams);

		// Line
		TextView info1Txt = SHKPMallUtil.getTextView(context, txt1, Common.stdlFontSize, 0xff3d3d3d, 1);
		info1Txt.setId(INFO_TXT_RES_ID);
		info1Txt.setGravity(Gravity.CENTER);
		layoutParams = new LayoutParams(lineMinHeight, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layoutParams.addRule(RelativeLayout.BELOW, INFO_ICON_RES_ID);
		layoutParams.topMargin = padding;
		layoutParams.bottomMargin = padding;
		line.addView(info1Txt, layoutParams);

		// Line
		TextView info2Txt = SHKPMallUtil.getTextView(context, txt2, Common.stdsFontSize, 0xff808080, 0);
		info2Txt.setGravity(Gravity.CENTER);
		layoutParams = new LayoutParams(lineMinHeight, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layoutParams.addRule(RelativeLayout.BELOW, INFO_TXT_RES_ID);
		line.addView(info2Txt, layoutParams);

		layoutParams = new LayoutParams(lineMinHeight, LayoutParams.WRAP_CONTENT);
		if (sym1 != sym2) {
			layoutParams.addRule(RelativeLayout.RIGHT_OF, sym2);
		}
		mainLayout.addView(line, layoutParams);
	}

	/**
	 * Adds one full-width rounded button with an icon and a label, with id sym1, placed below sym2
	 * when sym2 is positive. Nothing is added when txt is missing. The click action is chosen by
	 * matching txt against the localized labels, so a label that matches none of them does nothing
	 * when clicked.
	 */
	public void addIconTextDiffLine(RelativeLayout mainLayout, int drawableId, final String txt, final Class<? extends Activity> activity, int sym1, int sym2) {

		if (!Util.isMissing(txt)) {
			RelativeLayout line = new RelativeLayout(context);
			line.setId(sym1);
			line.setBackgroundResource(R.drawable.dark_round_corner);
			line.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Log.d(TAG, "view clicked");
					if (txt.equalsIgnoreCase(getString(R.string.logout))) {
						// On logout, the stored record is rewritten with stay-logged-in cleared
						// rather than removed. The activity then returns to ParkEasyMain on tab 2
						// and finishes.
						CMSJsonDao cmsJsonDao = new CMSJsonDao(context, 10);
						cmsJsonDao.deleteParkEasy();
						parkEasyRequest.setStayLogged(false); // clear stay logged in
						cmsJsonDao.addParkEasy(parkEasyRequest);
						cmsJsonDao.close();

						Intent i = new Intent(context, ParkEasyMain.class);
						i.putExtra("tab_index", 2);
						startActivity(i);
						((Activity) context).finish();

					} else if (txt.equalsIgnoreCase(getString(R.string.live_car_photo))) {
						Intent i = new Intent(context, ParkEasyLiveCarPhoto.class);
						i.putExtra("ParkEasyCheckResponse", parkEasyCheckCarResponse);
						startActivity(i);
					} else if (txt.equalsIgnoreCase(getString(R.string.car_search))) {
						Intent i = new Intent(context, ParkEasyCarSearch.class);
						i.putExtra("ParkEasyCheckResponse", parkEasyCheckCarResponse);
						i.putExtra("ParkEasy", parkEasyRequest);
						startActivity(i);
					} else if (txt.equalsIgnoreCase(getString(R.string.edit_info))) {
						Intent i = new Intent(context, ParkEasyRegistration.class);
						i.putExtra("come_from", "CarSearchMainFragment");
						i.putExtra("ParkEasy", parkEasyRequest);
						startActivity(i);
					}

				}
			});

			RelativeLayout.LayoutParams layoutParams, rowParams;

			Bitmap icon = SHKPMallUtil.getBitmap(context, drawableId);
			// Example: on a 1080-pixel screen with margin 20 and a 60-pixel icon, the button is
			// 1040 wide and its text 1040 - 60 - 80 = 900.
			int txtW = Device.screenWidth - margin * 2;
			int txtH = bmpIconH + padding * 2;

			// Icon
			ImageView iconImg = new ImageView(context);
			iconImg.setId(BTN_ICON_RES_ID);
			iconImg.setImageBitmap(icon);

			// The edit and logout bitmaps get inner padding so they appear smaller inside the same
			// icon box.
			if (drawableId == R.drawable.btn_editinfo || drawableId == R.drawable.btn_logout) {
				iconImg.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
			}

			rowParams = new LayoutParams(bmpIconW, bmpIconH);
			rowParams.topMargin = padding;
			rowParams.leftMargin = margin;
			rowParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			line.addView(iconImg, rowParams);

			// Line
			TextView txtView = SHKPMallUtil.getTextView(context, txt, Common.stdFontSize, 0xff3d3d3d, 0);
			txtView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			rowParams = new LayoutParams(txtW - bmpIconW - margin * 4, txtH);
			rowParams.addRule(RelativeLayout.RIGHT_OF, BTN_ICON_RES_ID);
			rowParams.leftMargin = margin;
			line.addView(txtView, rowParams);

			layoutParams = new LayoutParams(txtW, LayoutParams.WRAP_CONTENT);
			if (sym2 > 0) {
				layoutParams.addRule(RelativeLayout.BELOW, sym2);
			}
			layoutParams.topMargin = margin;
			layoutParams.leftMargin = margin;
			mainLayout.addView(line, layoutParams);
		}
	}

	/**
	 * Sends an analytics event, applies the location gate for malls using method "2", then starts
	 * the check task. The result comes back through addParkEasyCheckResponse.
	 */
	private void parkEasyCheckCar() {
		if (mTracker != null) {
			mTracker.send(new HitBuilders.EventBuilder().setCategory("Use").setAction("CarSearch").setLabel((String) Common.mallSelected.getMallName().get(0) + " register car search").build());
		}
		
		if (Common.mallSelected.getCarSearchMethod().equalsIgnoreCase("2")) {
			// No fix yet means the gate fails: the GPS dialog is shown and the no-match panel is
			// built, so the user can retry from either one.
			if (currentLocation == null) {
				Log.d(TAG, "location not found");
				showGpsAlert();
				addNoCarMatchUI();
				return;
			} else {
				Mall mall = Common.mallSelected;
				Location mallLoc = new Location("");
				mallLoc.setLongitude(Double.parseDouble(mall.getLocLongitude()));
				mallLoc.setLatitude(Double.parseDouble(mall.getLocLatitude()));
				// The straight-line distance in meters from the mall's configured coordinates; for
				// example, a phone 1,200 m away fails the check, while one 800 m away goes on to
				// the task.
				float distMeter = mallLoc.distanceTo(currentLocation);
				Log.d(TAG, "Car search in distance meter: " + distMeter);
				// 1000 meter = 1 km
				if (distMeter > 1000) {
					Log.d(TAG, "location distance fail");
					showGpsAlert();
					addNoCarMatchUI();
					return;
				}
			}
		}

		// The request always carries the currently selected mall id, which may differ from the one
		// it was created with.
		parkEasyRequest.setMallId(Common.mallSelected.getMallId());
		parkEasyRequest.setPhaseId(parkEasyRequest.getPhaseId());

		// From API 11, execute would run tasks one after another, so the thread-pool executor lets
		// this check run alongside other tasks.
		if (Build.VERSION.SDK_INT >= 11) {
			new ParkEasyCheckCarTask(context, this, parkEasyRequest, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			new ParkEasyCheckCarTask(context, this, parkEasyRequest, false).execute();
		}
	}

	/**
	 * Callback from ParkEasyCheckCarTask. An error value of "0" means no match, and it is checked
	 * before the car, so it wins even when a car is present. Otherwise a car shows the details
	 * panel. Without a car, error "1" with bye "1" means a login on another device, bye "1" alone
	 * means the record was not found, and anything else means no match.
	 */
	public void addParkEasyCheckResponse(ParkEasyCheckCarResponse parkEasyCheckCarResponse) {
		this.parkEasyCheckCarResponse = parkEasyCheckCarResponse;
		String error = parkEasyCheckCarResponse.getError();
		String bye = parkEasyCheckCarResponse.getBye();
		ParkEasyCheckCarResponseCar car = parkEasyCheckCarResponse.getCar();
		if ("0".equals(error)) {
			addNoCarMatchUI();
		} else if (car != null) {
			addUI();
		} else {
			if ("1".equals(bye) && "1".equals(error)) {
				// logged in on another device
				AlertDialog alertDialog = new AlertDialog.Builder(context).create();
				alertDialog.setMessage(getString(R.string.other_logined));
				alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok), new AlertDialog.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
												
						// Both session-ending dialogs delete the stored parking record and go back
						// to ParkEasyMain on tab 2, finishing this activity.
						CMSJsonDao cmsJsonDao = new CMSJsonDao(context, 10);
						cmsJsonDao.deleteParkEasy();
						cmsJsonDao.close();
						
						Intent i = new Intent(context, ParkEasyMain.class);
						i.putExtra("tab_index", 2);
						startActivity(i);
						((Activity) context).finish();
					}
				});
				
				alertDialog.show();
				
			} else if ("1".equals(bye)) {
				// record not found
				AlertDialog alertDialog = new AlertDialog.Builder(context).create();
				alertDialog.setMessage(getString(R.string.db_notfound));
				alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok), new AlertDialog.OnClickListener() {					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						CMSJsonDao cmsJsonDao = new CMSJsonDao(context, 10);
						cmsJsonDao.deleteParkEasy();
						cmsJsonDao.close();
						
						Intent i = new Intent(context, ParkEasyMain.class);
						i.putExtra("tab_index", 2);
						startActivity(i);
						((Activity) context).finish();
					}
				});
				
				alertDialog.show();
			} else {
				addNoCarMatchUI();
			}
		}
	}

	/**
	 * Location problem dialog: Retry runs refreshUI again, the neutral button opens the system
	 * location settings, and Cancel only dismisses; touching outside does not close it.
	 */
	private void showGpsAlert() {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.setMessage(getString(R.string.alert_park_easy_gps));
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.retry), new AlertDialog.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				refreshUI();
			}
		});
		alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, context.getString(R.string.alert_gps_setting), new AlertDialog.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
			}
		});
		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), new AlertDialog.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();
	}

	@Override
	public void onStart() {
		Log.i(TAG, "onStart");
		// A new client is built on every start, to match the disconnect in onStop.
		createLocationClient();

		super.onStart();
	}

	@Override
	public void onStop() {
		Log.i(TAG, "onStop");
		Log.i(TAG, "adapter.mLocationClient.isConnected(): " + mLocationClient.isConnected());
		// Updates are removed only while connected, and the flag is reset so the next connection
		// asks for updates again.
		if (mLocationClient.isConnected()) {
			LocationServices.FusedLocationApi.removeLocationUpdates(mLocationClient, this);
			mUpdatesRequested = false;
		}
		mLocationClient.disconnect();

		super.onStop();
	}

	/**
	 * Sets up and connects a location client
	 */
	private void createLocationClient() {

		mLocationClient = new GoogleApiClient.Builder(context).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();

		mUpdatesRequested = false;
		mLocationRequest = LocationRequest.create();
		mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
		// Balanced-power updates are requested once a minute; they are requested only in
		// onConnected, after the permission check.
		mLocationRequest.setInterval(60 * 1000); // 1 min
		mLocationClient.connect();
	}

	private void getLocation(Location currentLocation) {
		if (currentLocation != null) {
			this.currentLocation = currentLocation;
		}
	}

	public void onConnected(Bundle bundle) {
		// Updates are requested only when fine-location permission is granted; otherwise
		// currentLocation is never updated, and the method-"2" gate keeps failing.
		if (!mUpdatesRequested && (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
			LocationServices.FusedLocationApi.requestLocationUpdates(mLocationClient, mLocationRequest, this);
			mUpdatesRequested = true;
		}

		if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			// Sets currentLocation from the last known fix right away, without waiting up to a
			// minute for the first update.
			getLocation(LocationServices.FusedLocationApi.getLastLocation(mLocationClient));
		}
	}

	public void onConnectionFailed(ConnectionResult result) {
		Log.i(TAG, "onConnectionFailed");
	}

	public void onConnectionSuspended(int arg0) {
		Log.i(TAG, "onConnectionFailed");
	}

	public void onLocationChanged(Location location) {
		Log.i(TAG, "onLocationChanged");
		getLocation(location);
	}
}
