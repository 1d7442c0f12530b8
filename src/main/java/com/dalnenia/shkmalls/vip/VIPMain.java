/*
 * Builds the member home screen for a VIP member who arrives as JSON in the "VIPMember" intent
 * extra. The screen has a blue profile block, then a translucent panel with two rows of
 * icon-and-label buttons and a privacy policy link. A tap on any button except logout stores its
 * target screen in cls and runs VIPCheckGetMember. The refreshed member comes back through
 * addVIPGetMemberResponse, which opens the stored screen with the member re-serialised. Logout
 * runs VIPLogout, and its response deletes the local member record and opens VIPLogin. Back closes
 * the privacy web view while Common.isOpenFullWebview is set; otherwise it goes through Base.
 */
package com.dalnenia.shkmalls.vip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.dao.CMSJsonDao;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.vip.task.VIPCheckGetMember;
import com.dalnenia.shkmalls.vip.task.VIPLogout;
import com.dalnenia.shkmalls.vip.task.object.response.VIPLogoutResponse;
import com.dalnenia.shkmalls.widget.FullScreenWebViewWidget;

import java.util.ArrayList;
import java.util.List;

public class VIPMain extends Base{
	
	public static final String TAG="VIPMain";
	
	/**
	 * Fixed ids let RelativeLayout rules such as BELOW and RIGHT_OF point at sibling views.
	 * PREVIOUS_POINTS_RES_ID is used only as a BELOW anchor; no view created in this class is
	 * given that id.
	 */
	private static final short PROFILE_RES_ID = 2003;
	private static final short PREVIOUS_POINTS_RES_ID = 2022;
	private static final short ICON_FUNCTION_RES_ID = 2031;
	private static final short BTN_ICON_RES_ID = 2032;
	private static final short BTN_LINE_1_RES_ID = 2033;
	private static final short BTN_LINE_2_RES_ID = 2034;
	private static final short REWARD_EASY_BTN_RES_ID = 2035;
	private static final short MY_QR_CODE_BTN_RES_ID = 2036;
	private static final short SPENDING_HISTORY_BTN_RES_ID = 2037;
	private static final short LOGOUT_BTN_RES_ID = 2042;
	private static final short TC_RES_ID = 2043;
	
	/**
	 * Button rows filled by addIconTextDiffLine. Index 0 is the first row and index 1 the second,
	 * and a button's row is noButtonsAdd / maxButtonsForLine.
	 */
	private List<RelativeLayout> buttonLineViews;
	
	/**
	 * Four buttons per row, so the four buttons added in addButtonLine all land in row 0.
	 */
	private int 	maxButtonsForLine = 4;
	/**
	 * Number of buttons placed so far. It drives both the row and the slot within the row.
	 */
	private int 	noButtonsAdd = 0;
	private int 	widthScreen;
	/**
	 * Id of the most recently placed button, used as the RIGHT_OF anchor for the next button in
	 * the same row.
	 */
	private short	lastIconResId;
	/**
	 * Screen picked by the latest button tap, held until the member refresh answers. It is null
	 * when the tap should only refresh.
	 */
	private Class<?> cls;
	private FullScreenWebViewWidget vipTncWidget;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These Base fields and vipMember are all set before super.onCreate, so they already hold
		// their values when Base's onCreate runs.
		titleStr=getString(R.string.app_name);
		
		btnBackClass = LandingPage.class;
		
 		hasTitle = false;
		
		bmpIconInt = R.drawable.icon_section_vip;
		txtTitleInt = R.string.member_profile;

		String VIPMemberStr = getIntent().getStringExtra("VIPMember");
		vipMember = new Gson().fromJson(VIPMemberStr, VIPMember.class);
		
		super.onCreate(savedInstanceState);
		
		// The list must exist before addButtonLine runs, because that method appends both rows and
		// addIconTextDiffLine then looks rows up by index.
		buttonLineViews = new ArrayList<RelativeLayout>();
		widthScreen = Device.screenWidth;				
		
		addSv(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		svBkg.setBackgroundColor(0xffffffff);
		addProfile();
		addButtonLine();
	}		
	
	/**
	 * Receives the refreshed member from VIPCheckGetMember. If a target screen is remembered, it
	 * opens it. Otherwise it removes every child of sLayout and puts buttonLineViews,
	 * lastIconResId and noButtonsAdd back to their starting values.
	 */
	public void addVIPGetMemberResponse(VIPMember vipMemberResponse) {
				
		if(cls!=null) {
			this.vipMember = vipMemberResponse;
			goCls(cls);
		}else{
			this.vipMember = vipMemberResponse;
			buttonLineViews = new ArrayList<RelativeLayout>();
			lastIconResId = 0;
			noButtonsAdd = 0;
			sLayout.removeAllViews();
		}
		
	}
	
	/**
	 * Adds an empty blue block, as wide as the screen, to sLayout, with one margin of padding
	 * above and three below.
	 */
	private void addProfile() {
		RelativeLayout profileSection = new RelativeLayout(VIPMain.this);
		profileSection.setId(PROFILE_RES_ID);
		profileSection.setBackgroundColor(0xff0000ff);
		profileSection.setPadding(0, margin, 0,	margin * 3);

		RelativeLayout.LayoutParams param1 = new LayoutParams(Device.screenWidth,LayoutParams.WRAP_CONTENT);
		sLayout.addView(profileSection, param1);
	}
	
	/**
	 * Builds a translucent panel inset by one margin on each side. It holds two stacked rows and,
	 * under the second row, the privacy link, and the rows are then filled with four buttons. Each
	 * row is widthScreen wide.
	 */
	private void addButtonLine(){
		RelativeLayout bkgLayout = new RelativeLayout(context);
		bkgLayout.setId(ICON_FUNCTION_RES_ID); 
		bkgLayout.setBackgroundResource(R.drawable.vip_transparent_white_gradient_round_corner);
		bkgLayout.setAlpha(0.8f);
		bkgLayout.setPadding(margin,margin,margin,margin);
		RelativeLayout.LayoutParams paramBtnIconBkg = new LayoutParams(Device.screenWidth - margin*2,LayoutParams.WRAP_CONTENT);
		paramBtnIconBkg.addRule(RelativeLayout.BELOW, PREVIOUS_POINTS_RES_ID);
		paramBtnIconBkg.setMargins(margin,margin,0,0);
		sLayout.addView(bkgLayout, paramBtnIconBkg);
		
		RelativeLayout buttonLine1 = new RelativeLayout(context);
		buttonLine1.setId(BTN_LINE_1_RES_ID);
		buttonLineViews.add(buttonLine1);
		RelativeLayout.LayoutParams paramBtnLine1 = new LayoutParams(widthScreen,LayoutParams.WRAP_CONTENT);
		paramBtnLine1.addRule(RelativeLayout.BELOW, PREVIOUS_POINTS_RES_ID);
		bkgLayout.addView(buttonLine1, paramBtnLine1);
		
		RelativeLayout buttonLine2 = new RelativeLayout(context);
		buttonLine2.setId(BTN_LINE_2_RES_ID);
		buttonLineViews.add(buttonLine2);
		RelativeLayout.LayoutParams paramBtnLine2 = new LayoutParams(widthScreen,LayoutParams.WRAP_CONTENT);
		paramBtnLine2.addRule(RelativeLayout.BELOW, BTN_LINE_1_RES_ID);
		paramBtnLine2.setMargins(0, margin, 0, margin);
		bkgLayout.addView(buttonLine2, paramBtnLine2);

		// Arguments are icon, label, target screen, view id, padding divisor and oval background.
		// The logout entry passes a null target because its tap is routed by its label.
		addIconTextDiffLine(R.drawable.btn_scanreceipt, 
					getString(R.string.reward_easy), 
					VIPRewardEasy.class ,
					REWARD_EASY_BTN_RES_ID,
					8,
					R.drawable.vip_main_yellow_oval_solid);
		
		addIconTextDiffLine(R.drawable.btn_myqrcode, 
				getString(R.string.my_qr_code), 
				VIPMyQRCode.class,
				MY_QR_CODE_BTN_RES_ID,
				6,
				R.drawable.vip_main_green_oval_solid);

		addIconTextDiffLine(R.drawable.btn_earnhistory, 
				getString(R.string.spending_history), 
				VIPSpendingHistoryWebView.class,
				SPENDING_HISTORY_BTN_RES_ID,
				10,
				R.drawable.vip_main_blue_oval_solid);

		addIconTextDiffLine(R.drawable.btn_logout,
				getString(R.string.logout),
				null,
				LOGOUT_BTN_RES_ID,
				8,
				R.drawable.vip_main_brown_oval_solid);
		
		// Privacy link that opens the full-screen terms view through getVIPTnc.
		TextView tnc = SHKPMallUtil.getTextView(this,
				getString(R.string.privacy_policy_statement), 
				Common.stdFontSize,
				0xffb59576, 0);
		tnc.setId(TC_RES_ID);
		tnc.setGravity(Gravity.LEFT  | Gravity.CENTER_VERTICAL);
		tnc.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					getVIPTnc();
			}
		});
		RelativeLayout.LayoutParams paramTnc = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		paramTnc.addRule(RelativeLayout.BELOW, BTN_LINE_2_RES_ID);
		paramTnc.setMargins(0, margin*2, 0, 0);
		bkgLayout.addView(tnc, paramTnc);		
	}
	
	/**
	 * Adds one button, or nothing if the label is missing. Example: with noButtonsAdd = 5 and four
	 * per row, iconLineIndex is 1 and noLine is 1, so the button goes right of the previous one in
	 * the second row. noLine must stay below buttonLineViews.size(), which is two, so at most
	 * eight buttons fit.
	 */
	public void addIconTextDiffLine(int resID, final String text, final Class<? extends Activity> cls, short btnResId, int value, int drawableResId){
		if (!Util.isMissing(text)){
			int iconLineIndex = noButtonsAdd % maxButtonsForLine;
			int noLine = (int)((float)noButtonsAdd / maxButtonsForLine);
			// The first button in a row anchors to itself. Because lastIconResId then equals its
			// own id, the RIGHT_OF rule below is skipped and the button sits at the row's left
			// edge.
			if(iconLineIndex == 0){
				lastIconResId = btnResId;
			}
			RelativeLayout buttonContainer = new RelativeLayout(context);
			buttonContainer.setId(btnResId); 
			buttonContainer.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Log.d(TAG, "view clicked");
					// Logout is recognised by comparing the label with the localized logout
					// string, ignoring case. Every other button requests a fresh member record
					// first.
					if (getString(R.string.logout).equalsIgnoreCase(text)) {
						vipLogout();
					} else {
						vipGetMember(cls);
					}
				}
			});			
			
			// For controlling Gridview size
			int gridFinalWidth = widthScreen/4;
			
			Bitmap icon = SHKPMallUtil.getBitmap(this, resID);
			//For controlling Iconsize
			int finalWidth =  SHKPMallUtil.getProportionWidth(icon.getWidth()*3.0f);
			int finalHeight = SHKPMallUtil.getProportionHeight(icon.getHeight()*3.0f);
			
			ImageView buttonIcon = new ImageView(this);
			buttonIcon.setId(BTN_ICON_RES_ID);
			buttonIcon.setImageBitmap(icon);
			buttonIcon.setBackgroundResource(drawableResId);
			buttonIcon.setPadding(finalWidth/value, finalHeight/value, finalWidth/value, finalHeight/value);
			// The icon is a square 60% of the cell and is offset 20% from the left, which centres
			// it. Example: a 1080 px screen gives a 270 px cell, a 162 px icon and a 54 px offset.
			RelativeLayout.LayoutParams paramIcon = new LayoutParams((int)(gridFinalWidth*0.6),(int)(gridFinalWidth*0.6));
			paramIcon.topMargin = margin;
			paramIcon.leftMargin = (int)(gridFinalWidth*0.2);
			paramIcon.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			buttonContainer.addView(buttonIcon,paramIcon);
			
			TextView tv = SHKPMallUtil.getTextView(this,text,Common.stdFontSize,0xFF3D3D3D,0);
			tv.setGravity(Gravity.CENTER);		
			RelativeLayout.LayoutParams paramText = new LayoutParams(gridFinalWidth,LayoutParams.WRAP_CONTENT);
			paramText.topMargin = margin;
			paramText.addRule(RelativeLayout.ALIGN_LEFT);			
			paramText.addRule(RelativeLayout.BELOW, BTN_ICON_RES_ID);			
			buttonContainer.addView(tv,paramText);
			
			RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT); 
			// RIGHT_OF needs the previous button's id, so every container in a row needs a
			// distinct id.
			if(btnResId != lastIconResId)
				params.addRule(RelativeLayout.RIGHT_OF,lastIconResId);
			buttonLineViews.get(noLine).addView(buttonContainer,params);
			
			// Updated only after the add, so the next button anchors to this one.
			lastIconResId = btnResId;
			noButtonsAdd++;
		}
	}
	
	@Override
	public void reloadLang() {
	}	
	
	/*vip function*/
	private void addCommonExtra(Intent it) {
		// Sets the same "VIPMember" JSON key that each screen here reads in its onCreate.
		it.putExtra("from_first", "VIPMain");
		it.putExtra("VIPMember", new Gson().toJson(vipMember));
	}
	/**
	 * Opens the terms in a full-screen web view over layout, using the URL for the current
	 * language index. If the list has no entry at that index, the URL is an empty string.
	 */
	private void getVIPTnc() {
		List<String> tnc = SHKPMallUtil.getEatEasyTnc(context, false);
		int id = SHKPMallUtil.getCurrentLangId(context);
		String enquiryTnc = tnc.size() > id? tnc.get(id) : "";
		vipTncWidget = new FullScreenWebViewWidget(this);
		vipTncWidget.URL = enquiryTnc;
		vipTncWidget.addView(layout);
	}
	
	private void closeVIPTnc() {
		// Does nothing if the terms view was never opened.
		if(vipTncWidget != null){
			vipTncWidget.closeWebView();
			Common.isOpenFullWebview = false;
		}		
	}	
	
	@Override
	public void back() {
		if(Common.isOpenFullWebview) 
			closeVIPTnc();
		else				
			super.back();
	}
	
	private void vipLogout() {
		// The task runs on the thread pool on Honeycomb and later and with the default execute
		// otherwise. Both paths pass one empty string.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			new VIPLogout(this, vipMember).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
		} else {
			new VIPLogout(this, vipMember).execute("");
		}
	}
	
	public void addVIPLogoutResponse(VIPLogoutResponse response){
		if("0".equalsIgnoreCase(response.getResult())){
		}
		// The user is sent to login whatever result code comes back.
		goToVIPLogin();
	}

	private void goToVIPLogin() {
		CMSJsonDao dao = new CMSJsonDao(context, 10);
		// Removes the locally stored member and closes the DAO before opening VIPLogin. Finishing
		// this screen keeps back from returning to a logged-out home.
		dao.deleteVIPByVIPMember(vipMember);
		dao.close();
		startActivity(new Intent(context, VIPLogin.class));
		finish();
	}	

	private void goCls(Class<?> cls) {
		Intent it = new Intent(context, cls);
		addCommonExtra(it);
		startActivity(it);
		finish();
	}
	
	/**
	 * Stores the target, including null, then starts VIPCheckGetMember with "" and "GetMember".
	 * The answer arrives in addVIPGetMemberResponse. Both branches give cls the value of the
	 * argument.
	 */
	private void vipGetMember(Class<?> cls) {
		if(cls!=null){
			this.cls = cls;
		}else{
			this.cls = null;
		}
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			new VIPCheckGetMember(this, vipMember).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "","GetMember");
		} else {
			new VIPCheckGetMember(this, vipMember).execute("", "GetMember");
		}
	}
	
}
