/*
 * Builds a VIP member profile-editing screen entirely in code, pre-filling phone, email and
 * mailing address from a member passed in as JSON, then sends the edited member to an update task.
 * onCreate lays out each section top to bottom in a scrolling RelativeLayout, chaining every
 * section below the previous one's view ID, and starts a country-list request whose response later
 * fills the country radio buttons. Pressing Save hides old error labels, checks phone, email and
 * address in that order, and stops at the first failure. On a success response the screen opens
 * VIPMain with the updated member and closes itself.
 */
package com.dalnenia.shkmalls.vip;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syralio.object.Device;
import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.syralio.widget.ClearableEditText;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.VIPCountry;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.vip.task.VIPGetCountryList;
import com.dalnenia.shkmalls.vip.task.VIPMemberUpdate;
import com.dalnenia.shkmalls.vip.task.object.response.VIPGetCountryListResponse;
import com.dalnenia.shkmalls.vip.task.object.response.VIPMemberUpdateResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the shared vipMember and the widget fields that the layout builders create and the
 * validators, update and response handlers later read.
 */
public class VIPEditProfile extends Base {
	
	/**
	 * Fixed tag string for this screen; nothing in this class reads it.
	 */
	public final static String TAG = "VIPEditProfile";
	
	/**
	 * Starts as an empty list in onCreate and is replaced by the country-list response;
	 * addCountryName builds one radio button per entry.
	 */
	private List<VIPCountry> mCountryList;
	
	/**
	 * Names in the current language, kept at the same indices as mCountryList, so a button's tag
	 * is also its index in both lists.
	 */
	private List<String> mCountryNameList;
	private RadioGroup mCountryRadioGroup;
	/**
	 * Backing list for the district spinner's adapter; its three entries are set once in
	 * addResidentialDistrict.
	 */
	private List<String> mDistrictNameList;
	private ArrayAdapter<String> mDistrictNameDataAdapter;
	private Spinner mDistrictNameSpinner;
	
	private ScrollView sv;
	private RelativeLayout sLayout;
	
	private TextView txtNameErrorMsg;
	private TextView txtTelephoneNoErrorMsg;
	private TextView txtEmailErrorMsg;
	private TextView txtMailingAddressErrorMsg;
	private TextView txtOldPasswordErrorMsg;
	private TextView txtNewPasswordErrorMsg;
	
	/**
	 * Tick state of the image-based checkbox; selectedReceiveLatestNewsAction flips it and redraws
	 * the box to match.
	 */
	private boolean mSelectedReceiveLatestNews;
	private ImageView mReceiveLatestNewsCheckBox;
	
	private ClearableEditText editName;
	private ClearableEditText editTelephoneNo;
	private ClearableEditText editEmail;
	private ClearableEditText editMailingAddress;
	private ClearableEditText editOldPassword;
	private ClearableEditText editNewPassword;
	
	/**
	 * IDs given to views via setId so RelativeLayout BELOW, RIGHT_OF and ALIGN_BOTTOM rules can
	 * refer to them; each must be unique within sLayout.
	 */
	private static final short NAME_RES_ID = 2000;
	private static final short EDIT_NAME_RES_ID = 2001;
	private static final short NAME_ERROR_MSG_RES_ID = 2002;
	private static final short TELEPHONE_NO_RES_ID = 2003;
	private static final short EDIT_TELEPHONE_NO_RES_ID = 2004;
	private static final short TELEPHONE_NO_ERROR_MSG_RES_ID = 2005;
	private static final short EMAIL_RES_ID = 2006;
	private static final short EDIT_EMAIL_RES_ID = 2007;
	private static final short EMAIL_ERROR_MSG_RES_ID = 2008;
	private static final short MAILING_ADDRESS_RES_ID = 2009;
	private static final short EDIT_MAILING_ADDRESS_RES_ID = 2010;
	private static final short MAILING_ADDRESS_ERROR_MSG_RES_ID = 2011;
	private static final short COUNTRY_RES_ID = 2012;
	private static final short COUNTRY_RADIO_GROUP_RES_ID = 2013;
	private static final short RESIDENTIAL_DISTRICT_RES_ID = 2014; 
	private static final short RESIDENTIAL_DISTRICT_SPINNER_RES_ID = 2015; 
	private static final short CHANGE_PASSWORD_RES_ID = 2016;
	private static final short EDIT_OLD_PASSWORD_RES_ID = 2017;
	private static final short OLD_PASSWORD_ERROR_MSG_RES_ID = 2018;
	private static final short EDIT_NEW_PASSWORD_RES_ID = 2019;
	private static final short NEW_PASSWORD_ERROR_MSG_RES_ID = 2020;
	private static final short RECEIVE_LATEST_NEWS_CHECKBOX_RES_ID = 2021;
	private static final short RECEIVE_LATEST_NEWS = 2022;
	private static final short SAVE_RES_ID = 2023;
	
	/**
	 * Requires a "VIPMember" JSON extra; every builder below reads vipMember without a null check,
	 * so a missing extra fails while the screen is built.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These inherited fields, and vipMember, are assigned before super.onCreate, so they are
		// already set when the base class's onCreate runs.
		titleStr = getString(R.string.app_name);
        btnBackClass = VIPMain.class;
        txtTitleInt = R.string.edit_profile;
        
        Intent intent = getIntent();
        String vipMemberJson = intent.getStringExtra("VIPMember");
		vipMember = new Gson().fromJson(vipMemberJson, VIPMember.class);
        
		super.onCreate(savedInstanceState);
		
		// Label width converted from 120 units to pixels; it is set after super.onCreate, where
		// getIntPixel can run.
		fieldWidthLbl = getIntPixel(120);
		
		sv = new ScrollView(context);
        sLayout = new RelativeLayout(context);
        
        mCountryList = new ArrayList<VIPCountry>();
        
        // The scroll view and its inner layout are set below headY; every section built next is
        // added to sLayout, not to layout.
        addBkgAndScrollView(layout, headY, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, sv, sLayout, this);
        
        // Call order matches the visual order, and each section's first view is anchored BELOW the
        // last view of the section before it.
        addName();
        addTelephoneNo();
        addEmail();
        addMailingAddress();
        addCountry();
        addResidentialDistrict();
        addChangePassword();
        addReceiveLatestNews();
        addSaveBtn();
        
        // Country buttons are not known at build time; they are added later in addVIPCountryList,
        // after this request returns.
        vipGetCountryList();
		
	}

	/**
	 * Empty, so labels built in onCreate are not rebuilt when the language changes.
	 */
	@Override
	public void reloadLang() {
		
	}
	
	// <<----- Name ----->>
	private void addName() {
		
		// Stays empty for any language ID other than 0, 1 or 2, so the name field then starts
		// blank.
		String vipMemberName = "";
		
		// Language 0 joins the English last and first names; 1 and 2 both use the Chinese name.
		switch(SHKPMallUtil.getCurrentLangId(context)) {
		case 0:
			vipMemberName = vipMember.getMemberLastNameEng() + getString(R.string.space) + vipMember.getMemberFirstNameEng();
			break;
		case 1:
		case 2:
			vipMemberName = vipMember.getMemberNameCht();
			break;
		}
		
		TextView txtName = SHKPMallUtil.getTextView(this, getString(R.string.name), Common.stdFontSize, -12763843, 0);
		txtName.setId(NAME_RES_ID);
		txtName.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		txtName.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams rltLpTxtName = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rltLpTxtName.setMargins(0, 2*margin, 0, 0);
		sLayout.addView(txtName, rltLpTxtName);
		
		editName = new ClearableEditText(this);
		editName.setId(EDIT_NAME_RES_ID);
		editName.setTextSize(Common.stdFontSize);
		editName.setTextColor(-8355712);
		editName.setTypeface(null, Typeface.NORMAL);
		editName.setInputType(InputType.TYPE_CLASS_TEXT);
		editName.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		editName.setBackgroundResource(R.drawable.vip_white_background_with_gray_border);
		editName.setPadding(margin, 0, margin, 0);
		// Removes every whitespace run, not just the ends: last name "Chan" and first name "Tai
		// Man" give "Chan Tai Man", which is shown as "ChanTaiMan".
		editName.setText(vipMemberName.replaceAll("\\s+", ""));
		RelativeLayout.LayoutParams rltLpEditName = new RelativeLayout.LayoutParams(Device.screenWidth, fieldHeight);
		rltLpEditName.addRule(RelativeLayout.BELOW, NAME_RES_ID);
		rltLpEditName.setMargins(margin, margin, margin, 0);
		sLayout.addView(editName, rltLpEditName);
		
		txtNameErrorMsg = SHKPMallUtil.getTextView(this, getString(R.string.empty_name), Common.stdFontSize, -2547930, 0);
		txtNameErrorMsg.setId(NAME_ERROR_MSG_RES_ID);
		txtNameErrorMsg.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		txtNameErrorMsg.setPadding(margin, 0, margin, 0);
		// Hidden until needed; rows anchored below this label follow it, so showing it pushes them
		// down.
		txtNameErrorMsg.setVisibility(View.GONE);
		RelativeLayout.LayoutParams rltLpTxtNameErrorMsg = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rltLpTxtNameErrorMsg.addRule(RelativeLayout.BELOW, EDIT_NAME_RES_ID);
		sLayout.addView(txtNameErrorMsg, rltLpTxtNameErrorMsg);
		
	}
	// <-----|

	// <<----- Telephone No ----->>
	private void addTelephoneNo() {
		
		TextView txtTelephoneNo = SHKPMallUtil.getTextView(this, getString(R.string.telephone_no), Common.stdFontSize, -12763843, 0);
		txtTelephoneNo.setId(TELEPHONE_NO_RES_ID);
		txtTelephoneNo.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		txtTelephoneNo.setPadding(margin, 2*margin, margin, 0);
		RelativeLayout.LayoutParams rltLpTxtTelephoneNo = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Anchored to the name error label rather than the name field, so the layout moves down
		// when that error is visible.
		rltLpTxtTelephoneNo.addRule(RelativeLayout.BELOW, NAME_ERROR_MSG_RES_ID);
		sLayout.addView(txtTelephoneNo, rltLpTxtTelephoneNo);
		
		editTelephoneNo = new ClearableEditText(this);
		editTelephoneNo.setId(EDIT_TELEPHONE_NO_RES_ID);
		editTelephoneNo.setTextSize(Common.stdFontSize);
		editTelephoneNo.setTextColor(-8355712);
		editTelephoneNo.setTypeface(null, Typeface.NORMAL);
		editTelephoneNo.setInputType(InputType.TYPE_CLASS_NUMBER);
		editTelephoneNo.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		editTelephoneNo.setBackgroundResource(R.drawable.vip_white_background_with_gray_border);
		editTelephoneNo.setPadding(margin, 0, margin, 0);
		// The 8-character cap matches the exact length validTelephoneNoInput requires, so input
		// can never be too long, only too short.
		editTelephoneNo.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
		
		editTelephoneNo.setText(vipMember.getMobile());
		
		
		RelativeLayout.LayoutParams rltLpEditTelephoneNo = new RelativeLayout.LayoutParams(Device.screenWidth, fieldHeight);
		rltLpEditTelephoneNo.addRule(RelativeLayout.BELOW, TELEPHONE_NO_RES_ID);
		rltLpEditTelephoneNo.setMargins(margin, margin, margin, 0);
		sLayout.addView(editTelephoneNo, rltLpEditTelephoneNo);
		
		txtTelephoneNoErrorMsg = SHKPMallUtil.getTextView(this, getString(R.string.empty_telephone_no), Common.stdFontSize, -2547930, 0);
		txtTelephoneNoErrorMsg.setId(TELEPHONE_NO_ERROR_MSG_RES_ID);
		txtTelephoneNoErrorMsg.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		txtTelephoneNoErrorMsg.setPadding(margin, 0, margin, 0);
		
		RelativeLayout.LayoutParams rltLpTxtTelephoneNoErrorMsg = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rltLpTxtTelephoneNoErrorMsg.addRule(RelativeLayout.BELOW, EDIT_TELEPHONE_NO_RES_ID);
		sLayout.addView(txtTelephoneNoErrorMsg, rltLpTxtTelephoneNoErrorMsg);
		
		// Hidden after the view is added; the result is the same as hiding it before adding, as
		// the other sections do.
		txtTelephoneNoErrorMsg.setVisibility(View.GONE);
		
	}
	// <-----|
	
	// <<----- Email ----->>
	private void addEmail() {
		
		TextView txtEmail = SHKPMallUtil.getTextView(this, getString(R.string.email), Common.stdFontSize, -12763843, 0);
		txtEmail.setId(EMAIL_RES_ID);
		txtEmail.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		txtEmail.setPadding(margin, 0, margin, 0);
		
		RelativeLayout.LayoutParams rltLpTxtEmail = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rltLpTxtEmail.addRule(RelativeLayout.BELOW, TELEPHONE_NO_ERROR_MSG_RES_ID);
		rltLpTxtEmail.setMargins(0, 2*margin, 0, 0);
		
		sLayout.addView(txtEmail, rltLpTxtEmail);
		
		editEmail = new ClearableEditText(this);
		editEmail.setId(EDIT_EMAIL_RES_ID);
		editEmail.setTextSize(Common.stdFontSize);
		editEmail.setTextColor(-8355712);
		editEmail.setTypeface(null, Typeface.NORMAL);
		// Text input tuned for email addresses with suggestions turned off; the format itself is
		// not checked, only that the field is not empty.
		editEmail.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS|InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS|InputType.TYPE_CLASS_TEXT);
		editEmail.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		editEmail.setBackgroundResource(R.drawable.vip_white_background_with_gray_border);
		editEmail.setPadding(margin, 0, margin, 0);
		
		editEmail.setText(vipMember.getEmail());
		
		RelativeLayout.LayoutParams rltLpEditEmail = new RelativeLayout.LayoutParams(Device.screenWidth, fieldHeight);
		rltLpEditEmail.addRule(RelativeLayout.BELOW, EMAIL_RES_ID);
		rltLpEditEmail.setMargins(margin, margin, margin, 0);
		sLayout.addView(editEmail, rltLpEditEmail);
		
		txtEmailErrorMsg = SHKPMallUtil.getTextView(this, getString(R.string.empty_email), Common.stdFontSize, -2547930, 0);
		txtEmailErrorMsg.setId(EMAIL_ERROR_MSG_RES_ID);
		txtEmailErrorMsg.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		txtEmailErrorMsg.setPadding(margin, 0, margin, 0);
		
		txtEmailErrorMsg.setVisibility(View.GONE);
		
		RelativeLayout.LayoutParams rltLpTxtEmailErrorMsg = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rltLpTxtEmailErrorMsg.addRule(RelativeLayout.BELOW, EDIT_EMAIL_RES_ID);
		sLayout.addView(txtEmailErrorMsg, rltLpTxtEmailErrorMsg);
		
	}
	// <-----|
	
	// <<----- Mailing Address ----->>
	private void addMailingAddress() {
		
		TextView txtMailingAddress = SHKPMallUtil.getTextView(this, getString(R.string.mailing_address), Common.stdFontSize, -12763843, 0);
		txtMailingAddress.setId(MAILING_ADDRESS_RES_ID);
		txtMailingAddress.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		txtMailingAddress.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams rltLpTxtMailingAddress = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rltLpTxtMailingAddress.addRule(RelativeLayout.BELOW, EMAIL_ERROR_MSG_RES_ID);
		rltLpTxtMailingAddress.setMargins(0, 2*margin, 0, 0);
		sLayout.addView(txtMailingAddress, rltLpTxtMailingAddress);
		
		editMailingAddress = new ClearableEditText(this);
		editMailingAddress.setId(EDIT_MAILING_ADDRESS_RES_ID);
		editMailingAddress.setTextSize(Common.stdFontSize);
		editMailingAddress.setTextColor(-8355712);
		editMailingAddress.setTypeface(null, Typeface.NORMAL);
		// Top-left gravity with padding on all sides, so multi-line text starts at the corner of
		// the three-row-tall box.
		editMailingAddress.setGravity(Gravity.LEFT);
		editMailingAddress.setBackgroundResource(R.drawable.vip_white_background_with_gray_border);
		editMailingAddress.setPadding(margin, margin, margin, margin);
		// Pre-filled from the English home address, and vipMemberUpdate writes back to the same
		// field.
		editMailingAddress.setText(vipMember.getHomeAddressEng());
		
		RelativeLayout.LayoutParams rltLpEditMailingAddress = new RelativeLayout.LayoutParams(Device.screenWidth, fieldHeight * 3);
		rltLpEditMailingAddress.addRule(RelativeLayout.BELOW, MAILING_ADDRESS_RES_ID);
		rltLpEditMailingAddress.setMargins(margin, margin, margin, 0);
		sLayout.addView(editMailingAddress, rltLpEditMailingAddress);
		
		txtMailingAddressErrorMsg = SHKPMallUtil.getTextView(this, getString(R.string.empty_mailing_address), Common.stdFontSize, -2547930, 0);
		txtMailingAddressErrorMsg.setId(MAILING_ADDRESS_ERROR_MSG_RES_ID);
		txtMailingAddressErrorMsg.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		txtMailingAddressErrorMsg.setPadding(margin, 0, margin, 0);
		
		txtMailingAddressErrorMsg.setVisibility(View.GONE);
		
		RelativeLayout.LayoutParams rltLpTxtMailingAddressErrorMsg = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rltLpTxtMailingAddressErrorMsg.addRule(RelativeLayout.BELOW, EDIT_MAILING_ADDRESS_RES_ID);
		sLayout.addView(txtMailingAddressErrorMsg, rltLpTxtMailingAddressErrorMsg);
		
	}
	
	/**
	 * Must run after mCountryRadioGroup exists and mCountryList has been replaced; it appends
	 * buttons and never clears the group, so each call adds another full set.
	 */
	private void addCountryName() {
		
		mCountryNameList = new ArrayList<String>();
		
		for (VIPCountry vipCountry : mCountryList) {
			// getCountryName() is indexed by the current language ID, the same index used by
			// addName and the result messages.
			mCountryNameList.add(vipCountry.getCountryName().get(SHKPMallUtil.getCurrentLangId(context)));
		}
		
		for (int i = 0; i < mCountryNameList.size(); i++) {
			
			RadioButton radioBtn = new RadioButton(this);
			// The tag holds the list index i, so a checked button maps back to
			// mCountryList.get(i).
			radioBtn.setTag(i);
			radioBtn.setText(mCountryNameList.get(i));
			radioBtn.setTextColor(-12763843);
			radioBtn.setPadding(margin, 0, margin, 0);
			
			RelativeLayout.LayoutParams rltLpRadioBtn = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			rltLpRadioBtn.setMargins(0, 0, margin, 0);
			mCountryRadioGroup.addView(radioBtn, rltLpRadioBtn);
			
		}
	}
	// <-----|
	
	// <<----- Country Name ----->>
	private void addCountry() {
		
		TextView txtCountry = SHKPMallUtil.getTextView(this, getString(R.string.country), Common.stdFontSize, -12763843, 0);
		txtCountry.setId(COUNTRY_RES_ID);
		txtCountry.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		txtCountry.setPadding(margin, 0, margin, 0);
		
		RelativeLayout.LayoutParams rltLpTxtCountry = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rltLpTxtCountry.addRule(RelativeLayout.BELOW, MAILING_ADDRESS_ERROR_MSG_RES_ID);
		rltLpTxtCountry.setMargins(0, 2*margin, 0, 0);
		sLayout.addView(txtCountry, rltLpTxtCountry);
		
		// Created empty here; its buttons come from addCountryName once the country list arrives,
		// and none is checked by this class.
		mCountryRadioGroup = new RadioGroup(this);
		mCountryRadioGroup.setId(COUNTRY_RADIO_GROUP_RES_ID);
		RelativeLayout.LayoutParams rltLpCountryRadioGroup = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rltLpCountryRadioGroup.addRule(RelativeLayout.BELOW, COUNTRY_RES_ID);
		rltLpCountryRadioGroup.setMargins(margin, margin, margin, 0);
		sLayout.addView(mCountryRadioGroup, rltLpCountryRadioGroup);
		
	}
	// <-----|
	
	// <<----- Residential District ----->>
	private void addResidentialDistrict() {
		
		TextView txtResidentialDistrict = SHKPMallUtil.getTextView(this, getString(R.string.residential_district), Common.stdFontSize, -12763843, 0);
		txtResidentialDistrict.setId(RESIDENTIAL_DISTRICT_RES_ID);
		txtResidentialDistrict.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		txtResidentialDistrict.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams rltLpTxtResidentialDistrict = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Anchored below the radio group, so this section moves down as country buttons are added.
		rltLpTxtResidentialDistrict.addRule(RelativeLayout.BELOW, COUNTRY_RADIO_GROUP_RES_ID);
		rltLpTxtResidentialDistrict.setMargins(0, 2*margin, 0, 0);
		sLayout.addView(txtResidentialDistrict, rltLpTxtResidentialDistrict);
		
		// Fixed three-entry list; nothing in this class changes it or reads the spinner's
		// selection.
		mDistrictNameList = new ArrayList<String>();
		mDistrictNameList.add("1");
		mDistrictNameList.add("2");
		mDistrictNameList.add("3");
		
		mDistrictNameSpinner = new Spinner(this);
		mDistrictNameSpinner.setId(RESIDENTIAL_DISTRICT_SPINNER_RES_ID);
		
		// Each row inflates spinner_item and puts the string into its spinner_text view; the open
		// list uses spinner_dropdown_item.
		mDistrictNameDataAdapter = new ArrayAdapter<String>(this, 
												R.layout.spinner_item, R.id.spinner_text, mDistrictNameList);
		mDistrictNameDataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		mDistrictNameSpinner.setAdapter(mDistrictNameDataAdapter);
		
		mDistrictNameSpinner.setBackgroundResource(R.drawable.vip_white_background_with_gray_border);
		mDistrictNameSpinner.setPadding(0, 0, 0, 0);
		
		RelativeLayout.LayoutParams rltLpResidentialDistrict = new RelativeLayout.LayoutParams(Device.screenWidth, fieldHeight);
		rltLpResidentialDistrict.addRule(RelativeLayout.BELOW, RESIDENTIAL_DISTRICT_RES_ID);
		rltLpResidentialDistrict.setMargins(margin, margin, margin, 0);
		sLayout.addView(mDistrictNameSpinner, rltLpResidentialDistrict);
		
	}
	// <-----|
	
	// <<----- Change Password ----->>
	private void addChangePassword() {
		
		TextView txtChangePassword = SHKPMallUtil.getTextView(this, getString(R.string.change_password), Common.stdFontSize, -12763843, 0);
		txtChangePassword.setId(CHANGE_PASSWORD_RES_ID);
		txtChangePassword.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		txtChangePassword.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams rltLpTxtChangePassword = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rltLpTxtChangePassword.addRule(RelativeLayout.BELOW, RESIDENTIAL_DISTRICT_SPINNER_RES_ID);
		rltLpTxtChangePassword.setMargins(0, 2*margin, 0, 0);
		sLayout.addView(txtChangePassword, rltLpTxtChangePassword);
		
		editOldPassword = new ClearableEditText(this);
		editOldPassword.setId(EDIT_OLD_PASSWORD_RES_ID);
		editOldPassword.setTextSize(Common.stdFontSize);
		editOldPassword.setTextColor(-8355712);
		editOldPassword.setTypeface(null, Typeface.NORMAL);
		editOldPassword.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		editOldPassword.setBackgroundResource(R.drawable.vip_white_background_with_gray_border);
		editOldPassword.setPadding(margin, 0, margin, 0);
		editOldPassword.setHint(getString(R.string.old_password));
		// Plain text input masked by PasswordTransformationMethod; the hint is set both before and
		// after this, with the same string.
		editOldPassword.setInputType(InputType.TYPE_CLASS_TEXT);
		editOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
		editOldPassword.setHintTextColor(-8355712);
		editOldPassword.setHint(getString(R.string.old_password));
		RelativeLayout.LayoutParams rltLpEditOldPassword = new RelativeLayout.LayoutParams(Device.screenWidth, fieldHeight);
		rltLpEditOldPassword.addRule(RelativeLayout.BELOW, CHANGE_PASSWORD_RES_ID);
		rltLpEditOldPassword.setMargins(margin, margin, margin, 0);
		sLayout.addView(editOldPassword, rltLpEditOldPassword);
		
		txtOldPasswordErrorMsg = SHKPMallUtil.getTextView(this, getString(R.string.empty_old_password), Common.stdFontSize, -2547930, 0);
		txtOldPasswordErrorMsg.setId(OLD_PASSWORD_ERROR_MSG_RES_ID);
		txtOldPasswordErrorMsg.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		txtOldPasswordErrorMsg.setPadding(margin, 0, margin, 0);
		
		txtOldPasswordErrorMsg.setVisibility(View.GONE);
		
		RelativeLayout.LayoutParams rltLpTxtOldPasswordErrorMsg = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rltLpTxtOldPasswordErrorMsg.addRule(RelativeLayout.BELOW, EDIT_OLD_PASSWORD_RES_ID);
		sLayout.addView(txtOldPasswordErrorMsg, rltLpTxtOldPasswordErrorMsg);
		
		editNewPassword = new ClearableEditText(this);
		editNewPassword.setId(EDIT_NEW_PASSWORD_RES_ID);
		editNewPassword.setTextSize(Common.stdFontSize);
		editNewPassword.setTextColor(-8355712);
		editNewPassword.setTypeface(null, Typeface.NORMAL);
		editNewPassword.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		editNewPassword.setBackgroundResource(R.drawable.vip_white_background_with_gray_border);
		editNewPassword.setPadding(margin, 0, margin, 0);
		editNewPassword.setHint(getString(R.string.new_password));
		editNewPassword.setInputType(InputType.TYPE_CLASS_TEXT);
		editNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
		editNewPassword.setHintTextColor(-8355712);
		editNewPassword.setHint(getString(R.string.new_password));
		RelativeLayout.LayoutParams rltLpEditNewPassword = new RelativeLayout.LayoutParams(Device.screenWidth, fieldHeight);
		// Anchored below the old-password field itself, not below its error label.
		rltLpEditNewPassword.addRule(RelativeLayout.BELOW, EDIT_OLD_PASSWORD_RES_ID);
		rltLpEditNewPassword.setMargins(margin, margin, margin, 0);
		sLayout.addView(editNewPassword, rltLpEditNewPassword);
		
		txtNewPasswordErrorMsg = SHKPMallUtil.getTextView(this, getString(R.string.empty_new_password), Common.stdFontSize, -2547930, 0);
		txtNewPasswordErrorMsg.setId(NEW_PASSWORD_ERROR_MSG_RES_ID);
		txtNewPasswordErrorMsg.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		txtNewPasswordErrorMsg.setPadding(margin, 0, margin, 0);
		
		txtNewPasswordErrorMsg.setVisibility(View.GONE);
		
		RelativeLayout.LayoutParams rltLpTxtNewPasswordErrorMsg = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rltLpTxtNewPasswordErrorMsg.addRule(RelativeLayout.BELOW, EDIT_NEW_PASSWORD_RES_ID);
		sLayout.addView(txtNewPasswordErrorMsg, rltLpTxtNewPasswordErrorMsg);
		
	}
	// <-----|
		
	// <<----- Receive Latest News ----->>
	private void addReceiveLatestNews() {
		
		// The tick bitmap is loaded only to size the box here; selectedReceiveLatestNewsAction
		// loads it again when it draws the tick.
		Bitmap btnTickBmp = SHKPMallUtil.getBitmap(this, R.drawable.btn_tick);
		// Both sides come from twice the bitmap height, scaled by the width and height proportion
		// helpers; for example, a 20-pixel-high tick passes 40.0 to each helper.
		int imageViewWidth = SHKPMallUtil.getProportionWidth(btnTickBmp.getHeight() * 2.0F);
        int imageViewHeight = SHKPMallUtil.getProportionHeight(btnTickBmp.getHeight() * 2.0F);
		
		mReceiveLatestNewsCheckBox = new ImageView(this);
		mReceiveLatestNewsCheckBox.setId(RECEIVE_LATEST_NEWS_CHECKBOX_RES_ID);
		mReceiveLatestNewsCheckBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectedReceiveLatestNewsAction();
			}
		});
		// One fifth of the box on each side, so the tick fills the middle three fifths of each
		// dimension.
		mReceiveLatestNewsCheckBox.setPadding(imageViewWidth / 5, imageViewHeight / 5, 
				imageViewWidth / 5, imageViewHeight / 5);
		RelativeLayout.LayoutParams rltlpCheckbox = new RelativeLayout.LayoutParams(imageViewWidth, imageViewHeight);
		rltlpCheckbox.addRule(RelativeLayout.BELOW, NEW_PASSWORD_ERROR_MSG_RES_ID);
		rltlpCheckbox.setMargins(margin, 2*margin, 0, 0);
		sLayout.addView(mReceiveLatestNewsCheckBox, rltlpCheckbox);
		
		// Set false and then toggled once, so the box starts ticked with
		// mSelectedReceiveLatestNews true.
		mSelectedReceiveLatestNews = false;
		selectedReceiveLatestNewsAction();
		
		TextView txtReceiveLatestNews = SHKPMallUtil.getTextView(this, getString(R.string.receive_latest_news), Common.stdFontSize, -12763843, 0);
		txtReceiveLatestNews.setId(RECEIVE_LATEST_NEWS);
		txtReceiveLatestNews.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		txtReceiveLatestNews.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams rltlpReceiveLatestNews = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rltlpReceiveLatestNews.addRule(RelativeLayout.BELOW, NEW_PASSWORD_ERROR_MSG_RES_ID);
		// Sits to the right of the box with bottoms aligned; it shares the box's top anchor and
		// top margin.
		rltlpReceiveLatestNews.addRule(RelativeLayout.RIGHT_OF, RECEIVE_LATEST_NEWS_CHECKBOX_RES_ID);
		rltlpReceiveLatestNews.addRule(RelativeLayout.ALIGN_BOTTOM, RECEIVE_LATEST_NEWS_CHECKBOX_RES_ID);
		rltlpReceiveLatestNews.setMargins(0, 2*margin, 0, 0);
		sLayout.addView(txtReceiveLatestNews, rltlpReceiveLatestNews);
		
	}
	
	/**
	 * Toggles the flag and redraws: ticked shows the bitmap on a coloured background, unticked
	 * clears the image to plain white. Called once at build time and on each tap.
	 */
	private void selectedReceiveLatestNewsAction() {
		
		if (mSelectedReceiveLatestNews) {
			mReceiveLatestNewsCheckBox.setImageBitmap(null);
			mReceiveLatestNewsCheckBox.setBackgroundColor(Color.WHITE);
			mSelectedReceiveLatestNews = false;
		} else if (!mSelectedReceiveLatestNews){
			Bitmap btnTickBmp = SHKPMallUtil.getBitmap(this, R.drawable.btn_tick);
			mReceiveLatestNewsCheckBox.setImageBitmap(btnTickBmp);
			mReceiveLatestNewsCheckBox.setBackgroundColor(-2547930);
			mSelectedReceiveLatestNews = true;
		}
	}
	// <-----|
		
	// <<----- Save btn ----->>
	private void addSaveBtn() {
		
		TextView txtSave = SHKPMallUtil.getTextView(this, getString(R.string.save), Common.stdFontSize, Color.WHITE, 0);
		txtSave.setId(SAVE_RES_ID);
		txtSave.setGravity(Gravity.CENTER|Gravity.CENTER_VERTICAL);
		txtSave.setBackgroundResource(R.drawable.vip_brown_gradient_round_corner_5dp);
		txtSave.setPadding(margin, 0, margin, 0);
		txtSave.setAllCaps(true);
		// Save runs validation first; only valid input reaches the update request.
		txtSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vipEditProfile();
			}
		});
		
		RelativeLayout.LayoutParams rltLpTxtSave = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, fieldHeight);
		// Placed below the checkbox, not the text beside it, since both share the same row.
		rltLpTxtSave.addRule(RelativeLayout.BELOW, RECEIVE_LATEST_NEWS_CHECKBOX_RES_ID);
		rltLpTxtSave.addRule(RelativeLayout.CENTER_HORIZONTAL);
		rltLpTxtSave.setMargins(0, 2*margin, 0, 0);
		sLayout.addView(txtSave, rltLpTxtSave);
		
		// Blank field
		TextView txtBlank = SHKPMallUtil.getTextView(this, "", Common.stdFontSize, Color.WHITE, 0);
		// An empty label one field tall below Save leaves space under the button at the bottom of
		// the scroll.
		RelativeLayout.LayoutParams rltLpTxtBlank = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, fieldHeight);
		rltLpTxtBlank.addRule(RelativeLayout.BELOW, SAVE_RES_ID);
		rltLpTxtBlank.setMargins(0, 0, 0, 0);
		sLayout.addView(txtBlank, rltLpTxtBlank);
		
	}
	// <-----|
	
	private void addCommonExtra(Intent intent) {
		// Marks VIPMain's source as this screen and sends the member, which now includes the saved
		// edits, as JSON.
		intent.putExtra("from_first", "VIPEditProfile");
		intent.putExtra("VIPMember", new Gson().toJson(vipMember));
	}
	
	// <<----- Input Validation ----->>
	private boolean validTelephoneNoInput() {
		
		// Fails on an empty value or any length other than 8 after trimming; for example,
		// "9123456" has 7 digits and is rejected.
		String strEditTelephoneNo = editTelephoneNo.getText().toString().trim();
		if (Util.isMissing(strEditTelephoneNo) || strEditTelephoneNo.length() != 8) {
			
			// Focuses the field and opens the keyboard so the user can fix it right away.
			editTelephoneNo.requestFocus();
			showKeyboard(editTelephoneNo);
			
			txtTelephoneNoErrorMsg.setVisibility(View.VISIBLE);
			
			return false;
		}
		
		return true;
	}
	
	private boolean validEmailInput() {
		
		String strEditEmail = editEmail.getText().toString().trim();
		// Only checks that something was entered; any non-empty text passes.
		if (Util.isMissing(strEditEmail)) {

			editEmail.requestFocus();
			showKeyboard(editEmail);
			
			txtEmailErrorMsg.setVisibility(View.VISIBLE);
			
			return false;
		}
		
		return true;
	}
	
	private boolean validMailingAddressInput() {
		
		String strEditMailingAddress = editMailingAddress.getText().toString().trim();
		if (Util.isMissing(strEditMailingAddress)) {
			
			editMailingAddress.requestFocus();
			showKeyboard(editMailingAddress);
			
			txtMailingAddressErrorMsg.setVisibility(View.VISIBLE);
			
			return false;
		}
		
		return true;
	}
	
	/**
	 * Clears the three error labels left from an earlier attempt before checking again.
	 */
	private boolean validInput() {
		
		if (txtTelephoneNoErrorMsg != null) {
			txtTelephoneNoErrorMsg.setVisibility(View.GONE);
		}
		if (txtEmailErrorMsg != null) {
			txtEmailErrorMsg.setVisibility(View.GONE);
		}
		if (txtMailingAddressErrorMsg != null) {
			txtMailingAddressErrorMsg.setVisibility(View.GONE);
		}
		
		// Checks run in screen order and stop at the first failure, so only one error label shows
		// and only that field gets focus.
		boolean valid = true;
		
		valid = validTelephoneNoInput();
		
		if (valid)
			valid = validEmailInput();
		
		if (valid)
			valid = validMailingAddressInput();
		
		return valid;
		
	}
	
	/**
	 * Save handler: sends the update only if phone, email and address pass validation.
	 */
	private void vipEditProfile() {
		
		if (validInput()) {
			vipMemberUpdate();
		}

	}
	// <-----|
	
	private void goToVIPMain() {
		// Opens VIPMain with the updated member and finishes this screen, so Back does not return
		// to the edit form.
		Intent it = new Intent(context, VIPMain.class);
		addCommonExtra(it);
		startActivity(it);
		finish();
	}
	
	private void vipMemberUpdate() {
		// The edited fields go into the member that the update sends and VIPMain later receives.
		vipMember.setMobile(editTelephoneNo.getText().toString().trim());
		vipMember.setEmail(editEmail.getText().toString().trim());
		vipMember.setHomeAddressEng(editMailingAddress.getText().toString().trim());
		// From Honeycomb on, AsyncTask runs tasks one at a time by default, so the thread pool
		// lets this update run alongside other tasks; older versions use plain execute.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			new VIPMemberUpdate(this, vipMember).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
		} else {
			new VIPMemberUpdate(this, vipMember).execute("");
		}
	}
	
	/**
	 * Handles an update response: result "0" is success, and any other value shows the server's
	 * message.
	 */
	public void addMemberUpdateResponse(VIPMemberUpdateResponse response) {
		
		String result = response.getResult();
		
		// Putting the constant first means a null result takes the error branch without throwing.
		if ("0".equalsIgnoreCase(result)) {
			
			AlertDialog alertDialog = new AlertDialog.Builder(context).create();
			alertDialog.setMessage(getString(R.string.success));
			alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Leaves for VIPMain only after the user confirms the success dialog.
					goToVIPMain();
				}
			});
			alertDialog.show();
			
		} else {
			
			AlertDialog alertDialog = new AlertDialog.Builder(context).create();
			// The message list is indexed by the current language ID, in the same way as country
			// names.
			alertDialog.setMessage((CharSequence) response.getResultMessage().get(SHKPMallUtil.getCurrentLangId(context)));
			// The OK button only dismisses the dialog; the form stays filled so the user can
			// correct it and save again.
			alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.show();
		}
	}
	
	/**
	 * Same executor choice as vipMemberUpdate, so the country request does not wait behind other
	 * queued tasks.
	 */
	private void vipGetCountryList() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			new VIPGetCountryList(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
		} else {
			new VIPGetCountryList(this).execute("");
		}
	}
	
	/**
	 * On result "0" the response list replaces mCountryList and the radio buttons are built from
	 * it; otherwise an alert shows the plain result message, and the group stays empty.
	 */
	public void addVIPCountryList(VIPGetCountryListResponse response) {
		
		String result = response.getResult();
		String resultMsg = response.getResultMessage();
		
		if ("0".equalsIgnoreCase(result)) {
			mCountryList = response.getCountrys();
			addCountryName();
		} else {
			AlertDialog alertDialog = UiUtil.getAlertDialog(this, 0, resultMsg, 
					R.string.ok);
			alertDialog.show();
		}
		
	}
		
}
