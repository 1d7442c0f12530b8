/*
 * Builds a scrollable form for a parking account, where the user picks one of three card types and
 * enters a card number, vehicle number and 4-digit PIN, picks a mall phase and sets a
 * stay-logged-in toggle. The intent extra "come_from" picks the mode: "CarSearchMainFragment"
 * means edit mode, with the form pre-filled from a ParkEasy parcel. Any other value means
 * registration. On submit, validInput checks the fields in order, then an async task sends the
 * request and answers through one of the delegate callbacks. A success is saved through CMSJsonDao
 * before moving to ParkEasyMain. A fused location client, connected in onStart and dropped in
 * onStop, keeps currentLocation up to date for the GPS distance check that registration may
 * require.
 */
package com.dalnenia.shkmalls.parkEasy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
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
import com.dalnenia.shkmalls.parkEasy.task.ParkEasyEditProfileDelegate;
import com.dalnenia.shkmalls.parkEasy.task.ParkEasyEditProfileTask;
import com.dalnenia.shkmalls.parkEasy.task.ParkEasyListInfoDelegate;
import com.dalnenia.shkmalls.parkEasy.task.ParkEasyListInfoTask;
import com.dalnenia.shkmalls.parkEasy.task.ParkEasyLoginRegistrationDelegate;
import com.dalnenia.shkmalls.parkEasy.task.ParkEasyLoginRegistrationTask;
import com.dalnenia.shkmalls.parkEasy.task.object.response.ParkEasyEditProfileResponse;
import com.dalnenia.shkmalls.parkEasy.task.object.response.ParkEasyListInfoResponse;
import com.dalnenia.shkmalls.parkEasy.task.object.response.ParkEasyLoginRegistrationResponse;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The three Google API interfaces feed the location fields; the three ParkEasy delegate interfaces
 * receive the results of the async tasks this screen starts.
 */
public class ParkEasyRegistration extends Base implements
ConnectionCallbacks,
OnConnectionFailedListener,
LocationListener,
ParkEasyEditProfileDelegate,
ParkEasyListInfoDelegate,
ParkEasyLoginRegistrationDelegate{
	public static final String TAG = "ParkEasyRegistration";
	
	/**
	 * Holds the request for the current mode: the parcel read in edit mode, or the object built by
	 * constructParkEasy before a task is sent. addCommonExtra passes it on to ParkEasyMain.
	 */
	protected ParkEasy parkEasyRequest;
	private GoogleApiClient mLocationClient;
    /**
     * Set when location updates have been requested on the current client, so onConnected does not
     * register this listener twice and onStop knows to remove it.
     */
    private boolean mUpdatesRequested;
    private LocationRequest mLocationRequest;
    /**
     * Latest non-null fix from the fused provider. It stays null until the first fix arrives, and
     * registration in GPS mode refuses to proceed while it is null.
     */
    private Location currentLocation;
	
	/**
	 * Every view added to sLayout gets one of these ids so that RelativeLayout BELOW and RIGHT_OF
	 * rules can refer to it. Each id must be different from the others in the layout.
	 */
	private static final short LOGIN_PARK_EASY_RES_ID = 2000;
	private static final short REMARK_1_RES_ID = 2001;
	
	private ImageView imgOctopus;
	private ImageView imgVisaMaster; 
	private ImageView imgUnionPay;
	private static final short OCTOPUS_RES_ID = 2002;
	private static final short VISA_RES_ID = 2003;
	private static final short MASTER_RES_ID = 2004;
	
	/**
	 * 0 for the first card image, 1 for the second and 2 for the third. It sets the expected card
	 * length in validCardNoInput (8 or 16) and is sent as the card type.
	 */
	private int selectedPaymentMethod;
    
    /**
     * Tracks the checked state shown by stayLoggedInCheckBox. Only selectedStayLoggedAction flips
     * it and updates the image to match.
     */
    private boolean selectedStayLogged;
    private Bitmap bmpCheckBox;
    private int bmpCheckBoxW;
    private int bmpCheckBoxH;
    private ImageView stayLoggedInCheckBox;
    private static final short PHASE_SPINNER_RES_ID = 2019;
    private static final short STAY_LOGGED_IN_CHECKBOX_RES_ID = 2020;
    private static final short STAY_LOGGED_IN_RES_ID = 2021;
	private static final short LOCATED_PHASE_RES_ID = 2017;
    
    private TextView txtCardNo;
    private ClearableEditText editCardNo;
    private TextView txtCardNoErrorMsg;
    private static final short CARD_NO_RES_ID = 2005;
    private static final short CARD_NO_ERROR_MSG_RES_ID = 2006;
    private static final short EDIT_CARD_NO_RES_ID = 2007;
    
    private ClearableEditText editVehicleNo;
    private TextView txtVehicleNoErrorMsg;
    private static final short VEHICLE_NO_RES_ID = 2008;
    private static final short VEHICLE_NO_ERROR_MSG_RES_ID = 2009;
    private static final short EDIT_VEHICLE_NO_RES_ID = 2010;
    
    private ClearableEditText editPassword;
    private TextView txtPasswordErrorMsg;
    private static final short PASSWORD_RES_ID = 2011;
    private static final short PASSWORD_ERROR_MSG_RES_ID = 2012;
    private static final short EDIT_PASSWORD_RES_ID = 2013;
    
    private ClearableEditText editRetypePassword;
    private TextView txtRetypePasswordErrorMsg;
    private static final short RETYPE_PASSWORD_RES_ID = 2014;
    private static final short RETYPE_PASSWORD_ERROR_MSG_RES_ID = 2015;
    private static final short EDIT_RETYPE_PASSWORD_RES_ID = 2016;
	
    private static final short LOGIN_SUBMIT_RES_ID = 2022;
    
    /**
     * Copied from the incoming parcel in edit mode. The token is reused when saving a successful
     * edit.
     */
    private String phaseIdForEditInfo;
    private String tokenForEditInfo;
    
    /**
     * Static, so every instance shares one tracker reference, and each onCreate reassigns it from
     * the application.
     */
    private static Tracker mTracker;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These fields are assigned before super.onCreate runs, so anything it reads from them
		// already sees these values.
		showBack = true;
		titleStr = getString(R.string.app_name);
		btnBackClass = null;
		
		firstShowView = true;
		phaseSelectedIndex = 0;
		super.onCreate(savedInstanceState);
		// The screen name uses the first entry of the selected mall's name list.
		// preFillParkEasyInfo later sends a second screen view when the screen opens in edit mode.
		mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
	    mTracker.setScreenName(Common.mallSelected.getMallName().get(0) + " Car Search Reg");
	    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		
		// The order matters: each add method anchors its first view BELOW an id created by the one
		// before it. preFillParkEasyInfo must come last because it clicks the card images and
		// fills fields that all these methods have to create first.
		init();
		addSv(0, 0);
		addTitleRemark();
		addPaymentMethodCardNo();
		addVehicleNo();
		addPassword();
		addRetypePassword();
		addLocatedMallPhaseStayLoggedIn();
		addLoginSubmit();
		preFillParkEasyInfo();
		
		// Touching the background hides the soft keyboard if a view holds focus. Returning false
		// leaves the event unconsumed, so normal touch handling still happens.
		layout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager inputManager = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);

				if (inputManager.isAcceptingText() && ((Activity) context).getWindow().getCurrentFocus() != null) {
					inputManager.hideSoftInputFromWindow(((Activity) context).getWindow().getCurrentFocus().getWindowToken(), 0);
				}
				return false;
			}
		});
		
		// The same keyboard-hiding behaviour for the scroll content, since touches there may not
		// reach the outer layout.
		sLayout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager inputManager = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);

				if (inputManager.isAcceptingText() && ((Activity) context).getWindow().getCurrentFocus() != null) {
					inputManager.hideSoftInputFromWindow(((Activity) context).getWindow().getCurrentFocus().getWindowToken(), 0);
				}
				return false;
			}
		});
	}

	private void init() {
		selectedPaymentMethod = 0;
		// The tick bitmap is loaded once and reused each time the stay-logged-in box is checked.
		bmpCheckBox = SHKPMallUtil.getBitmap(context, R.drawable.btn_tick_thin);
		// The box is square, sized from the tick bitmap width scaled by 2.3. The quarter padding
		// applied later leaves the middle half for the tick.
		bmpCheckBoxW = SHKPMallUtil.getProportionWidth(bmpCheckBox.getWidth()*2.3f);
		bmpCheckBoxH = bmpCheckBoxW;
	}
	
	private void addTitleRemark(){
		TextView txt = SHKPMallUtil.getTextView(this, getString(R.string.registration),
				Common.stdFontSize, -12763843, Typeface.BOLD);
		txt.setId(LOGIN_PARK_EASY_RES_ID);
		txt.setGravity(Gravity.LEFT
				| Gravity.CENTER_VERTICAL);
		txt.setPadding(margin, 0, margin, 0);
		LayoutParams params = new LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.setMargins(0, margin, 0, 0);
		sLayout.addView(txt, params);
		
		// Car search method "2" marks a mall that requires the GPS proximity check. In that case
		// an extra remark is put before the standard one.
		boolean gps = Common.mallSelected.getCarSearchMethod().equalsIgnoreCase("2");
		
		txt = SHKPMallUtil.getTextView(this, 
				gps ? getString(R.string.remark_park_easy_gps) 
						+ getString(R.string.remark_park_easy_1) 
				: getString(R.string.remark_park_easy_1),
				Common.stdFontSize, -12763843, Typeface.NORMAL);
		txt.setId(REMARK_1_RES_ID);
		txt.setGravity(Gravity.LEFT
				| Gravity.CENTER_VERTICAL);
		txt.setPadding(margin, 0, margin, 0);
		params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, LOGIN_PARK_EASY_RES_ID);
		params.setMargins(0, margin, 0, 0);
		sLayout.addView(txt, params);
	}
	
	private void addPaymentMethodCardNo(){
		Bitmap bmp = SHKPMallUtil.getBitmap(this, R.drawable.parkeasy_card_unselect);
		// Three images share the width left after four margins: one margin on the left of each and
		// one spare on the right. For example, a width of 1080 and a margin of 30 give (1080 -
		// 120) / 3 = 320 each. The height is scaled for that width from the unselected card
		// bitmap.
		int imgW = (Device.screenWidth - margin * 4) / 3;
		int imgH = UiUtil.getHeightByTargetWidth(bmp, imgW);
		
		imgOctopus = new ImageView(this);
		imgVisaMaster = new ImageView(this);
		imgUnionPay = new ImageView(this);
		
		imgOctopus.setId(OCTOPUS_RES_ID);
		// The first card starts selected, matching selectedPaymentMethod = 0 from init and the
		// 8-digit filter given to editCardNo below.
		imgOctopus.setBackgroundResource(R.drawable.parkeasy_card_selected);
		imgOctopus.setImageResource(R.drawable.graphic_octopus_on);
		imgOctopus.setPadding(margin, margin / 2, margin, margin);
		// Each of the three listeners turns its own image on and the other two off, then sets the
		// card length rule for the card number field. These listeners use txtCardNo, editCardNo
		// and txtCardNoErrorMsg, which are created further down. They work because clicks only
		// arrive after this method has finished.
		imgOctopus.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Log.d(TAG, "imgOctopus clicked");
				imgOctopus.setImageResource(R.drawable.graphic_octopus_on);
				imgOctopus.setBackgroundResource(R.drawable.parkeasy_card_selected);
				imgVisaMaster.setImageResource(R.drawable.graphic_visamaster_off);
				imgVisaMaster.setBackgroundResource(R.drawable.parkeasy_card_unselect);
				imgUnionPay.setImageResource(R.drawable.graphic_unionpay_off);
				imgUnionPay.setBackgroundResource(R.drawable.parkeasy_card_unselect);
				selectedPaymentMethod = 0;
				txtCardNo.setText(getString(R.string.card_no) + " " 
							+ getString(R.string.first_8_digits));
				// setFilters only limits later edits. Text that is already longer is not cut, so
				// switching from 16 to 8 with 12 digits entered leaves 12 digits, which
				// validCardNoInput then rejects.
				editCardNo.setFilters(new InputFilter[] { new InputFilter.LengthFilter(8) });
				txtCardNoErrorMsg.setText(getString(R.string.card_no_error_msg_8_digits));
			}
		});
		LayoutParams params = new LayoutParams(imgW, imgH);
		params.addRule(RelativeLayout.BELOW, REMARK_1_RES_ID);
		params.setMargins(margin, margin * 2, 0, 0);
		sLayout.addView(imgOctopus, params);
		
		imgVisaMaster.setId(VISA_RES_ID);
		imgVisaMaster.setBackgroundResource(R.drawable.parkeasy_card_unselect);
		imgVisaMaster.setImageResource(R.drawable.graphic_visamaster_off);
		imgVisaMaster.setPadding(margin, margin / 2, margin, margin);
		imgVisaMaster.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Log.d(TAG, "imgVisa clicked");
				imgOctopus.setImageResource(R.drawable.graphic_octopus_off);
				imgOctopus.setBackgroundResource(R.drawable.parkeasy_card_unselect);
				imgVisaMaster.setImageResource(R.drawable.graphic_visamaster_on);
				imgVisaMaster.setBackgroundResource(R.drawable.parkeasy_card_selected);
				imgUnionPay.setImageResource(R.drawable.graphic_unionpay_off);
				imgUnionPay.setBackgroundResource(R.drawable.parkeasy_card_unselect);
				selectedPaymentMethod = 1;
				txtCardNo.setText(getString(R.string.card_no) + " " 
							+ getString(R.string.first_16_digits));
				editCardNo.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
				txtCardNoErrorMsg.setText(getString(R.string.card_no_error_msg_16_digits));
			}
		});
		params = new LayoutParams(imgW, imgH);
		params.addRule(RelativeLayout.BELOW, REMARK_1_RES_ID);
		params.addRule(RelativeLayout.RIGHT_OF, OCTOPUS_RES_ID);
		params.setMargins(margin, margin * 2, 0, 0);
		sLayout.addView(imgVisaMaster, params);
		
		// The third image uses MASTER_RES_ID. Its listener sets selectedPaymentMethod to 2 with
		// the same 16-digit rule as the second card.
		imgUnionPay.setId(MASTER_RES_ID);
		imgUnionPay.setBackgroundResource(R.drawable.parkeasy_card_unselect);
		imgUnionPay.setImageResource(R.drawable.graphic_unionpay_off);
		imgUnionPay.setPadding(margin, margin / 2, margin, margin);
		imgUnionPay.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Log.d(TAG, "imgMaster clicked");
				imgOctopus.setImageResource(R.drawable.graphic_octopus_off);
				imgOctopus.setBackgroundResource(R.drawable.parkeasy_card_unselect);
				imgVisaMaster.setImageResource(R.drawable.graphic_visamaster_off);
				imgVisaMaster.setBackgroundResource(R.drawable.parkeasy_card_unselect);
				imgUnionPay.setImageResource(R.drawable.graphic_unionpay_on);
				imgUnionPay.setBackgroundResource(R.drawable.parkeasy_card_selected);
				selectedPaymentMethod = 2;
				txtCardNo.setText(getString(R.string.card_no) + " " 
							+ getString(R.string.first_16_digits));
				editCardNo.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
				txtCardNoErrorMsg.setText(getString(R.string.card_no_error_msg_16_digits));
			}
		});
		params = new LayoutParams(imgW, imgH);
		params.addRule(RelativeLayout.BELOW, REMARK_1_RES_ID);
		params.addRule(RelativeLayout.RIGHT_OF, VISA_RES_ID);
		params.setMargins(margin, margin * 2, 0, 0);
		sLayout.addView(imgUnionPay, params);
		
		txtCardNo = SHKPMallUtil.getTextView(this, 
							getString(R.string.card_no) + " " 
							+ getString(R.string.first_8_digits),
							Common.stdFontSize, -12763843, Typeface.BOLD);
		txtCardNo.setId(CARD_NO_RES_ID);
		txtCardNo.setGravity(Gravity.LEFT
				| Gravity.CENTER_VERTICAL);
		txtCardNo.setPadding(margin, 0, margin, 0);
		params = new LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// Anchored below the first card image only. All three images share the same height and top
		// margin, so they line up in one row.
		params.addRule(RelativeLayout.BELOW, OCTOPUS_RES_ID);
		params.setMargins(0, margin, 0, 0);
		sLayout.addView(txtCardNo, params);
		
		editCardNo = new ClearableEditText(this);
		editCardNo.setId(EDIT_CARD_NO_RES_ID);
		editCardNo.setTextSize(Common.stdFontSize);
		editCardNo.setTextColor(-8355712);
		editCardNo.setTypeface(null, Typeface.NORMAL);
		editCardNo.setInputType(InputType.TYPE_CLASS_NUMBER);
		editCardNo.setGravity(Gravity.LEFT
				| Gravity.CENTER_VERTICAL);
		editCardNo.setBackgroundColor(-1118482);
		editCardNo.setPadding(margin, 0, margin, 0);
		editCardNo.setFilters(new InputFilter[] {
				new InputFilter.LengthFilter(8) });
		SHKPMallUtil.editViewSetTouch(context, sv, editCardNo);
		// In edit mode the stored card number is masked like a password.
		String comeFrom = getIntent().getStringExtra("come_from");
		if("CarSearchMainFragment".equals(comeFrom)){
			editCardNo.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		params = new LayoutParams(Device.screenWidth,
				fieldHeight);
		params.addRule(RelativeLayout.BELOW, CARD_NO_RES_ID);
		params.setMargins(margin, margin, margin, 0);
		sLayout.addView(editCardNo, params);
		
		txtCardNoErrorMsg = SHKPMallUtil.getTextView(this, getString(R.string.card_no_error_msg_8_digits),
				Common.stdFontSize, -2547930, Typeface.NORMAL);
		txtCardNoErrorMsg.setId(CARD_NO_ERROR_MSG_RES_ID);
		txtCardNoErrorMsg.setGravity(Gravity.LEFT
				| Gravity.CENTER_VERTICAL);
		txtCardNoErrorMsg.setPadding(margin, 0, margin, 0);
		params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, EDIT_CARD_NO_RES_ID);
		sLayout.addView(txtCardNoErrorMsg, params);
		// Error labels start GONE and only the validators make them visible. The next section's
		// label is laid out BELOW this id.
		txtCardNoErrorMsg.setVisibility(View.GONE);
	}
	
	private void addVehicleNo(){
		TextView txt = SHKPMallUtil.getTextView(this, getString(R.string.vehicle_no),
				Common.stdFontSize, -12763843, Typeface.BOLD);
		txt.setId(VEHICLE_NO_RES_ID);
		txt.setGravity(Gravity.LEFT
				| Gravity.CENTER_VERTICAL);
		txt.setPadding(margin, 0, margin, 0);
		LayoutParams params = new LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, CARD_NO_ERROR_MSG_RES_ID);
		params.setMargins(0, margin, 0, 0);
		sLayout.addView(txt, params);
		
		editVehicleNo = new ClearableEditText(this);
		editVehicleNo.setId(EDIT_VEHICLE_NO_RES_ID);
		editVehicleNo.setTextSize(Common.stdFontSize);
		editVehicleNo.setTextColor(-8355712);
		editVehicleNo.setTypeface(null, Typeface.NORMAL);
		editVehicleNo.setInputType(InputType.TYPE_CLASS_TEXT);
		editVehicleNo.setGravity(Gravity.LEFT
				| Gravity.CENTER_VERTICAL);
		editVehicleNo.setBackgroundColor(-1118482);
		editVehicleNo.setPadding(margin, 0, margin, 0);
		// This array replaces any earlier filters, so the vehicle number has no length limit.
		// Letters typed are stored in upper case, and setAllCaps also shows them in capitals.
		editVehicleNo.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
		editVehicleNo.setAllCaps(true);
		SHKPMallUtil.editViewSetTouch(context, sv, editVehicleNo);
		params = new LayoutParams(Device.screenWidth,
				fieldHeight);
		params.addRule(RelativeLayout.BELOW, VEHICLE_NO_RES_ID);
		params.setMargins(margin, margin, margin, 0);
		sLayout.addView(editVehicleNo, params);
		
		txtVehicleNoErrorMsg = SHKPMallUtil.getTextView(this, getString(R.string.vehicle_no_error_msg),
				Common.stdFontSize, -2547930, Typeface.NORMAL);
		txtVehicleNoErrorMsg.setId(VEHICLE_NO_ERROR_MSG_RES_ID);
		txtVehicleNoErrorMsg.setGravity(Gravity.LEFT
				| Gravity.CENTER_VERTICAL);
		txtVehicleNoErrorMsg.setPadding(margin, 0, margin, 0);
		txtVehicleNoErrorMsg.setVisibility(View.GONE);
		params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, EDIT_VEHICLE_NO_RES_ID);
		sLayout.addView(txtVehicleNoErrorMsg, params);
	}
	
	private void addPassword(){
		TextView txt = SHKPMallUtil.getTextView(this, 
							getString(R.string.password) + getString(R.string.space) 
							+ getString(R.string.first_4_digits), Common.stdFontSize, 
							-12763843, Typeface.BOLD);
		txt.setId(PASSWORD_RES_ID);
		txt.setGravity(Gravity.LEFT
				| Gravity.CENTER_VERTICAL);
		txt.setPadding(margin, 0, margin, 0);
		LayoutParams params = new LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, VEHICLE_NO_ERROR_MSG_RES_ID);
		params.setMargins(0, margin, 0, 0);
		sLayout.addView(txt, params);
		
		editPassword = new ClearableEditText(this);
		editPassword.setId(EDIT_PASSWORD_RES_ID);
		editPassword.setTextSize(Common.stdFontSize);
		editPassword.setTextColor(-8355712);
		editPassword.setTypeface(null, Typeface.NORMAL);
		// Digits only, masked, and capped at 4 characters. validPasswordInput still requires
		// exactly 4.
		editPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
		editPassword.setGravity(Gravity.LEFT
				| Gravity.CENTER_VERTICAL);
		editPassword.setBackgroundColor(-1118482);
		editPassword.setPadding(margin, 0, margin, 0);
		editPassword.setFilters(new InputFilter[] {
				new InputFilter.LengthFilter(4) });
		editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
		SHKPMallUtil.editViewSetTouch(context, sv, editPassword);
		params = new LayoutParams(Device.screenWidth,
				fieldHeight);
		params.addRule(RelativeLayout.BELOW, PASSWORD_RES_ID);
		params.setMargins(margin, margin, margin, 0);
		sLayout.addView(editPassword, params);
		
		txtPasswordErrorMsg = SHKPMallUtil.getTextView(this, getString(R.string.password_error_msg),
				Common.stdFontSize, -2547930, Typeface.NORMAL);
		txtPasswordErrorMsg.setId(PASSWORD_ERROR_MSG_RES_ID);
		txtPasswordErrorMsg.setGravity(Gravity.LEFT
				| Gravity.CENTER_VERTICAL);
		txtPasswordErrorMsg.setPadding(margin, 0, margin, 0);
		txtPasswordErrorMsg.setVisibility(View.GONE);
		params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, EDIT_PASSWORD_RES_ID);
		sLayout.addView(txtPasswordErrorMsg, params);
	}
	
	private void addRetypePassword(){
		TextView txt = SHKPMallUtil.getTextView(this, getString(R.string.retype_password),
				Common.stdFontSize, -12763843, Typeface.BOLD);
		txt.setId(RETYPE_PASSWORD_RES_ID);
		txt.setGravity(Gravity.LEFT
				| Gravity.CENTER_VERTICAL);
		txt.setPadding(margin, 0, margin, 0);
		LayoutParams params = new LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, PASSWORD_ERROR_MSG_RES_ID);
		params.setMargins(0, margin, 0, 0);
		sLayout.addView(txt, params);
		
		editRetypePassword = new ClearableEditText(this);
		editRetypePassword.setId(EDIT_RETYPE_PASSWORD_RES_ID);
		editRetypePassword.setTextSize(Common.stdFontSize);
		editRetypePassword.setTextColor(-8355712);
		editRetypePassword.setTypeface(null, Typeface.NORMAL);
		editRetypePassword.setInputType(InputType.TYPE_CLASS_NUMBER);
		editRetypePassword.setGravity(Gravity.LEFT
				| Gravity.CENTER_VERTICAL);
		editRetypePassword.setBackgroundColor(-1118482);
		editRetypePassword.setPadding(margin, 0, margin, 0);
		editRetypePassword.setFilters(new InputFilter[] {
				new InputFilter.LengthFilter(4) });
		editRetypePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
		SHKPMallUtil.editViewSetTouch(context, sv, editRetypePassword);
		params = new LayoutParams(Device.screenWidth,
				fieldHeight);
		params.addRule(RelativeLayout.BELOW, RETYPE_PASSWORD_RES_ID);
		params.setMargins(margin, margin, margin, 0);
		sLayout.addView(editRetypePassword, params);
		
		txtRetypePasswordErrorMsg = SHKPMallUtil.getTextView(this, getString(R.string.retype_password_error_msg),
				Common.stdFontSize, -2547930, Typeface.NORMAL);
		txtRetypePasswordErrorMsg.setId(RETYPE_PASSWORD_ERROR_MSG_RES_ID);
		txtRetypePasswordErrorMsg.setGravity(Gravity.LEFT
				| Gravity.CENTER_VERTICAL);
		txtRetypePasswordErrorMsg.setPadding(margin, 0, margin, 0);
		txtRetypePasswordErrorMsg.setVisibility(View.GONE);
		params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, EDIT_RETYPE_PASSWORD_RES_ID);
		sLayout.addView(txtRetypePasswordErrorMsg, params);
	}
	
	private void addLocatedMallPhaseStayLoggedIn(){
		TextView txt = SHKPMallUtil.getTextView(context, getString(R.string.located_phase),
				Common.stdFontSize, -12763843, Typeface.BOLD);
		txt.setId(LOCATED_PHASE_RES_ID);
		txt.setGravity(Gravity.LEFT
				| Gravity.CENTER_VERTICAL);
		txt.setPadding(margin, 0, margin, 0);
		LayoutParams params = new LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, RETYPE_PASSWORD_ERROR_MSG_RES_ID);
		params.setMargins(0, margin, 0, 0);
		sLayout.addView(txt, params);
		
		// The spinner is backed by phaseNameList, which SHKPMallUtil.setParkEasyPhaseName fills
		// below, starting from phaseSelectedIndex.
		phaseNameList = new ArrayList<String>();
		phaseSpinner = new Spinner(context);
		phaseSpinner.setId(PHASE_SPINNER_RES_ID);
		phaseDataAdapter = new ArrayAdapter<String>(context,
                R.layout.spinner_item, R.id.spinner_text, phaseNameList);
		phaseDataAdapter
				.setDropDownViewResource(R.layout.spinner_dropdown_item);
		phaseSpinner.setAdapter(phaseDataAdapter);
		
		phaseSpinner.setBackgroundColor(-1118482);
		phaseSpinner.setPadding(0, 0, 0, 0);
		params = new LayoutParams(
				Device.screenWidth - margin * 2,
				fieldHeight);
		params.addRule(RelativeLayout.BELOW, LOCATED_PHASE_RES_ID);
		params.setMargins(margin, margin, margin, 0);
		sLayout.addView(phaseSpinner, params);
		
		phaseSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				Log.d(TAG, "spinner selected item: " + phaseSpinner.getSelectedItem() + ", position: " + position);
				// constructParkEasy uses this position as an index into
				// Common.mallSelected.getPhase(). The spinner's items must therefore be in the
				// same order as that list.
				phaseSelectedIndex = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				Log.d(TAG, "spinner selected item: onNothingSelected");
			}
		});
		
		if(phaseDataAdapter != null && phaseSpinner != null){
			SHKPMallUtil.setParkEasyPhaseName(context, phaseNameList, phaseDataAdapter, phaseSpinner, phaseSelectedIndex);
		}
		
		stayLoggedInCheckBox = new ImageView(this);
		stayLoggedInCheckBox.setBackgroundResource(R.drawable.light_gray_oval_solid);
		stayLoggedInCheckBox.setId(STAY_LOGGED_IN_CHECKBOX_RES_ID);
		stayLoggedInCheckBox.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectedStayLoggedAction();
			}
		});
		// A quarter of the box size as padding on each side keeps the tick centred inside the oval
		// background.
		stayLoggedInCheckBox.setPadding(bmpCheckBoxW/4, bmpCheckBoxH/4, bmpCheckBoxW/4, bmpCheckBoxH/4);
		params = new LayoutParams(bmpCheckBoxW,
				bmpCheckBoxH);
		params.addRule(RelativeLayout.BELOW, PHASE_SPINNER_RES_ID);
		params.setMargins(margin, margin * 2, 0, 0);
		sLayout.addView(stayLoggedInCheckBox, params);
		
		// selectedStayLoggedAction flips the flag. Setting it to true first means the box starts
		// unchecked, with the flag ending as false.
		selectedStayLogged = true;
		selectedStayLoggedAction();
		
		txt = SHKPMallUtil.getTextView(this, getString(R.string.stay_logged_in),
				Common.stdFontSize, -12763843, Typeface.NORMAL);
		txt.setId(STAY_LOGGED_IN_RES_ID);
		txt.setGravity(Gravity.LEFT
				| Gravity.CENTER_VERTICAL);
		txt.setPadding(margin, 0, margin, 0);
		params = new LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, PHASE_SPINNER_RES_ID);
		params.addRule(RelativeLayout.RIGHT_OF, STAY_LOGGED_IN_CHECKBOX_RES_ID);
		// Aligning the bottoms keeps the label level with the checkbox even though the two have
		// different heights.
		params.addRule(RelativeLayout.ALIGN_BOTTOM, STAY_LOGGED_IN_CHECKBOX_RES_ID);
		params.setMargins(0, margin * 2, 0, 0);
		sLayout.addView(txt, params);
	}
	
	private void addLoginSubmit() {
		TextView txt = SHKPMallUtil.getDarkRoundCornerTextView(this, 
				getString(R.string.submit),
				Common.stdFontSize, -12763843, Typeface.NORMAL);
		txt.setId(LOGIN_SUBMIT_RES_ID);
		txt.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// The mode is read again on each click, so one button either sends an edit request
				// or a new registration.
				String comeFrom = getIntent().getStringExtra("come_from");
				if("CarSearchMainFragment".equals(comeFrom)){
					parkEasyEditProfile();
				} else {
					parkEasyRegistration();
				}
			}
		});
		LayoutParams params = new LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, STAY_LOGGED_IN_CHECKBOX_RES_ID);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.setMargins(0, margin * 2, 0, 0);
		sLayout.addView(txt, params);
	}
	
	private boolean validCardNoInput(){
		// If selectedPaymentMethod held any value other than 0, 1 or 2, the expected length would
		// stay 0 and the check would fail for any text entered.
		int cardNo = 0;
		
		switch (selectedPaymentMethod) {
		case 0:
			cardNo = 8;
			break;
		case 1:
		case 2:
			cardNo = 16;
			break;
		}
		
		String txt = editCardNo.getText().toString().trim();
		// For example, the second card type with 15 digits gives 15 != 16, so the field takes
		// focus, the keyboard opens, the view scrolls to the field and the error label is shown.
		if (Util.isMissing(txt) || (txt.length() != cardNo)) {
			editCardNo.requestFocus();
			((Base) context).showKeyboard(editCardNo);
			sv.smoothScrollTo(0, editCardNo.getTop());
			txtCardNoErrorMsg.setVisibility(View.VISIBLE);

			return false;
		} else {
			return true;
		}
	}
	
	private boolean validPasswordInput(){
		String txt = editPassword.getText().toString().trim();
		if (Util.isMissing(txt) || (txt.length() != 4)) {
			editPassword.requestFocus();
			((Base) context).showKeyboard(editPassword);
			sv.smoothScrollTo(0, editPassword.getTop());
			txtPasswordErrorMsg.setVisibility(View.VISIBLE);

			return false;
		} else {
			return true;
		}
	}
	
	private boolean validVehicleNoInput(){
		String txt = editVehicleNo.getText().toString().trim();
		if (Util.isMissing(txt)) {
			editVehicleNo.requestFocus();
			((Base) context).showKeyboard(editVehicleNo);
			sv.smoothScrollTo(0, editVehicleNo.getTop());
			txtVehicleNoErrorMsg.setVisibility(View.VISIBLE);

			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * This only compares the two entries after trimming. It runs after validPasswordInput has
	 * passed, so the first entry is already exactly 4 digits.
	 */
	private boolean validRetypePasswordInput(){
		String txt1 = editPassword.getText().toString().trim();
		String txt2 = editRetypePassword.getText().toString().trim();
		if (!txt1.equals(txt2)) {
			editRetypePassword.requestFocus();
			((Base) context).showKeyboard(editRetypePassword);
			sv.smoothScrollTo(0, editRetypePassword.getTop());
			txtRetypePasswordErrorMsg.setVisibility(View.VISIBLE);

			return false;
		} else {
			return true;
		}
	}

	/**
	 * All error labels are hidden first. The checks then stop at the first failure, so only one
	 * error shows at a time: with a bad card and a bad PIN, only the card error appears.
	 */
	private boolean validInput(){
		boolean result = true;
		
		if(txtCardNoErrorMsg != null) txtCardNoErrorMsg.setVisibility(View.GONE);
		if(txtVehicleNoErrorMsg != null) txtVehicleNoErrorMsg.setVisibility(View.GONE);
		if(txtPasswordErrorMsg != null) txtPasswordErrorMsg.setVisibility(View.GONE);
		if(txtRetypePasswordErrorMsg != null) txtRetypePasswordErrorMsg.setVisibility(View.GONE);
		
		result = validCardNoInput();
		
		if (result)
			result = validVehicleNoInput();
		
		if (result)
			result = validPasswordInput();
		
		if (result) 
			result = validRetypePasswordInput();
		
		return result;
	}
	
	/**
	 * Flips the flag and shows the matching look: tick on a dark oval when true, no image on a
	 * light oval when false.
	 */
	private void selectedStayLoggedAction(){
		if(selectedStayLogged == true){
			stayLoggedInCheckBox.setImageBitmap(null);
			stayLoggedInCheckBox.setBackgroundResource(R.drawable.light_gray_oval_solid);
			selectedStayLogged = false;
		} else if(selectedStayLogged == false){
			stayLoggedInCheckBox.setImageBitmap(bmpCheckBox);
			stayLoggedInCheckBox.setBackgroundResource(R.drawable.dark_oval_solid);
			selectedStayLogged = true;
		}
	}
	
	/**
	 * Reads the current form state into a new object without a token or old card. The callers add
	 * those when needed. A phaseSelectedIndex past the end of getPhase() would throw here.
	 */
	private ParkEasy constructParkEasy(){
		ParkEasy parkEasy = new ParkEasy();
		parkEasy.setCardType(selectedPaymentMethod);
		if(editCardNo != null) parkEasy.setCard(editCardNo.getText().toString().trim());
		if(editVehicleNo != null) parkEasy.setCar(editVehicleNo.getText().toString().trim());
		if(editPassword != null) parkEasy.setPwd(editPassword.getText().toString().trim());
		parkEasy.setMallId(Common.mallSelected.getMallId());
		parkEasy.setPhaseId(Common.mallSelected.getPhase().get(phaseSelectedIndex).getPhaseId());
		parkEasy.setStayLogged(selectedStayLogged);
		return parkEasy;
	}
	
	private void preFillParkEasyInfo(){
		String comeFrom = getIntent().getStringExtra("come_from");
		if("CarSearchMainFragment".equals(comeFrom)){
			// Edit mode requires the "ParkEasy" parcel extra, which supplies the card type, card,
			// car, phase id, token and stay-logged flag read below.
			parkEasyRequest = (ParkEasy) ((Activity) context).getIntent().getParcelableExtra("ParkEasy");
			int cardType = parkEasyRequest.getCardType();
			if(cardType == 0){
				// Clicking the image runs its listener, so the card label, length filter and error
				// text match the stored card type before the card number is set.
				imgOctopus.callOnClick();
			} else if(cardType == 1){
				imgVisaMaster.callOnClick();
			} else if(cardType == 2){
				imgUnionPay.callOnClick();
			}
			editCardNo.setText(parkEasyRequest.getCard());
			editVehicleNo.setText(parkEasyRequest.getCar());
			phaseIdForEditInfo = parkEasyRequest.getPhaseId();
			tokenForEditInfo = parkEasyRequest.getToken();
			List<MallPhase> phase = Common.mallSelected.getPhase();
			// Finds where the stored phase id sits in the mall's phase list. If no id matches,
			// phaseSelectedIndex keeps its earlier value.
			for(int i = 0; i < phase.size(); i++){
				if(phaseIdForEditInfo.equals(phase.get(i).getPhaseId())){
					phaseSelectedIndex = i;
					break;
				}
			}
			phaseSpinner.setSelection(phaseSelectedIndex, false);
			setPhaseNameList(false, Common.mallList, false);
			// inverted here because selectedStayLoggedAction() toggles the flag
			selectedStayLogged = !parkEasyRequest.isStayLogged();
			selectedStayLoggedAction();
			// Requests the account details from the server. addParkEasyListInfoResponse may then
			// replace the pre-filled vehicle number.
			parkEasyListInfo();
			
			if (mTracker != null) {
				mTracker.setScreenName(Common.mallSelected.getMallName().get(0) + " Edit Car Info");
			    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
			}
		}
	}
	
	private void parkEasyRegistration() {
		if (validInput()) {
			if (mTracker != null) {
				mTracker.send(new HitBuilders.EventBuilder()
			.setCategory("Register")
			.setAction("CarSearch")
			.setLabel(Common.mallSelected.getMallName().get(0) + " register car search").build());
			}
			
			// In GPS mode, registration goes ahead only with a known location within 1000 metres
			// of the mall. Location.distanceTo returns metres, so 1200.5 fails and 800 passes.
			boolean gps = Common.mallSelected.getCarSearchMethod().equalsIgnoreCase("2");
			if(gps){
				if(currentLocation == null){
					Log.d(TAG, "location not found");
					showGpsAlert();
					return;
				}
				
				Mall mallSelected = Common.mallSelected;
				// The mall coordinates are stored as strings. A value that Double.parseDouble
				// cannot read would throw here.
				Location destination = new Location("");
				destination.setLongitude(Double.parseDouble(mallSelected.getLocLongitude()));
				destination.setLatitude(Double.parseDouble(mallSelected.getLocLatitude()));
				float distance = destination.distanceTo(currentLocation);
				Log.d(TAG, "Car search in distance meter: " + distance);
				
				if(distance > 1000){
					Log.d(TAG, "location distance fail");
					showGpsAlert();
					return;
				}
			}
			
			parkEasyRequest = constructParkEasy();
			// From Honeycomb on, AsyncTask.execute runs tasks one after another, so the thread
			// pool executor is used to let this request run alongside other tasks.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				new ParkEasyLoginRegistrationTask(context, this, false,
						parkEasyRequest).executeOnExecutor(
						AsyncTask.THREAD_POOL_EXECUTOR, new String[] {});
			} else {
				new ParkEasyLoginRegistrationTask(context, this, false,
						parkEasyRequest).execute(new String[] {});
			}
		}
	}
	
	@Override
	public void addRegistrationResponse(
			ParkEasyLoginRegistrationResponse response) {
		// The error is a string of flags by position. The first position holding '0' picks the
		// message, checked in order from card number to car-not-in-park. For example, "1101" stops
		// at the third position with password incorrect. An error with no '0' in its first five
		// characters shows nothing and saves nothing.
		String error = response.getError();
		String token = response.getToken();
		
		if(!Util.isMissing(error)){
			//Card incorrect
			if(error.length() >= 1){
				if("0".equals(error.substring(0, 1))){
					UiUtil.getAlertDialog(
							context, 0, R.string.card_no_incorrect, R.string.ok).show();
					return;
				}
			}
			
			//Vehicle no. incorrect
			if(error.length() >= 2){
				if("0".equals(error.substring(1, 2))){
					UiUtil.getAlertDialog(
							context, 0, R.string.vehicle_no_incorrect, R.string.ok).show();
					return;
				}
			}
			
			//Password incorrect
			if(error.length() >= 3){
				if("0".equals(error.substring(2, 3))){
					UiUtil.getAlertDialog(
							context, 0, R.string.password_incorrect, R.string.ok).show();
					return;
				}
			}
			
			//Card already exist
			if(error.length() >= 4){
				if("0".equals(error.substring(3, 4))){
					UiUtil.getAlertDialog(
							context, 0, R.string.card_exist, R.string.ok).show();
					return;
				}
			}
			
			//Your car is currently not in car park.
			if(error.length() >= 5){
				if("0".equals(error.substring(4, 5))){
					UiUtil.getAlertDialog(
							context, 0, R.string.car_not_in_park, R.string.ok).show();
					return;
				}
			}
		} else {
			// Success requires no error and a non-empty token. The token is added to the saved
			// request, so later screens can use the stored record.
			if(!Util.isMissing(token)){
				parkEasyRequest.setToken(token);
				CMSJsonDao dao = new CMSJsonDao(this, 10);
				dao.addParkEasy(parkEasyRequest);
				dao.close();
				
				goToParkEasyMain();
			}
		}
	}

	private void parkEasyEditProfile() {
		if (validInput()) {
			// The old card number and token are read before constructParkEasy replaces
			// parkEasyRequest, because the new object has neither. This relies on parkEasyRequest
			// having been set by preFillParkEasyInfo.
			String oldCardNo = parkEasyRequest.getCard();
			String tokenForEditProfile = parkEasyRequest.getToken();
			parkEasyRequest = constructParkEasy();
			parkEasyRequest.setOldcard(oldCardNo);
			parkEasyRequest.setToken(tokenForEditProfile);
			
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				new ParkEasyEditProfileTask(context, this,
						parkEasyRequest).executeOnExecutor(
						AsyncTask.THREAD_POOL_EXECUTOR, new String[] {});
			} else {
				new ParkEasyEditProfileTask(context, this,
						parkEasyRequest).execute(new String[] {});
			}
		}
	}
	
	@Override
	public void addParkEasyEditProfileResponse(ParkEasyEditProfileResponse response) {
		String error = response.getError();
		String bye = response.getBye();
		String ok = response.getOk();
		
		// A non-empty ok means success. The stored record is rebuilt from the form with the token
		// from the incoming parcel.
		if(!Util.isMissing(ok)){
			ParkEasy venueCheckIn = constructParkEasy();
			venueCheckIn.setToken(tokenForEditInfo);
			CMSJsonDao dao = new CMSJsonDao(this, 10);
			dao.addParkEasy(venueCheckIn);
			dao.close();
			
			goToParkEasyMain();
		} else {
			// bye and error both "1" means the account is in use elsewhere. Confirming deletes the
			// stored record and opens ParkEasyMain on tab 2, closing this screen.
			if ("1".equals(bye) && "1".equals(error)) {
				AlertDialog dialog = new AlertDialog.Builder(context).create();
				dialog.setMessage(getString(R.string.other_logined));
				dialog.setButton(DialogInterface.BUTTON_POSITIVE,
						context.getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dior, int which) {
								CMSJsonDao dao = new CMSJsonDao(context, 10);
								dao.deleteParkEasy();
								dao.close();

								Intent i = new Intent(context,
										ParkEasyMain.class);
								i.putExtra("tab_index", 2);
								startActivity(i);
								finish();
							}
						});
				dialog.show();
			} else if ("1".equals(bye)) {
				UiUtil.getAlertDialog(context, 0,
						R.string.db_notfound, R.string.ok).show();
			} else if(!Util.isMissing(error)){
				//Card incorrect
				if(error.length() >= 1){
					if("0".equals(error.substring(0, 1))){
						UiUtil.getAlertDialog(
								context, 0, R.string.card_no_incorrect, R.string.ok).show();
						return;
					}
				}
				
				//Your car is currently not in car park.
				if(error.length() >= 2){
					if("0".equals(error.substring(1, 2))){
						UiUtil.getAlertDialog(
								context, 0, R.string.car_not_in_park, R.string.ok).show();
						return;
					}
				}
				
				//Password is incorrect.
				if(error.length() >= 3){
					if("0".equals(error.substring(2, 3))){
						UiUtil.getAlertDialog(
								context, 0, R.string.password_incorrect, R.string.ok).show();
						return;
					}
				}
				
				//The card has been added already.
				if(error.length() >= 4){
					if("0".equals(error.substring(3, 4))){
						UiUtil.getAlertDialog(
								context, 0, R.string.card_exist, R.string.ok).show();
						return;
					}
				}
			}
		}
	}
	
	private void parkEasyListInfo() {
		// Runs only when preFillParkEasyInfo has set parkEasyRequest, which is edit mode.
		if(parkEasyRequest != null){
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				new ParkEasyListInfoTask(context, this, parkEasyRequest).executeOnExecutor(
						AsyncTask.THREAD_POOL_EXECUTOR, new String[] {});
			} else {
				new ParkEasyListInfoTask(context, this, parkEasyRequest).execute(new String[] {});
			}
		 }
	}
	
	@Override
	public void addParkEasyListInfoResponse(ParkEasyListInfoResponse response) {
		String error = response.getError();
		String bye = response.getBye();
		String car = response.getCar();
		
		// Only a non-empty car value changes the form. Otherwise the vehicle number pre-filled
		// from the parcel stays.
		if(!Util.isMissing(car)){
			editVehicleNo.setText(car);
		} else {
			if ("1".equals(bye) && "1".equals(error)) {
			} else if ("1".equals(bye)) {
			}
		}
	}
	
	/**
	 * Required by ParkEasyLoginRegistrationDelegate. This screen handles its task's result only
	 * through addRegistrationResponse.
	 */
	@Override
	public void addLoginResponse(ParkEasyLoginRegistrationResponse response) { }
	
	private void goToParkEasyMain() {
		Intent intent = new Intent(context, ParkEasyMain.class);
		addCommonExtra(intent);
		// This screen is finished after starting ParkEasyMain, so Back does not return to the
		// submitted form.
		startActivity(intent);
		((Activity) context).finish();
	}

	private void addCommonExtra(Intent intent) {
		// Tab index 2 is the same tab that the logged-elsewhere dialog opens.
		intent.putExtra("come_from", "ParkEasyRegistration");
		intent.putExtra("tab_index", 2);
		intent.putExtra("ParkEasy", parkEasyRequest);
	}
	
	private void showGpsAlert() {
		AlertDialog dialog = new AlertDialog.Builder(context).create();
		dialog.setMessage(getString(R.string.alert_park_easy_gps));
		// Retry runs parkEasyRegistration again from the start, so the input is validated again
		// and the location checked anew.
		dialog.setButton(DialogInterface.BUTTON_POSITIVE,
				context.getString(R.string.retry),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dior, int which) {
						dior.cancel();
						parkEasyRegistration();
					}
				});
		dialog.setButton(DialogInterface.BUTTON_NEUTRAL,
				context.getString(R.string.alert_gps_setting),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dior, int which) {
						dior.cancel();

						// Opens the system location settings. The user then needs to submit again
						// after returning.
						Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					    startActivity(intent);
					}
				});
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
				context.getString(R.string.cancel),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dior, int which) {
						dior.cancel();
					}
				});
		// Outside touches do not dismiss the dialog, so the user has to choose one of the three
		// buttons. The back key is not affected by this setting.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	@Override
	public void onStart(){
		// A new client is built on every start, and mUpdatesRequested is reset with it, so each
		// start gets its own connection and its own request for updates.
		createLocationClient();
		super.onStart();
	}
	
	@Override
	public void onStop(){
		// Updates can only be removed while connected. Disconnecting afterwards stops callbacks to
		// this activity once it is no longer visible.
		if(mLocationClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mLocationClient, this);
            mUpdatesRequested = false;
        }
        mLocationClient.disconnect();
		super.onStop();
	}
	
	private void createLocationClient(){
		mLocationClient = new GoogleApiClient.Builder(context)
        .addApi(LocationServices.API)
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this)
        .build();
        
        mUpdatesRequested = false;
        // Create the LocationRequest object
        mLocationRequest = LocationRequest.create();
        // Use balanced power accuracy
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // Set the update interval
        mLocationRequest.setInterval(10);
        
        // Start by connecting to Google API location client.
        mLocationClient.connect();
	}
	
	private void getLocation(Location location){
        // A null fix is ignored, so the last known good location is kept.
        if (location != null) {
        	currentLocation = location;
        }
    }
	
	@Override
	public void onConnected(Bundle bundle) {
		Log.i(TAG, "onConnected");
		Log.i(TAG, "mUpdatesRequested: " + mUpdatesRequested);
		if (!mUpdatesRequested) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mLocationClient, mLocationRequest, this);
            mUpdatesRequested = true;
        }
		
		// The last known location may be null right after connecting. getLocation then leaves
		// currentLocation as it was until onLocationChanged supplies a fix.
		Location location = LocationServices.FusedLocationApi.getLastLocation(mLocationClient);
		getLocation(location);
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// Only logged. currentLocation keeps its value, so registration in GPS mode shows the GPS
		// alert while no fix has arrived.
		Log.i(TAG, "onConnectionFailed");
	}

	@Override
	public void onConnectionSuspended(int cause) {
		Log.i(TAG, "onConnectionFailed");
	}

	@Override
	public void onLocationChanged(Location location) {
		Log.i(TAG, "onLocationChanged");
		getLocation(location);
	}

	@Override
	public void reloadLang() { }
}
