/*
 * A VIP login screen built in code: two input fields, a stay-logged-in toggle, login and
 * forgot-password links, and a new-registration section, all placed in one RelativeLayout inside a
 * ScrollView. Pressing login checks that both fields are non-empty, then hands the password to a
 * VIPEncrypt task. addEncryptPasswordResponse receives the encrypted string, builds a VIPMember
 * with it, and runs a VIPCheckGetMember "CheckMember" task. addVIPCheckMemberResponse then stores
 * the member through CMSJsonDao and opens VIPMain, or shows an error. The shared vipMember field
 * carries the member from one step to the next and ends up serialized into the intent for VIPMain.
 */
package com.dalnenia.shkmalls.vip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.method.PasswordTransformationMethod;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.syralio.widget.ClearableEditText;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.dao.CMSJsonDao;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.vip.task.VIPCheckGetMember;
import com.dalnenia.shkmalls.vip.task.VIPEncrypt;
import com.dalnenia.shkmalls.vip.widget.VIPMsgWidget;
import com.dalnenia.shkmalls.widget.FullScreenWebViewWidget;

import java.util.List;

public class VIPLogin extends Base {
	public static final String TAG = "VIPLogin";
	
	private ScrollView sv;
	private RelativeLayout sLayout;

	private ImageView stayLoggedInCheckBox;
	private ClearableEditText	editLoginId;
	private ClearableEditText	editPassword;
	
	/**
	 * Whether stay-logged-in is checked. It is copied into the VIPMember on login and is flipped
	 * only by selectedStayLoggedAction.
	 */
	private boolean selectedStayLogged;
	
	/**
	 * Full-screen web view for the terms page. It stays null until getVIPRewardEasyTnc builds one,
	 * and closeVIPRewardEasyTnc checks for that null.
	 */
	private FullScreenWebViewWidget vipRewardEasyWidget;

	/**
	 * Fixed view ids, so RelativeLayout rules such as BELOW and RIGHT_OF can point at sibling
	 * views. Each id must be unique within sLayout.
	 */
	private static final short EDIT_LOGIN_ID_RES_ID = 2001;
	private static final short EDIT_PASSWORD_RES_ID = 2002;
	private static final short STAY_LOGGED_IN_CHECKBOX_RES_ID = 2003;
	private static final short STAY_LOGGED_IN_RES_ID = 2004;
	private static final short LOGIN_SUBMIT_RES_ID = 2005;
	private static final short FORGOT_PASSWARD_RES_ID = 2006;
	
	private static final short NEW_REG_DESC_RES_ID = 2007;
	private static final short NEW_REG_RES_ID = 2008;
	
	private static final short TC_RES_ID = 2013;	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These header and back-navigation values are set before super.onCreate, so anything the
		// base class reads during creation already sees them.
		titleStr = getString(R.string.app_name);
		btnBackClass = LandingPage.class;
		hasTitle = true;
		bmpIconInt = R.drawable.icon_section_vip;
		txtTitleInt = R.string.the_point_by_SHKP;
		String vipMemberJson = getIntent().getStringExtra("VIPMember");
		// If the extra is absent, getStringExtra returns null and Gson returns null, so
		// oriVipMember may be null.
		oriVipMember = new Gson().fromJson(vipMemberJson, VIPMember.class);
		super.onCreate(savedInstanceState);

		sv = new ScrollView(context);
		sLayout = new RelativeLayout(context);
		// The layout takes focus before its children, which stops either edit field from grabbing
		// focus when the screen opens.
		sLayout.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
		sLayout.setFocusableInTouchMode(true);
		sLayout.setPadding(0, 0, 0, padding);

		addBkgAndScrollView(layout, headY, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, sv, sLayout, this);
		
		// Order matters: addNewRegPart anchors its first view BELOW FORGOT_PASSWARD_RES_ID, so the
		// login part must be added first.
		addLoginPart();
		addNewRegPart();
	}
	
	/**
	 * Stacks the views top to bottom through BELOW rules: login id, password, checkbox with its
	 * label, login button, forgot-password link. Each rule names the id of the view above it.
	 */
	private void addLoginPart() {
		editLoginId= new ClearableEditText(this);
		editLoginId.setId(EDIT_LOGIN_ID_RES_ID);
		editLoginId.setTextSize(Common.smallmFontSize);
		editLoginId.setTextColor(-12763843);
		editLoginId.setTypeface(null, Typeface.ITALIC);
		editLoginId.setGravity(Gravity.CENTER);
		editLoginId.setBackgroundColor(-1118482);
		editLoginId.setInputType(InputType.TYPE_CLASS_TEXT);
		editLoginId.setHintTextColor(-8355712);
		editLoginId.setHint(context.getString(R.string.login_id));
		editLoginId.setPadding(0, 0, 0, 0);
		editLoginId.setFocusableInTouchMode(true);
		// Alpha is set after setBackgroundColor because that call installs the background drawable
		// this line fades.
		editLoginId.getBackground().setAlpha(200);
		editLoginId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Done clears focus so the field drops focus; returning true consumes the
				// action, while any other action is left to the default handling.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					v.clearFocus();
					return true;
				}
				return false;
			}
		});

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Device.screenWidth, fieldHeight);
		params.setMargins(0, this.getIntPixel(2), 0, 0);

		sLayout.addView(editLoginId, params);
		
		
		
		editPassword= new ClearableEditText(this);
		editPassword.setId(EDIT_PASSWORD_RES_ID);
		editPassword.setTextSize(Common.smallmFontSize);
		editPassword.setTextColor(-12763843);
		editPassword.setTypeface(null, Typeface.ITALIC);
		editPassword.setGravity(Gravity.CENTER);
		editPassword.setBackgroundColor(-1118482);
		editPassword.setInputType(InputType.TYPE_CLASS_TEXT);
		// The input type is plain text, and the password transformation alone is what masks the
		// typed characters.
		editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
		editPassword.setHintTextColor(-8355712);
		editPassword.setHint(context.getString(R.string.password));
		editPassword.setPadding(0, 0, 0, 0);
		editPassword.setFocusableInTouchMode(true);
		editPassword.getBackground().setAlpha(200);
		editPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					v.clearFocus();
					return true;
				}
				return false;
			}
		});

		RelativeLayout.LayoutParams passParams = new RelativeLayout.LayoutParams(Device.screenWidth, fieldHeight);
		// The password field sits under the login id field, and each field has a 2-unit top gap
		// from getIntPixel.
		passParams.addRule(RelativeLayout.BELOW, EDIT_LOGIN_ID_RES_ID);
		passParams.setMargins(0, this.getIntPixel(2), 0, 0);

		sLayout.addView(editPassword, passParams);
		
		
		//check box
		Bitmap chkBox = SHKPMallUtil.getBitmap(this, R.drawable.btn_tick);
		int w = SHKPMallUtil.getProportionWidth(chkBox.getHeight() * 2.0f);//using height for heightPx to make a square
		int h = SHKPMallUtil.getProportionHeight(chkBox.getHeight() * 2.0f);
		
		
		stayLoggedInCheckBox = new ImageView(this);
		stayLoggedInCheckBox.setId(STAY_LOGGED_IN_CHECKBOX_RES_ID);
		stayLoggedInCheckBox.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectedStayLoggedAction();
			}
		});
		// One fifth of the size on each side frames the tick. For example, with w = 50 the padding
		// is 10 per side, leaving 30 for the image.
		stayLoggedInCheckBox.setPadding(w / 5, h / 5, w / 5, h / 5);
		
		RelativeLayout.LayoutParams chkBoxParams = new RelativeLayout.LayoutParams(w, h);
		chkBoxParams.addRule(RelativeLayout.BELOW, EDIT_PASSWORD_RES_ID);
		chkBoxParams.setMargins(0, this.padding, 0, 0);
		
		sLayout.addView(stayLoggedInCheckBox, chkBoxParams);
		
		// The flag is set to true and then toggled once, so the box starts unchecked, grey, and
		// without a tick.
		selectedStayLogged = true;
		selectedStayLoggedAction();
		
		TextView stayLoggedInTxt = SHKPMallUtil.getTextView(this, getString(R.string.stay_logged_in), Common.stdFontSize, -12763843, Color.TRANSPARENT);				
		stayLoggedInTxt.setId(STAY_LOGGED_IN_RES_ID);
		stayLoggedInTxt.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		stayLoggedInTxt.setPadding(this.margin, 0, this.margin, 0);
		
		RelativeLayout.LayoutParams stayLoggedInTxtParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		stayLoggedInTxtParams.addRule(RelativeLayout.BELOW, EDIT_PASSWORD_RES_ID);
		stayLoggedInTxtParams.addRule(RelativeLayout.RIGHT_OF, STAY_LOGGED_IN_CHECKBOX_RES_ID);
		// ALIGN_BOTTOM keeps the label's baseline area level with the checkbox even when the two
		// heights differ.
		stayLoggedInTxtParams.addRule(RelativeLayout.ALIGN_BOTTOM, STAY_LOGGED_IN_CHECKBOX_RES_ID);
		stayLoggedInTxtParams.setMargins(0, this.padding, 0, 0);
		
		sLayout.addView(stayLoggedInTxt, stayLoggedInTxtParams);
		
		
		TextView loginSubmitBtn = SHKPMallUtil.getTextView(this, getString(R.string.login), Common.stdFontSize, Color.WHITE, Color.TRANSPARENT);
		loginSubmitBtn.setId(LOGIN_SUBMIT_RES_ID);
		loginSubmitBtn.setGravity(Gravity.CENTER);
		loginSubmitBtn.setBackgroundResource(R.drawable.vip_brown_gradient_round_corner_5dp);
		loginSubmitBtn.setPadding(this.margin, 0, this.margin, 0);
		loginSubmitBtn.setAllCaps(true);
		loginSubmitBtn.setOnClickListener(new View.OnClickListener() {					
			@Override
			public void onClick(View v) {
				loginVIP();							
			}					
		});
		
		RelativeLayout.LayoutParams loginSubmitBtnParams = new RelativeLayout.LayoutParams(Device.screenWidth, fieldHeight);
		// The login button sits under the checkbox, not the label. Both share the same top, and
		// the checkbox is the view whose height is fixed.
		loginSubmitBtnParams.addRule(RelativeLayout.BELOW, STAY_LOGGED_IN_CHECKBOX_RES_ID);
		loginSubmitBtnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		loginSubmitBtnParams.setMargins(0, this.margin, 0, 0);
		
		sLayout.addView(loginSubmitBtn, loginSubmitBtnParams);
		
		
		SpannableString forgotPwdTxt = new SpannableString(getString(R.string.forgot_password));
		// The underline covers the whole string, from index 0 to its length.
		forgotPwdTxt.setSpan(new UnderlineSpan(), 0, forgotPwdTxt.length(), 0);				

		TextView forgotPasswardtxt = SHKPMallUtil.getTextView(this, forgotPwdTxt, Common.smallmFontSize, -12763843, 2);
		forgotPasswardtxt.setId(FORGOT_PASSWARD_RES_ID);
		forgotPasswardtxt.setGravity(Gravity.CENTER);

		RelativeLayout.LayoutParams forgotPasswardtxtParams = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		forgotPasswardtxtParams.addRule(RelativeLayout.BELOW, LOGIN_SUBMIT_RES_ID);
		forgotPasswardtxtParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		forgotPasswardtxtParams.setMargins(0, this.margin * 2, 0, 0);
		
		sLayout.addView(forgotPasswardtxt, forgotPasswardtxtParams);
	}
	
	/**
	 * Places the registration prompt and button below the forgot-password link, with a margin of
	 * four times this.margin to separate the two sections.
	 */
	private void addNewRegPart() {
		TextView newRegDescTxt = SHKPMallUtil.getTextView(this, getString(R.string.new_reg_desc), Common.stdFontSize, -12763843, Color.TRANSPARENT);				
		newRegDescTxt.setId(NEW_REG_DESC_RES_ID);
		newRegDescTxt.setGravity(Gravity.CENTER);
		
		RelativeLayout.LayoutParams newRegDescTxtParams = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		newRegDescTxtParams.addRule(RelativeLayout.BELOW, FORGOT_PASSWARD_RES_ID);
		newRegDescTxtParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		newRegDescTxtParams.setMargins(0, this.margin * 4, 0, 0);
		
		sLayout.addView(newRegDescTxt, newRegDescTxtParams);
		
		TextView newRegSubmitBtn = SHKPMallUtil.getTextView(this, getString(R.string.new_registration), Common.stdFontSize, Color.WHITE, Color.TRANSPARENT);
		newRegSubmitBtn.setId(NEW_REG_RES_ID);
		newRegSubmitBtn.setGravity(Gravity.CENTER);
		newRegSubmitBtn.setBackgroundResource(R.drawable.vip_brown_gradient_round_corner_5dp);
		newRegSubmitBtn.setPadding(this.margin, 0, this.margin, 0);
		newRegSubmitBtn.setAllCaps(true);			
		
		RelativeLayout.LayoutParams newRegSubmitBtnParams = new RelativeLayout.LayoutParams(Device.screenWidth, fieldHeight);
		newRegSubmitBtnParams.addRule(RelativeLayout.BELOW, NEW_REG_DESC_RES_ID);
		newRegSubmitBtnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		newRegSubmitBtnParams.setMargins(0, this.margin, 0, 0);
		
		sLayout.addView(newRegSubmitBtn, newRegSubmitBtnParams);
	}
	
	/**
	 * Toggles the checkbox. When checked, it clears the tick image and sets the grey background,
	 * then stores false. When unchecked, it loads the tick bitmap and the highlight colour, then
	 * stores true.
	 */
	private void selectedStayLoggedAction() {
		if (selectedStayLogged) {
			stayLoggedInCheckBox.setImageBitmap(null);
			stayLoggedInCheckBox.setBackgroundColor(-2894893);
			
			selectedStayLogged = false;
		} else {
			if (!selectedStayLogged) {
				Bitmap chkBox = SHKPMallUtil.getBitmap(this, R.drawable.btn_tick);
				
				stayLoggedInCheckBox.setImageBitmap(chkBox);
				stayLoggedInCheckBox.setBackgroundColor(-2547930);
				
				selectedStayLogged = true;
			}
		}
	}
	
	/**
	 * Adds a terms link under the login button whose click opens the terms web view. It takes the
	 * same slot as the forgot-password link, because both use BELOW LOGIN_SUBMIT_RES_ID.
	 */
	private void addTC() {
		TextView tcTxt = SHKPMallUtil.getTextView(this, getString(R.string.privacy_policy_statement), Common.stdFontSize, -4876938, Color.TRANSPARENT);				
		tcTxt.setId(TC_RES_ID);
		tcTxt.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		tcTxt.setPadding(this.margin, 0, this.margin, 0);
		tcTxt.setOnClickListener(new View.OnClickListener() {					
			@Override
			public void onClick(View v) {
				getVIPRewardEasyTnc();							
			}					
		});
		
		RelativeLayout.LayoutParams tcTxtParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		tcTxtParams.addRule(RelativeLayout.BELOW, LOGIN_SUBMIT_RES_ID);
		tcTxtParams.setMargins(0, this.margin * 2, 0, 0);
		
		sLayout.addView(tcTxt, tcTxtParams);
	}

	@Override
	public void reloadLang() {}
	
	/**
	 * A login id that is blank after trimming counts as invalid. Focus and the keyboard move to
	 * the field so the user can type at once.
	 */
	private boolean validLoginIdInput() {
		if(Util.isMissing(editLoginId.getText().toString().trim())) {
			editLoginId.requestFocus();
			showKeyboard(editLoginId);
			return false;
		}
		
		return true;
	}
	
	private boolean validPasswordInput() {
		if(Util.isMissing(editPassword.getText().toString().trim())) {
			editPassword.requestFocus();
			showKeyboard(editPassword);
			return false;
		}
		
		return true;
	}
	
	/**
	 * The password is checked only when the login id passes, so only the first empty field
	 * receives focus.
	 */
	private boolean validInput() {
		boolean valid = true;
		valid = validLoginIdInput();
		
		if(valid) {
			valid = validPasswordInput();
		}
		
		return valid;
	}
	
	private void addCommonExtra(Intent intent) {
		// VIPMain gets the origin tag and the current vipMember as Gson JSON, the same form
		// onCreate reads back from the "VIPMember" extra.
		intent.putExtra("from_first", "VIPLogin");
		intent.putExtra("VIPMember", new Gson().toJson(vipMember));
	}
	
	private void loginVIP() {
		// Nothing happens on invalid input apart from the focus change made by the validators.
		if (validInput()) {
			encryptPassword();
		}
	}
	
	private void encryptPassword() {
		String password = editPassword.getText().toString().trim();
		
		// From Honeycomb on, the task runs on the thread pool so other running AsyncTasks do not
		// hold it up. Older versions fall back to execute().
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			new VIPEncrypt(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{"", password});
		} else {
			new VIPEncrypt(this).execute(new String[]{"", password});
		}
	}
	
	/**
	 * Builds the login request from the trimmed login id, the encrypted password, a fixed mall id,
	 * and the current stay-logged-in flag.
	 */
	private VIPMember constructVIPMember(String sltDate) {
		VIPMember vipMember = new VIPMember();
		vipMember.setNumber(editLoginId.getText().toString().trim());
		vipMember.setEncryptedPassword(sltDate);
		vipMember.setMallId("12");
		vipMember.setStayLogged(this.selectedStayLogged);
		
		return vipMember;
	}
	
	/**
	 * This is the second step of login. It takes the encrypted password string, stores the newly
	 * built member in vipMember, and starts the member check, which reads that field.
	 */
	public void addEncryptPasswordResponse(String sltData) {
		this.vipMember = constructVIPMember(sltData);
		vipCheckMember();
	}

	private void vipCheckMember() {
		VIPCheckGetMember checkGetMember;
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			// The task gets this activity plus vipMember. The second string parameter picks the
			// "CheckMember" operation.
			checkGetMember = new VIPCheckGetMember( VIPLogin.this, null, null, vipMember );
			checkGetMember.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] { "", "CheckMember" });
		} else {
			checkGetMember = new VIPCheckGetMember( VIPLogin.this, null, null, vipMember );
			checkGetMember.execute(new String[] { "", "CheckMember" });
		}
	}
	
	public void addVIPCheckMemberResponse(VIPMember vipMember) {
		// An empty member id means the login did not match a member. Any stored record for it is
		// removed and an error dialog is shown.
		if (Util.isMissing(vipMember.getMemberId())) {
			//none member
			CMSJsonDao vipCMSJson = new CMSJsonDao(context, 10);
			vipCMSJson.deleteVIPByVIPMember(vipMember);
			vipCMSJson.close();

			getVIPMsg(getString(R.string.error), getString(R.string.wrong_member),
					VIPMsgWidget.msgOk, VIPMsgWidget.goNil);
		} else {
			//member
			this.vipMember = vipMember;
			CMSJsonDao vipCMSJson = new CMSJsonDao(VIPLogin.this, 10);
			// The delete runs before the add, so each login leaves only one stored record for this
			// member.
			vipCMSJson.deleteVIPByVIPMember(vipMember);
			vipCMSJson.addVIP(vipMember);
			vipCMSJson.close();
			goToVIPMain();
		}
	}
	
	/**
	 * Runs the same task with the "GetMember" operation on the current vipMember. Its reply is
	 * handled by addVIPGetMemberResponse.
	 */
	private void vipGetMember() {
		VIPCheckGetMember checkGetMember;
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			checkGetMember = new VIPCheckGetMember(VIPLogin.this, null, null, vipMember);
			checkGetMember.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] { "", "GetMember" });
		} else {
			checkGetMember = new VIPCheckGetMember(VIPLogin.this, null, null, vipMember);
			checkGetMember.execute(new String[] { "", "GetMember" });
		}
	}

	public void addVIPGetMemberResponse(VIPMember vipMemberResponse) {
		String result = vipMemberResponse.getResult();
		
		// Only "0" counts as success. A null result fails both comparisons and falls through to
		// the error message, because "0".equalsIgnoreCase(null) is false.
		if(!"0".equalsIgnoreCase(result)) {
			//not success
			CMSJsonDao vipCMSJson = new CMSJsonDao(context, 10);
			vipCMSJson.deleteVIPByVIPMember(vipMemberResponse);
			vipCMSJson.close();
			
			// On "1", the stored record is dropped and the login falls back to a fresh CheckMember
			// call using the current vipMember.
			if("1".equalsIgnoreCase(result)) {
				vipCheckMember();
			} else {
				getVIPMsg(getString(R.string.error), getString(R.string.wrong_member), VIPMsgWidget.msgOk, VIPMsgWidget.goNil);
			}
		} else {
			//success
			vipMember = vipMemberResponse;
			goToVIPMain();
		}
	}

	private void goToVIPMain() {
		Intent intent = new Intent(context, VIPMain.class);
		addCommonExtra(intent);
		startActivity(intent);
		// finish() removes the login screen, so pressing back from VIPMain does not return to it.
		finish();
	}
	
	private void getVIPRewardEasyTnc() {
		List<String> tnc = SHKPMallUtil.getEatEasyTnc(context, false);
		
		int pos = SHKPMallUtil.getCurrentLangId(context);
		
		String tncUrl;
		
		// Picks the terms URL by the current language index. For example, with 2 URLs and index 2
		// there is no entry, so the web view gets an empty URL.
		if(tnc.size() > pos) {
			tncUrl = tnc.get(pos);				
		} else {
			tncUrl = "";
		}
		
		// Each call creates a new widget and adds it over the root layout. The field keeps only
		// the latest one for closeVIPRewardEasyTnc.
		vipRewardEasyWidget = new FullScreenWebViewWidget(this);
		vipRewardEasyWidget.URL = tncUrl;
		vipRewardEasyWidget.addView(layout);
	}
	
	private void closeVIPRewardEasyTnc() {
		// When no terms view has been opened, this does nothing and leaves
		// Common.isOpenFullWebview unchanged.
		if (vipRewardEasyWidget != null) {
			vipRewardEasyWidget.closeWebView();
			Common.isOpenFullWebview = false;
		}
	}
}
