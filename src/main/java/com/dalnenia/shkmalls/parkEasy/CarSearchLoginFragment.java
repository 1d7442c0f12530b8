/*
 * Builds a Park Easy login form entirely in code and submits it only when the device is near the
 * selected mall. The form asks for a card type, a card number, a 4-digit password, a phase spinner
 * and a stay-logged-in toggle. A Google Play services location client keeps currentLocation up to
 * date. When the user taps login, the input is validated and the device must be within 1000 m of
 * Common.mallSelected. A ParkEasy request is then built, given any stored token and sent through
 * ParkEasyLoginRegistrationTask, which reports back to addLoginResponse. On success the request
 * and its token are saved with CMSJsonDao and ParkEasyMain opens. onCreateView must run init
 * before the posted drawUI, because every form section attaches to the scroll content that init
 * creates.
 */
package com.dalnenia.shkmalls.parkEasy;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.syralio.object.Device;
import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.syralio.widget.ClearableEditText;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.dao.CMSJsonDao;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.object.MallPhase;
import com.dalnenia.shkmalls.object.ParkEasy;
import com.dalnenia.shkmalls.parkEasy.task.ParkEasyLoginRegistrationDelegate;
import com.dalnenia.shkmalls.parkEasy.task.ParkEasyLoginRegistrationTask;
import com.dalnenia.shkmalls.parkEasy.task.object.response.ParkEasyLoginRegistrationResponse;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is itself the connection callback, the connection-failure listener and the location
 * listener for the Google API client, and it is the delegate that receives the login task's
 * results, so each of these registrations passes this.
 */
public class CarSearchLoginFragment extends Fragment implements
		ConnectionCallbacks, OnConnectionFailedListener, LocationListener, ParkEasyLoginRegistrationDelegate {

	public static final String TAG = "CarSearchLoginFragment";

	/**
	 * Passed as the request code when the GPS alert's settings button has to ask for coarse
	 * location permission.
	 */
	public static final int LOCATION_STATE = 100;// request code for location permission

	// ===== dynamic id ===== //
	private static final short LOGIN_PARK_EASY_RES_ID = 2000;
	/**
	 * These ids are set with setId on views built in code so that RelativeLayout rules such as
	 * BELOW, RIGHT_OF and ALIGN_BOTTOM can point at sibling views; each must stay distinct within
	 * sLayout or the stacking breaks.
	 */
	private static final short REMARK_1_RES_ID = 2001;
	private static final short OCTOPUS_RES_ID = 2002;
	private static final short VISA_RES_ID = 2003;
	private static final short MASTER_RES_ID = 2004;
	private static final short CARD_NO_RES_ID = 2005;
	private static final short CARD_NO_ERROR_MSG_RES_ID = 2006;
	private static final short EDIT_CARD_NO_RES_ID = 2007;
	private static final short PASSWORD_RES_ID = 2011;
	private static final short PASSWORD_ERROR_MSG_RES_ID = 2012;
	private static final short EDIT_PASSWORD_RES_ID = 2013;
	private static final short LOCATED_PHASE_RES_ID = 2018;
	private static final short PHASE_SPINNER_RES_ID = 2019;
	private static final short STAY_LOGGED_IN_CHECKBOX_RES_ID = 2020;
	private static final short STAY_LOGGED_IN_RES_ID = 2021;
	private static final short LOGIN_SUBMIT_RES_ID = 2022;
	private static final short REMARK_2_RES_ID = 2023;
	private static final short BTN_LAYOUT_RES_ID = 2024;
	private static final short REGISTRATION_RES_ID = 2025;
	// ===== ===== ===== ===== //

	private int selectedPaymentMethod = 0; // 0 = Octopus, 1 = Visa/Master, 2 =
											// UnionPay
	private boolean selectedStayLogged = false; // checkBox

	/**
	 * sv scrolls the whole form; the validation methods call smoothScrollTo on it to bring a
	 * failing field into view.
	 */
	private ScrollView sv;
	/**
	 * Single RelativeLayout inside sv that holds every form view; each section is placed BELOW the
	 * ids of the section before it.
	 */
	private RelativeLayout sLayout;
	/**
	 * drawUI sets this to null and nothing assigns it afterwards, so constructParkEasy skips
	 * setting a car value.
	 */
	private ClearableEditText editVehicleNo;

	private ClearableEditText editCardNo;
	private TextView txtCardNo;
	private TextView txtCardNoErrorMsg;
	private TextView txtPasswordErrorMsg;
	private TextView txtRetypePasswordErrorMsg;
	private ClearableEditText editPassword;
	/**
	 * The adapter wraps phaseNameList itself rather than a copy, so whatever fills that list
	 * decides what the spinner shows.
	 */
	protected Spinner phaseSpinner;
	protected List<String> phaseNameList;
	protected ArrayAdapter<String> phaseDataAdapter;
	/**
	 * Spinner position of the chosen phase; it starts at 0, is updated by the item-selected
	 * listener, is reset to 0 by refreshUI on a mall change and is read by constructParkEasy.
	 */
	protected int phaseSelectedIndex = 0;
	private ImageView imgOctopus;
	private ImageView imgVisaMaster;
	private ImageView imgUnionPay;
	/**
	 * Built on each login attempt within range; addLoginResponse later sets its token, saves it
	 * and hands it to ParkEasyMain through addCommonExtra.
	 */
	protected ParkEasy parkEasyRequest;

	private int padding = 0;
	private Context context;
	private RelativeLayout layout;
	/**
	 * Base spacing unit taken from the host Base activity; most offsets and paddings in the form
	 * are multiples of it.
	 */
	private int margin;
	/**
	 * Height of the edit boxes and the phase spinner, taken as Base.getIntPixel(30).
	 */
	private int fieldHeight;
	private ImageView stayLoggedInCheckBox;
	private ImageView imgSpinnerBg;
	/**
	 * Tick image shown inside the stay-logged-in circle when the option is on; bmpCheckBoxW and
	 * bmpCheckBoxH give the square size of that circle.
	 */
	private Bitmap bmpCheckBox;
	private int bmpCheckBoxW;
	private int bmpCheckBoxH;

	// ---------- location ---------- //
	private GoogleApiClient mLocationClient;
	/**
	 * Update settings for the fused provider; they are rebuilt each time createLocationClient
	 * runs.
	 */
	private LocationRequest mLocationRequest;
	/**
	 * Makes requestLocationUpdates run at most once per client; createLocationClient and onStop
	 * set it back to false.
	 */
	private boolean mUpdatesRequested; // control to serve updates or not
	/**
	 * Latest non-null fix from the fused provider; while it is still null, a login attempt shows
	 * the GPS alert instead of sending anything.
	 */
	public Location currentLocation;
	/**
	 * Mall id that was current at the last draw or refresh; refreshUI compares it with
	 * Common.mallSelected to detect a mall change.
	 */
	private String saveMallId;
	// ---------- GA ---------- //
	private Tracker mTracker;
	private String screenName;

	/**
	 * Returns a bare root layout at once and builds the form content later on the UI queue.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView");

		// The host activity is cast to Base and Activity throughout, so this fragment only works
		// inside a Base subclass.
		context = getActivity();
		// Common.mallSelected must already be set when the view is created, or this line throws.
		saveMallId = Common.mallSelected.getMallId();

		// The root is created before init because init adds the scroll view to it.
		layout = new RelativeLayout(context);

		init();

		AnalyticsApplication application = (AnalyticsApplication) getActivity()
				.getApplication();
		mTracker = application.getDefaultTracker();
		// The screen view hit is sent only when the fragment is the visible page at creation time;
		// the screen name is the mall's first name entry plus a fixed suffix.
		if (getUserVisibleHint()) {
			screenName = Common.mallSelected.getMallName().get(0) + " Car Search Login Page";
			mTracker.setScreenName(screenName);
			mTracker.send(new HitBuilders.ScreenViewBuilder().build());
			Log.d(TAG, "GA set screenName: " + screenName);
		}
		
		// drawUI is queued instead of called here, so the form views are built after onCreateView
		// has returned; until that runnable runs, fields such as editCardNo and phaseSpinner are
		// still null.
		layout.post(new Runnable() {
			@Override
			public void run() {
				drawUI();
			}
		});

		return layout;
	}

	/**
	 * When the selected mall has changed since the last draw, resets the phase choice to the first
	 * entry and refills the spinner. In every case it rebuilds the location client and records the
	 * current mall id.
	 */
	public void refreshUI() {

		Log.d(TAG, "refreshUI");
		if (!saveMallId.equalsIgnoreCase(Common.mallSelected.getMallId())) {
			phaseSelectedIndex = 0;
			// The spinner and adapter may not exist yet if the posted drawUI has not run, so the
			// refill is skipped in that case.
			if (phaseDataAdapter != null && phaseSpinner != null){
				SHKPMallUtil.setParkEasyPhaseName(context, phaseNameList, phaseDataAdapter, phaseSpinner, phaseSelectedIndex);
				checkPhaseNameList();
			}
		}

		// create mLocationClient
		createLocationClient();

		saveMallId = Common.mallSelected.getMallId();
	}

	/**
	 * The sections must be added in this order because each one anchors BELOW an id from the
	 * section before it: title, remark, cards, card number, password, phase, checkbox, buttons.
	 * checkPhaseNameList comes last so it sees the spinner already filled.
	 */
	private void drawUI() {
		editVehicleNo = null;

		addTitleRemark();

		addPaymentMethodCardNo();

		addPassword();

		addLocatedPhaseStayLoggedIn();

		addLoginRegister();

		checkPhaseNameList();
	}

	// ========== init ========== //
	private void init() {

		// Starts with payment method 0, which matches the card that addPaymentMethodCardNo first
		// highlights and its 8-digit filter.
		selectedPaymentMethod = 0; // 0 = Octopus

		padding = ((Base) context).getPadding();
		margin = ((Base) context).getMargin();
		fieldHeight = ((Base) context).getIntPixel(30);

		// check box
		bmpCheckBox = SHKPMallUtil.getBitmap(context,
				R.drawable.btn_tick_thin);
		// The checkbox circle is 2.3 times the tick bitmap's width, scaled by getProportionWidth;
		// its height is set equal to the width, so the circle is square.
		bmpCheckBoxW = SHKPMallUtil.getProportionWidth(bmpCheckBox
				.getWidth() * 2.3F);
		bmpCheckBoxH = bmpCheckBoxW;

		sLayout = new RelativeLayout(context);
		RelativeLayout.LayoutParams slp = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		sv = new ScrollView(context);
		sv.setBackgroundColor(Color.TRANSPARENT);
		// The bottom padding keeps the last remark from touching the bottom edge when the form is
		// scrolled to its end.
		sv.setPadding(0, 0, 0, margin);
		sv.addView(sLayout, slp);
		sv.setOverScrollMode(View.OVER_SCROLL_NEVER);
		RelativeLayout.LayoutParams swvlp = new RelativeLayout.LayoutParams(
				Device.screenWidth, LayoutParams.MATCH_PARENT);
		layout.addView(sv, swvlp);

		// Tapping outside a field hides the soft keyboard. The listener returns false so the touch
		// still reaches child views and the scroll view.
		layout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				InputMethodManager imm = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// The current-focus check stops getWindowToken from being called on a null view
				// when nothing in the window has focus.
				if (imm.isAcceptingText()
						&& ((Activity) context).getWindow().getCurrentFocus() != null) {

					imm.hideSoftInputFromWindow(((Activity) context)
							.getWindow().getCurrentFocus().getWindowToken(), 0);
				}
				return false;
			}

		});

		// The same keyboard-hiding handler on the scroll content, because touches inside the
		// scrolling area land on sLayout rather than on the root layout.
		sLayout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm.isAcceptingText()
						&& ((Activity) context).getWindow().getCurrentFocus() != null) {
					imm.hideSoftInputFromWindow(((Activity) context)
							.getWindow().getCurrentFocus().getWindowToken(), 0);
				}
				return false;
			}

		});
	}

	// ========== /init ========== //

	// ========== addTitleRemark ========== //

	private void addTitleRemark() {

		TextView txtLoginParkEasy = SHKPMallUtil.getTextView(context,
				getString(R.string.login_park_easy), Common.stdFontSize,
				-12763843, Typeface.BOLD);
		txtLoginParkEasy.setId(LOGIN_PARK_EASY_RES_ID);
		txtLoginParkEasy.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		txtLoginParkEasy.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams tepp_LoginParkEasy = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		tepp_LoginParkEasy.setMargins(0, margin, 0, 0);
		sLayout.addView(txtLoginParkEasy, tepp_LoginParkEasy);

		// Two remark strings are joined into a single text block under the title.
		String remark1 = getString(R.string.remark_park_easy_gps)
				+ getString(R.string.remark_park_easy_1);

		TextView txtRemark1 = SHKPMallUtil.getTextView(context, remark1,
				Common.stdFontSize, -12763843, Typeface.NORMAL);
		txtRemark1.setId(REMARK_1_RES_ID);
		txtRemark1.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		txtRemark1.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams remarkLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The first anchor in the chain; the three payment cards are placed below this remark.
		remarkLp.addRule(RelativeLayout.BELOW, LOGIN_PARK_EASY_RES_ID);
		remarkLp.setMargins(0, margin, 0, 0);
		sLayout.addView(txtRemark1, remarkLp);

	}

	// ========== /addTitleRemark ========== //

	// ========== addMaster/Visa/Octopus ========== //
	private void addPaymentMethodCardNo() {

		// This bitmap is loaded only to find the card's aspect ratio for cardHeight.
		Bitmap bmpCardSelected = SHKPMallUtil.getBitmap(context,
				R.drawable.parkeasy_card_unselect);
		// Three cards share the width with four margin gaps (the left margin of each card plus the
		// right edge). For example, a screen width of 1080 and a margin of 30 give (1080 - 120) /
		// 3 = 320 px per card, using integer division.
		int tgtWidTemp = (Device.screenWidth - margin * 4) / 3;
		// The card height follows the bitmap's proportions at the computed width.
		int cardHeight = UiUtil.getHeightByTargetWidth(bmpCardSelected, tgtWidTemp);

		imgOctopus = new ImageView(context);
		imgVisaMaster = new ImageView(context);
		imgUnionPay = new ImageView(context);

		// Starts with the card in the selected state, consistent with selectedPaymentMethod = 0
		// and the 8-digit label and filter set further down.
		imgOctopus.setId(OCTOPUS_RES_ID);
		imgOctopus.setBackgroundResource(R.drawable.parkeasy_card_selected);
		imgOctopus.setImageResource(R.drawable.graphic_octopus_on);
		imgOctopus.setPadding(margin, margin / 2, margin, margin);
		// Each of the three card handlers sets the image and background of all three cards, so
		// exactly one card looks selected. It then updates selectedPaymentMethod along with the
		// label, the length filter and the error text together.
		imgOctopus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Log.d(TAG, "imgOctopus clicked");
				imgOctopus.setImageResource(R.drawable.graphic_octopus_on);
				imgOctopus
						.setBackgroundResource(R.drawable.parkeasy_card_selected);
				imgVisaMaster
						.setImageResource(R.drawable.graphic_visamaster_off);
				imgVisaMaster
						.setBackgroundResource(R.drawable.parkeasy_card_unselect);
				imgUnionPay
						.setImageResource(R.drawable.graphic_unionpay_off);
				imgUnionPay
				.setBackgroundResource(R.drawable.parkeasy_card_unselect);

				selectedPaymentMethod = 0;

				txtCardNo.setText(getString(R.string.card_no) + " "
						+ getString(R.string.first_8_digits));
				// A new LengthFilter only limits new typing and does not shorten text already
				// entered; validCardNoInput then rejects a number whose length does not match.
				editCardNo.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
						8) });
				txtCardNoErrorMsg
						.setText(getString(R.string.card_no_error_msg_8_digits));

			}

		});
		RelativeLayout.LayoutParams octopusLp = new RelativeLayout.LayoutParams(
				tgtWidTemp, cardHeight);
		octopusLp.addRule(RelativeLayout.BELOW, REMARK_1_RES_ID);
		octopusLp.setMargins(margin, margin * 2, 0, 0);
		sLayout.addView(imgOctopus, octopusLp);

		imgVisaMaster.setId(VISA_RES_ID);
		imgVisaMaster.setBackgroundResource(R.drawable.parkeasy_card_unselect);
		imgVisaMaster.setImageResource(R.drawable.graphic_visamaster_off);
		imgVisaMaster.setPadding(margin, margin / 2, margin, margin);
		imgVisaMaster.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Log.d(TAG, "imgVisa clicked");
				imgOctopus.setImageResource(R.drawable.graphic_octopus_off);
				imgOctopus
						.setBackgroundResource(R.drawable.parkeasy_card_unselect);
				imgVisaMaster
						.setImageResource(R.drawable.graphic_visamaster_on);
				imgVisaMaster
						.setBackgroundResource(R.drawable.parkeasy_card_selected);
				imgUnionPay
				.setImageResource(R.drawable.graphic_unionpay_off);
				imgUnionPay
				.setBackgroundResource(R.drawable.parkeasy_card_unselect);

				// Methods 1 and 2 both expect 16 digits; only method 0 uses 8.
				selectedPaymentMethod = 1;

				txtCardNo.setText(getString(R.string.card_no) + " "
						+ getString(R.string.first_16_digits));
				editCardNo.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
						16) });
				txtCardNoErrorMsg
						.setText(getString(R.string.card_no_error_msg_16_digits));

			}

		});
		RelativeLayout.LayoutParams visaLp = new RelativeLayout.LayoutParams(
				tgtWidTemp, cardHeight);
		visaLp.addRule(RelativeLayout.BELOW, REMARK_1_RES_ID);
		visaLp.addRule(RelativeLayout.RIGHT_OF, OCTOPUS_RES_ID);
		visaLp.setMargins(margin, margin * 2, 0, 0);
		sLayout.addView(imgVisaMaster, visaLp);

		// imgUnionPay takes MASTER_RES_ID as its id; masterLp places it to the right of the middle
		// card.
		imgUnionPay.setId(MASTER_RES_ID);
		imgUnionPay.setBackgroundResource(R.drawable.parkeasy_card_unselect);
		imgUnionPay.setImageResource(R.drawable.graphic_unionpay_off);
		imgUnionPay.setPadding(margin, margin / 2, margin, margin);
		imgUnionPay.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Log.d(TAG, "imgMaster clicked");
				imgOctopus.setImageResource(R.drawable.graphic_octopus_off);
				imgOctopus
						.setBackgroundResource(R.drawable.parkeasy_card_unselect);
				imgVisaMaster
						.setImageResource(R.drawable.graphic_visamaster_off);
				imgVisaMaster
						.setBackgroundResource(R.drawable.parkeasy_card_unselect);
				imgUnionPay
						.setImageResource(R.drawable.graphic_unionpay_on);
				imgUnionPay
				.setBackgroundResource(R.drawable.parkeasy_card_selected);

				selectedPaymentMethod = 2;

				txtCardNo.setText(getString(R.string.card_no) + " "
						+ getString(R.string.first_16_digits));
				editCardNo.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
						16) });
				txtCardNoErrorMsg
						.setText(getString(R.string.card_no_error_msg_16_digits));

			}

		});

		RelativeLayout.LayoutParams masterLp = new RelativeLayout.LayoutParams(
				tgtWidTemp, cardHeight);
		masterLp.addRule(RelativeLayout.BELOW, REMARK_1_RES_ID);
		masterLp.addRule(RelativeLayout.RIGHT_OF, VISA_RES_ID);
		masterLp.setMargins(margin, margin * 2, 0, 0);
		sLayout.addView(imgUnionPay, masterLp);

		// Initial label text for the 8-digit case, matching the starting payment method.
		txtCardNo = SHKPMallUtil.getTextView(context, getString(R.string.card_no) + " " + getString(R.string.first_8_digits), Common.stdFontSize, -12763843, Typeface.BOLD); 
		
		txtCardNo.setId(CARD_NO_RES_ID);
		txtCardNo.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		txtCardNo.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams txtCardNoLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Anchored below the first card only, which works because all three cards share cardHeight
		// and the same top margin.
		txtCardNoLp.addRule(RelativeLayout.BELOW, OCTOPUS_RES_ID);
		txtCardNoLp.setMargins(0, margin, 0, 0);
		sLayout.addView(txtCardNo, txtCardNoLp);

		editCardNo = new ClearableEditText(context);

		editCardNo.setId(EDIT_CARD_NO_RES_ID);
		editCardNo.setTextSize(Common.stdFontSize);
		editCardNo.setTextColor(-8355712);
		editCardNo.setTypeface(null, Typeface.NORMAL);
		// Numeric-only keyboard; together with the length filter the field holds up to 8 or 16
		// digits.
		editCardNo.setInputType(InputType.TYPE_CLASS_NUMBER);
		editCardNo.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		editCardNo.setBackgroundColor(0xffeeeeee);
		editCardNo.setPadding(margin, 0, margin, 0);
		editCardNo
				.setFilters(new InputFilter[] { new InputFilter.LengthFilter(8) });

		SHKPMallUtil.editViewSetTouch(context, sv, editCardNo);

		RelativeLayout.LayoutParams txtcardNoTextLp = new RelativeLayout.LayoutParams(
				Device.screenWidth, fieldHeight);
		txtcardNoTextLp.addRule(RelativeLayout.BELOW, CARD_NO_RES_ID);
		txtcardNoTextLp.setMargins(margin, margin, margin, 0);
		sLayout.addView(editCardNo, txtcardNoTextLp);

		txtCardNoErrorMsg = SHKPMallUtil.getTextView(context,
				getString(R.string.card_no_error_msg_8_digits), Common.stdFontSize,
				-2547930, Typeface.NORMAL);
		txtCardNoErrorMsg.setId(CARD_NO_ERROR_MSG_RES_ID);
		txtCardNoErrorMsg.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		txtCardNoErrorMsg.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams txtcardNoErrorMsgLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		txtcardNoErrorMsgLp.addRule(RelativeLayout.BELOW, EDIT_CARD_NO_RES_ID);
		// The error line sits directly under the card field and is shown only when
		// validCardNoInput fails.
		sLayout.addView(txtCardNoErrorMsg, txtcardNoErrorMsgLp);

		txtCardNoErrorMsg.setVisibility(View.GONE);

	}

	// ========== /addMaster/Visa/Octopus ========== //

	// ========== addPassword ========== //
	private void addPassword() {

		TextView txtPassword = SHKPMallUtil.getTextView(context, getString(R.string.password) + getString(R.string.space)
				+ getString(R.string.first_4_digits), Common.stdFontSize, -12763843, Typeface.BOLD); //BOLD

		txtPassword.setId(PASSWORD_RES_ID);
		txtPassword.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		txtPassword.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams txtPasswordLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		txtPasswordLp.addRule(RelativeLayout.BELOW, CARD_NO_ERROR_MSG_RES_ID);
		txtPasswordLp.setMargins(0, margin, 0, 0);
		sLayout.addView(txtPassword, txtPasswordLp);

		editPassword = new ClearableEditText(context);

		editPassword.setId(EDIT_PASSWORD_RES_ID);
		editPassword.setTextSize(Common.stdFontSize);
		editPassword.setTextColor(-8355712);
		editPassword.setTypeface(null, Typeface.NORMAL);
		// Number input combined with PasswordTransformationMethod gives a masked digit-only field;
		// the filter below limits it to 4 characters, which is also the exact length
		// validPasswordInput requires.
		editPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
		editPassword.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		editPassword.setBackgroundColor(0xffeeeeee);
		editPassword.setPadding(margin, 0, margin, 0);
		editPassword
				.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
		editPassword
				.setTransformationMethod(PasswordTransformationMethod.getInstance());

		SHKPMallUtil.editViewSetTouch(context, sv, editPassword);

		RelativeLayout.LayoutParams txtPasswordTextLp = new RelativeLayout.LayoutParams(
				Device.screenWidth, fieldHeight);
		txtPasswordTextLp.addRule(RelativeLayout.BELOW, PASSWORD_RES_ID);
		txtPasswordTextLp.setMargins(margin, margin, margin, 0);
		sLayout.addView(editPassword, txtPasswordTextLp);

		txtPasswordErrorMsg = SHKPMallUtil.getTextView(context, getString(R.string.password_error_msg),
				Common.stdFontSize, -2547930, Typeface.NORMAL);
		txtPasswordErrorMsg.setId(PASSWORD_ERROR_MSG_RES_ID);
		txtPasswordErrorMsg
				.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		txtPasswordErrorMsg.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams txtPasswordErrorMsgLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		txtPasswordErrorMsgLp.addRule(RelativeLayout.BELOW,
				EDIT_PASSWORD_RES_ID);
		sLayout.addView(txtPasswordErrorMsg, txtPasswordErrorMsgLp);

		txtPasswordErrorMsg.setVisibility(View.GONE);

	}

	// ========== /addPassword ========== //

	// ========== addLocatedPhaseStayLoggedIn ========== //
	private void addLocatedPhaseStayLoggedIn() {

		TextView txtLocatedPhase = SHKPMallUtil.getTextView(context,
				getString(R.string.located_phase), Common.stdFontSize,
				-12763843, Typeface.BOLD);
		txtLocatedPhase.setId(LOCATED_PHASE_RES_ID);
		txtLocatedPhase.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		txtLocatedPhase.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams txtLocatedPhaseLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The phase section anchors below the password error line, continuing the vertical chain.
		txtLocatedPhaseLp.addRule(RelativeLayout.BELOW, PASSWORD_ERROR_MSG_RES_ID);
		txtLocatedPhaseLp.setMargins(0, margin, 0, 0);
		sLayout.addView(txtLocatedPhase, txtLocatedPhaseLp);

		// Phase Spinner init.
		phaseNameList = new ArrayList<String>();
		
		phaseSpinner = new Spinner(context);
		
		phaseSpinner.setId(PHASE_SPINNER_RES_ID);
		// Each spinner row uses the spinner_item layout and puts the text in its spinner_text
		// view; the drop-down rows use a separate layout.
		phaseDataAdapter = new ArrayAdapter<String>(context,
				R.layout.spinner_item, R.id.spinner_text, phaseNameList);
		phaseDataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		phaseSpinner.setAdapter(phaseDataAdapter);
		phaseSpinner.setBackgroundColor(0xffeeeeee);
		phaseSpinner.setPadding(0, 0, 0, 0);

		RelativeLayout.LayoutParams spinnerLp = new RelativeLayout.LayoutParams(
				Device.screenWidth - margin * 2, fieldHeight);
		spinnerLp.addRule(RelativeLayout.BELOW, LOCATED_PHASE_RES_ID);
		spinnerLp.setMargins(margin, margin, margin, 0);
		sLayout.addView(phaseSpinner, spinnerLp);

		// The listener only records the position; the phase id is looked up from it later by
		// constructParkEasy.
		phaseSpinner
				.setOnItemSelectedListener(new OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> adapterView,
							View view, int position, long id) {

						Log.d(TAG,
								"spinner selected item: "
										+ phaseSpinner.getSelectedItem()
										+ ", position: " + position);
						phaseSelectedIndex = position;

					}

					public void onNothingSelected(AdapterView<?> adapterView) {
						Log.d(TAG, "spinner selected item: onNothingSelected");
					}
				});

		if (phaseDataAdapter != null && phaseSpinner != null){
			// Fills the spinner for the current mall, passing the current selection index.
			SHKPMallUtil.setParkEasyPhaseName(context, phaseNameList, phaseDataAdapter, phaseSpinner, phaseSelectedIndex);
		}
		
		stayLoggedInCheckBox = new ImageView(context);
		stayLoggedInCheckBox
				.setBackgroundResource(R.drawable.light_gray_oval_solid);
		stayLoggedInCheckBox.setId(STAY_LOGGED_IN_CHECKBOX_RES_ID);

		stayLoggedInCheckBox.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				selectedStayLoggedAction();
			}

		});
		// A quarter of the circle's size is used as padding on every side, so the tick image is
		// drawn in the middle half of the circle.
		stayLoggedInCheckBox.setPadding(bmpCheckBoxW / 4, bmpCheckBoxH / 4,
				bmpCheckBoxW / 4, bmpCheckBoxH / 4);

		RelativeLayout.LayoutParams checkBoxLp = new RelativeLayout.LayoutParams(
				bmpCheckBoxW, bmpCheckBoxH);
		checkBoxLp.addRule(RelativeLayout.BELOW, PHASE_SPINNER_RES_ID);
		checkBoxLp.setMargins(margin, margin * 2, 0, 0);
		sLayout.addView(stayLoggedInCheckBox, checkBoxLp);

		// Setting the flag to true and then toggling flips it to false and shows the empty grey
		// circle, so the form always starts with stay-logged-in turned off.
		selectedStayLogged = true;
		selectedStayLoggedAction();

		// stay logged in label
		TextView txtStayLoggedIn = SHKPMallUtil.getTextView(context,
				getString(R.string.stay_logged_in), Common.stdFontSize,
				-12763843, Typeface.NORMAL);
		txtStayLoggedIn.setId(STAY_LOGGED_IN_RES_ID);
		txtStayLoggedIn.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		txtStayLoggedIn.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams txtStayLoggedInLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The label sits to the right of the checkbox and is aligned to its bottom edge, using the
		// same top margin so both start at the same height.
		txtStayLoggedInLp.addRule(RelativeLayout.BELOW, PHASE_SPINNER_RES_ID);
		txtStayLoggedInLp.addRule(RelativeLayout.RIGHT_OF,
				STAY_LOGGED_IN_CHECKBOX_RES_ID);
		txtStayLoggedInLp.addRule(RelativeLayout.ALIGN_BOTTOM,
				STAY_LOGGED_IN_CHECKBOX_RES_ID);
		txtStayLoggedInLp.setMargins(0, margin * 2, 0, 0);
		sLayout.addView(txtStayLoggedIn, txtStayLoggedInLp);
	}

	/**
	 * With at most one phase the spinner is disabled and covered by a black overlay at 10%
	 * opacity; with more than one phase it is enabled. Any earlier overlay is removed first, so
	 * repeated calls from drawUI and refreshUI never stack overlays.
	 */
	private void checkPhaseNameList(){
		
		if (phaseNameList != null && phaseSpinner != null){
			sLayout.removeView(imgSpinnerBg);
			if (phaseNameList.size() <= 1){
				imgSpinnerBg = new ImageView(context);
				imgSpinnerBg.setBackgroundColor(Color.BLACK);
				imgSpinnerBg.setAlpha(0.1F);
		        RelativeLayout.LayoutParams spinnerBgLp = new RelativeLayout.LayoutParams(Device.screenWidth - margin * 2, fieldHeight);
		        spinnerBgLp.addRule(RelativeLayout.BELOW, LOCATED_PHASE_RES_ID);
		        spinnerBgLp.setMargins(margin, margin, margin, 0);
		        // The overlay is added after the spinner with the same size and rules, so it is
		        // drawn on top of the spinner.
		        sLayout.addView(imgSpinnerBg, spinnerBgLp);
		        phaseSpinner.setEnabled(false);
			}else{
				phaseSpinner.setEnabled(true);
			}
		}	 
		
	}
	
	/**
	 * Toggles the stay-logged-in state. When it is on, the tick appears on a dark circle; when it
	 * is off, the circle is light grey and empty. The flag is read by constructParkEasy.
	 */
	private void selectedStayLoggedAction() {

		if (selectedStayLogged) {
			stayLoggedInCheckBox.setImageBitmap(null);
			stayLoggedInCheckBox
					.setBackgroundResource(R.drawable.light_gray_oval_solid);
			selectedStayLogged = false;
		} else if (!selectedStayLogged) {
			stayLoggedInCheckBox.setImageBitmap(bmpCheckBox);
			stayLoggedInCheckBox.setBackgroundResource(R.drawable.dark_oval_solid);
			selectedStayLogged = true;
		}

	}

	// ========== /addLocatedPhaseStayLoggedIn ========== //

	// ========== addLoginRegister ========== //
	private void addLoginRegister() {

		// Holds the login and registration buttons side by side so the pair can be centered
		// horizontally as one block.
		RelativeLayout btnLayout = new RelativeLayout(context);
		btnLayout.setId(BTN_LAYOUT_RES_ID);

		// Login button

		TextView txtBtnLogin = SHKPMallUtil.getDarkRoundCornerTextView(context, getString(R.string.login),
				Common.stdFontSize, -12763843, Typeface.NORMAL);

		txtBtnLogin.setId(LOGIN_SUBMIT_RES_ID);
		txtBtnLogin.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				parkEasyLogin();

			}

		});
		RelativeLayout.LayoutParams txtBtnLoginLp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		txtBtnLoginLp.setMargins(0, margin * 2, 0, 0);
		btnLayout.addView(txtBtnLogin, txtBtnLoginLp);

		// Registration

		TextView txtRegistration = SHKPMallUtil.getTextView(context, 
				getString(R.string.registration), Common.stdFontSize, -12763843,
				Typeface.NORMAL);

		txtRegistration.setId(REGISTRATION_RES_ID);

		txtRegistration.setGravity(Gravity.CENTER);
		txtRegistration.setPadding(margin * 2, margin, margin * 2, margin);

		txtRegistration.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Registration opens the terms screen instead of registering from this form.
				Intent intent = new Intent(context, ParkEasyTermsAndConditions.class);
				startActivity(intent);
			}

		});
		
		RelativeLayout.LayoutParams txtRegistrationLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		txtRegistrationLp.addRule(RelativeLayout.RIGHT_OF, LOGIN_SUBMIT_RES_ID);
		txtRegistrationLp.setMargins(margin * 2, margin * 2, 0, 0);

		btnLayout.addView(txtRegistration, txtRegistrationLp);

		RelativeLayout.LayoutParams btnLayoutLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		// The button row anchors below the checkbox, and the final remark anchors below the button
		// row.
		btnLayoutLp.addRule(RelativeLayout.BELOW, STAY_LOGGED_IN_CHECKBOX_RES_ID);
		btnLayoutLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		sLayout.addView(btnLayout, btnLayoutLp);

		TextView txtRemark2 = SHKPMallUtil.getTextView(context,
				getString(R.string.remark_park_easy_2), Common.stdFontSize,
				-12763843, Typeface.NORMAL);
		txtRemark2.setId(REMARK_2_RES_ID);
		txtRemark2.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		txtRemark2.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams txtRemark2Lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		txtRemark2Lp.addRule(RelativeLayout.BELOW, BTN_LAYOUT_RES_ID);
		txtRemark2Lp.setMargins(0, margin * 2, 0, 0);
		sLayout.addView(txtRemark2, txtRemark2Lp);

	}

	// ========== /addLoginRegister ========== //

	// ========== parkEasyLogin ========== //
	private void parkEasyLogin(){

		// Login proceeds only if the input is valid, a fix is known and that fix is within 1000 m
		// of the mall; otherwise the GPS alert is shown. For example, a distance of 850.0 m sends
		// the request, while 1200.0 m shows the alert.
		if (validInput()) {

			// GA
			if (mTracker != null) {
				// The analytics event is sent after validation but before the location check, so
				// it is counted even when the distance check later fails.
				mTracker.send(new HitBuilders.EventBuilder().setCategory("Use")
						.setAction("CarSearch")
						.setLabel(Common.mallSelected.getMallName().get(0) + " register car search").build());
			}

			if (currentLocation == null) {

				Log.d(TAG, "location not found");
				showGpsAlert();

			} else {

				boolean locationFound = false;

				Mall mall = Common.mallSelected;
				// The empty provider name does not matter because this Location is used only for
				// distanceTo. The mall's coordinates are strings, and Double.parseDouble throws
				// NumberFormatException if one of them is not numeric.
				Location mallLoc = new Location("");
				mallLoc.setLongitude(Double.parseDouble(mall.getLocLongitude()));
				mallLoc.setLatitude(Double.parseDouble(mall.getLocLatitude()));

				// distanceTo returns the approximate distance in meters between the two points.
				float distance = mallLoc.distanceTo(currentLocation);
				Log.d(TAG, "Car search in distance meter: " + distance);

				// user must be within 1000 meters of the mall
				if (distance <= 1000.0F) {
					locationFound = true;
				}

				if (locationFound) {

					parkEasyRequest = constructParkEasy();

					// If a token was saved by an earlier successful login, it is copied onto the
					// new request; the DAO is closed right after the read.
					CMSJsonDao dao = new CMSJsonDao(context, 10);
					ParkEasy existingParkEasy = dao.getParkEasy();
					dao.close();
					if (existingParkEasy != null) {
						if (!Util.isMissing(existingParkEasy.getToken())) {
							parkEasyRequest.setToken(existingParkEasy.getToken());
						}
					}

					// On Honeycomb and later, execute runs AsyncTasks one after another on a
					// single background thread, so the task is sent to the thread pool instead.
					// Older versions use plain execute.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						// This fragment is passed as the delegate, so the task's result comes back
						// through addLoginResponse.
						new ParkEasyLoginRegistrationTask(context, this, true,
								parkEasyRequest)
								.executeOnExecutor(
										AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
					} else {
						new ParkEasyLoginRegistrationTask(context, this, true,
								parkEasyRequest).execute(new String[0]);
					}

				} else {
					Log.d(TAG, "location distance fail");
					showGpsAlert();
				}

			}

		}
	}
	
	private ParkEasy constructParkEasy() {

		ParkEasy parkEasy = new ParkEasy();
		// Card type is the payment index 0, 1 or 2 chosen through the card images.
		parkEasy.setCardType(selectedPaymentMethod);
		if (editCardNo != null) {
			// Fields are trimmed, which matches the trimmed values that validInput has already
			// checked.
			parkEasy.setCard(editCardNo.getText().toString().trim());
		}
		if (editVehicleNo != null) {
			parkEasy.setCar(editVehicleNo.getText().toString().trim());
		}
		if (editPassword != null) {
			parkEasy.setPwd(editPassword.getText().toString().trim());
		}
		parkEasy.setMallId(Common.mallSelected.getMallId());
		// phaseSelectedIndex is a spinner position used directly as an index into the mall's phase
		// list. The spinner must therefore list phases in the same order; no phase is set when the
		// list does not hold that index.
		if (phaseSelectedIndex < Common.mallSelected.getPhase().size()) {
			parkEasy.setPhaseId(((MallPhase) Common.mallSelected.getPhase()
					.get(phaseSelectedIndex)).getPhaseId());
		}
		// Sends the toggle state as it is at the moment of login.
		parkEasy.setStayLogged(selectedStayLogged);

		return parkEasy;
	}

	// ========== /parkEasyLogin ========== //

	// ========== validInput ========== //
	private boolean validInput() {

		// Old error lines are hidden first so that only the failures from this attempt show.
		if (txtCardNoErrorMsg != null)
			txtCardNoErrorMsg.setVisibility(View.GONE);
		if (txtPasswordErrorMsg != null)
			txtPasswordErrorMsg.setVisibility(View.GONE);
		if (txtRetypePasswordErrorMsg != null)
			txtRetypePasswordErrorMsg.setVisibility(View.GONE);

		boolean isValidInput = false;

		// The card number is checked before the password, and a card failure stops there, so at
		// most one error is shown and focused at a time.
		if (validCardNoInput()) {
			if (validPasswordInput()) {
				isValidInput = true;
			}
		}

		return isValidInput;
	}

	private boolean validCardNoInput() {

		int cardNoDigits = 0;
		// For a method value outside 0–2 the digit count stays 0, so any non-empty number fails
		// the length check.
		switch (selectedPaymentMethod) {

		case 0:
			cardNoDigits = 8;
			break;
		case 1:
		case 2:

			cardNoDigits = 16;
			break;

		}

		String cardNo = editCardNo.getText().toString().trim();

		// For example, with method 1 selected, entering "12345678" gives a length of 8, which is
		// not 16, so the card error is shown.
		if (Util.isMissing(cardNo) || cardNo.length() != cardNoDigits) {
			// Focuses the field, opens the keyboard and scrolls the form to the field's top edge
			// so the user can see the error.
			editCardNo.requestFocus();
			((Base) context).showKeyboard(editCardNo);
			sv.smoothScrollTo(0, editCardNo.getTop());
			txtCardNoErrorMsg.setVisibility(View.VISIBLE);

			return false;
		}

		return true;
	}

	private boolean validPasswordInput() {

		int passwordDigits = 4;
		String password = editPassword.getText().toString().trim();

		// The password must be exactly 4 characters after trimming; an empty field also fails.
		if (Util.isMissing(password) || password.length() != passwordDigits) {
			editPassword.requestFocus();
			((Base) context).showKeyboard(editPassword);
			sv.smoothScrollTo(0, editPassword.getTop());
			txtPasswordErrorMsg.setVisibility(View.VISIBLE);

			return false;
		}

		return true;
	}

	// ========== /validInput ========== //

	// ========== addRegistrationResponse ========== //
	@Override
	public void addRegistrationResponse(
			ParkEasyLoginRegistrationResponse response) {

	}

	// ========== /addRegistrationResponse ========== //

	// ========== addLoginResponse ========== //
	@Override
	public void addLoginResponse(ParkEasyLoginRegistrationResponse response) {

		// The error string is checked by character position, in order, and the first match wins. A
		// '0' first gives db_notfound. "100" gives login_attemp_fail. "101" gives
		// password_incorrect. "1110" gives the token_repeate dialog. A non-empty string that
		// matches none, such as "1111", shows no dialog.
		String errMsg = response.getError();
		// Declared final so the token_repeate dialog's click listener can use it.
		final String token = response.getToken();

		if (!Util.isMissing(errMsg)) {

			if (errMsg.length() >= 1 && "0".equals(errMsg.substring(0, 1))) {
				UiUtil.getAlertDialog(context, 0,
						R.string.db_notfound, R.string.ok).show();
			} else if (errMsg.length() >= 3
					&& "0".equals(errMsg.substring(1, 2))
					&& "0".equals(errMsg.substring(2, 3))) {
				UiUtil.getAlertDialog(context, 0,
						R.string.login_attemp_fail, R.string.ok).show();
				// Delete previous token
				CMSJsonDao cmsdDao = new CMSJsonDao(context, 10);
				// Clears the saved record, so the next attempt carries no stored token.
				cmsdDao.deleteParkEasy();
				cmsdDao.close();
			} else if (errMsg.length() >= 2
					&& "0".equals(errMsg.substring(1, 2))) {
				UiUtil.getAlertDialog(context, 0,
						R.string.password_incorrect, R.string.ok).show();

			} else if (errMsg.length() >= 4
					&& "0".equals(errMsg.substring(3, 4))) {
				// In this case the request is saved and the main screen opens only when the user
				// taps OK; dismissing the dialog in any other way saves nothing.
				AlertDialog dialog2 = new AlertDialog.Builder(context)
						.create();
				dialog2.setMessage(getString(R.string.token_repeate));
				dialog2.setButton(AlertDialog.BUTTON_POSITIVE,
						context.getString(R.string.ok),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {

								parkEasyRequest.setToken(token);
								CMSJsonDao cmsdDao = new CMSJsonDao(context, 10);
								cmsdDao.addParkEasy(parkEasyRequest);
								cmsdDao.close();

								goToParkEasyMain();

							}
						});

				dialog2.show();
			}

		} else if (!Util.isMissing(token)) {
			// Success path, with no error and a non-empty token. If both the error and the token
			// are missing, nothing happens.
			parkEasyRequest.setToken(token);
			CMSJsonDao cmsdDao = new CMSJsonDao(context, 10);
			cmsdDao.addParkEasy(parkEasyRequest);
			cmsdDao.close();

			goToParkEasyMain();
		}

	}

	/**
	 * Finishes the host activity after starting ParkEasyMain, so going back does not return to the
	 * login form.
	 */
	private void goToParkEasyMain(){

		Intent intent = new Intent(context, ParkEasyMain.class);
		addCommonExtra(intent);
		startActivity(intent);
		((Activity) context).finish();

	}
	
	/**
	 * putExtra compiles with the request object only because ParkEasy is Serializable or
	 * Parcelable; tab_index is passed as 2.
	 */
	private void addCommonExtra(Intent intent) {
		intent.putExtra("come_from", "CarSearchLoginFragment");
		intent.putExtra("tab_index", 2);
		intent.putExtra("ParkEasy", parkEasyRequest);
	}

	// ========== /addLoginResponse ========== //

	private void showGpsAlert(){
		
		// Offers three choices: retry, open the location settings, or cancel. Touching outside the
		// dialog does not close it.
		AlertDialog dialog = new AlertDialog.Builder(context).create();
		dialog.setMessage(getString(R.string.alert_park_easy_gps));
		dialog.setButton(DialogInterface.BUTTON_POSITIVE,
				context.getString(R.string.retry),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						// Retry runs the whole login again, including validation and the analytics
						// event, and uses whatever fix has arrived in the meantime.
						parkEasyLogin();
					}
				});

		dialog.setButton(DialogInterface.BUTTON_NEUTRAL,
				context.getString(R.string.alert_gps_setting),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						// If coarse permission is already granted, the system location settings
						// open; otherwise the permission is requested with LOCATION_STATE.
						if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
							Intent intent = new Intent(
									Settings.ACTION_LOCATION_SOURCE_SETTINGS);
							startActivity(intent);
						} else {
							ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_STATE);
						}
					}
				});
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
				context.getString(R.string.cancel),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		
	}
	
	/**
	 * A fresh client is created on each start to pair with the teardown in onStop.
	 */
	@Override
	public void onStart() {
		Log.i(TAG, "onStart");
		
		createLocationClient();
		
		super.onStart();
	}

	/**
	 * Teardown happens only when the client is connected; a client that is not connected stays set
	 * and is disconnected by the next createLocationClient call.
	 */
	@Override
	public void onStop() {

		// If the client is connected
		if (mLocationClient != null && mLocationClient.isConnected()) {
			/*
			 * Remove location updates for a listener. The current Fragment is
			 * the listener, so the argument is "this".
			 */
			LocationServices.FusedLocationApi.removeLocationUpdates(mLocationClient, this);
			// Resetting the flag lets the next client request updates again from onConnected.
			mUpdatesRequested = false;

			mLocationClient.disconnect();
			
			// The null lets onConnected's check skip a client that has already been torn down.
			mLocationClient = null;
		}

		super.onStop();
	}
	
	// location client
	private void createLocationClient() {

		// Any earlier client is stopped before it is replaced, so only one client feeds updates to
		// this listener.
		if (mLocationClient != null) {
			if (mLocationClient.isConnected()) {
				LocationServices.FusedLocationApi.removeLocationUpdates(mLocationClient, this);
			}
			mLocationClient.disconnect();
		}

		mLocationClient = new GoogleApiClient.Builder(context).addApi( LocationServices.API)
		        .addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();

		// Reset so that onConnected of the new client requests updates.
		mUpdatesRequested = false;

		// Create the LocationRequest object
		mLocationRequest = LocationRequest.create();
		// Use balanced power accuracy
		mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
		// Set the update interval to 1 minute
		mLocationRequest.setInterval(1000 * 60 * 1);

		// connect returns at once; the result arrives later through onConnected or
		// onConnectionFailed.
		mLocationClient.connect();// connect for getting provider

	}
	
	/**
	 * Null fixes are ignored, so the last known location is kept until a newer one arrives.
	 */
	private void getLocation(Location location) {
		if (location != null) {
			currentLocation = location;
		}
	}

	@Override
	public void onConnected(Bundle dataBundle) {

		// Updates are requested once per client and only when fine or coarse location is granted.
		// The last known location is read under the same condition.
		boolean locationGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				|| ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
		// mLocationClient is checked for null because onStop sets it to null, and a callback could
		// still arrive after that.
		if (!mUpdatesRequested && mLocationClient!=null && mLocationClient.isConnected()) {
			
			if (locationGranted) {
				// Requests an update about every minute at balanced power; each update reaches
				// onLocationChanged.
				LocationServices.FusedLocationApi.requestLocationUpdates(mLocationClient, mLocationRequest, this);// callback
					mUpdatesRequested = true;
			}
			
		}
		if (locationGranted) {
			// getLastLocation can return null when no fix is known yet; getLocation ignores that
			// case.
			getLocation(LocationServices.FusedLocationApi.getLastLocation(mLocationClient));
		}

	}

	/**
	 * Only logs; currentLocation keeps its old value, so a login attempt may show the GPS alert.
	 */
	@Override
	public void onConnectionFailed(ConnectionResult result) {
		Log.i(TAG, "onConnectionFailed");
	}

	@Override
	public void onConnectionSuspended(int cause) {
		Log.i(TAG, "onConnectionFailed");
	}

	/**
	 * Each update replaces currentLocation, which parkEasyLogin reads at the moment of the tap.
	 */
	@Override
	public void onLocationChanged(Location location) {
		Log.i(TAG, "onLocationChanged");
		getLocation(location);
	}
	// ---------- /location ---------- //

}
