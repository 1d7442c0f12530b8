/*
 * Shows the parking terms page. It puts a terms-and-privacy heading at the top, a web view with
 * the terms text in the middle, and a row with accept and not-accept buttons at the bottom. The
 * layout, margin and size fields come from Base and are used only after super.onCreate has run.
 * The web view's URL is chosen by the current language index from the list of parking terms URLs.
 * Accepting opens ParkEasyRegistration, and declining calls the inherited back().
 */
package com.dalnenia.shkmalls.parkEasy;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.syralio.object.Device;
import com.syralio.util.InternalWebViewClientWithLoading;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.List;

public class ParkEasyTermsAndConditions extends Base {
	
	public static final String TAG = "TermsAndConditions";
	
	/**
	 * View IDs for the buttons, the button row and the heading, so that RelativeLayout rules can
	 * place siblings relative to one another.
	 */
	private static final short ACCEPT_ID 			= 2000;
	private static final short NOT_ACCEPT_ID 		= 2001;
	private static final short LINEAR_ID 			= 2002;
	private static final short TC_ID 				= 2003;
	private static Tracker mTracker;
	private WebView webView;
	/**
	 * Static, so the value lasts across instances. If a later lookup finds no URL for the
	 * language, the last URL found is loaded again.
	 */
	public static String urlLink = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These inherited settings are assigned before super.onCreate so they are already set when
		// the base activity starts.
		showBack = true;
		titleStr = getString(R.string.app_name);
		btnBackClass = null;
		txtTitleInt = R.string.park_easy;
		// Defaults to -1 when the starting intent carries no phase index.
		phaseSelectedIndex = getIntent().getIntExtra("phaseSelectedIndex", -1);;
		super.onCreate(savedInstanceState);
		// Analytic
		AnalyticsApplication application = (AnalyticsApplication) getApplication();
		mTracker = application.getDefaultTracker();
		// The screen name is the first entry of the selected mall's name list followed by " Car
		// T&C". Common.mallSelected must be set before this screen opens.
		mTracker.setScreenName(Common.mallSelected.getMallName().get(0)+" Car T&C");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		TextView txtTnCReadPrivacy = SHKPMallUtil.getTextView(this,
				getString(R.string.terms_and_conditions)+getString(R.string.space)+getString(R.string.privacy_statement),
				Common.stdFontSize, 0xff3d3d3d, 0);
		txtTnCReadPrivacy.setId(TC_ID);
		txtTnCReadPrivacy.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		txtTnCReadPrivacy.setPadding(margin, 0, margin, 0);
		
		RelativeLayout.LayoutParams params;
		params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, fieldHeight);
		params.setMargins(0,headY+margin, 0, margin);
		layout.addView(txtTnCReadPrivacy,params);
		
		// The button row is built before the web view so that LINEAR_ID exists among the siblings
		// that the web view's ABOVE rule refers to.
		loadAcceptNotAcceptBtn();
		InternalWebViewClientWithLoading client = new InternalWebViewClientWithLoading(context);
			webView = new WebView(this);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			webView.setWebViewClient(client);
			webView.getSettings().setSupportZoom(true);
			webView.getSettings().setBuiltInZoomControls(true);
			webView.getSettings().setDisplayZoomControls(false);
			webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
			
			// The height is the screen minus the header, two field heights and five margins. For
			// example, with a 1920 screen, headY 150, fieldHeight 90 and margin 20, the height is
			// 1920-150-180-100 = 1490 px. The BELOW and ABOVE rules then fit the view between the
			// heading and the button row.
			params = new RelativeLayout.LayoutParams(Device.screenWidth,Device.screenHeight-headY-fieldHeight*2-margin*5);
			params.addRule(RelativeLayout.BELOW,TC_ID);
			params.addRule(RelativeLayout.ABOVE,LINEAR_ID);
			params.setMargins(0,0, 0, 0);
			layout.addView(webView, params);	
			getParkingTnc();
	}


	/**
	 * Picks the terms URL by the current language index and loads it. If the list has no entry at
	 * that index, urlLink keeps whatever it held before.
	 */
	private void getParkingTnc(){
		List<String> list =  SHKPMallUtil.getParkingTnc(context);
		int langIdx = SHKPMallUtil.getCurrentLangId(context);
		if(list.size()>langIdx){
			urlLink = list.get(langIdx);
		}
		if(webView != null){
			webView.loadUrl(urlLink);	
		}
	}	
	
	@Override
	public void reloadLang() {
	}
	
	private void loadAcceptNotAcceptBtn(){
		RelativeLayout.LayoutParams params;
		RelativeLayout linear = new RelativeLayout(context);
		linear.setId(LINEAR_ID);
	    linear.setGravity(Gravity.CENTER_HORIZONTAL);
	    TextView btnAccept = SHKPMallUtil.getDarkRoundCornerTextView(this,getText(R.string.accept),
				Common.stdFontSize, 0xff3d3d3d, 0);

	    btnAccept.setId(ACCEPT_ID);
	    btnAccept.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,ParkEasyRegistration.class);
				startActivity(intent);
			}
		});
	    linear.addView(btnAccept,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT));
	    TextView txtNotAccept = SHKPMallUtil.getTextView(this,
				getText(R.string.not_accept), Common.stdFontSize, 0xff3d3d3d, 0);
	    txtNotAccept.setId(NOT_ACCEPT_ID);
	    txtNotAccept.setGravity(Gravity.CENTER);
	    txtNotAccept.setPadding(margin*2, margin, margin*2, margin);
	    txtNotAccept.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				back();
			}
		});
	    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.RIGHT_OF,ACCEPT_ID);
		params.setMargins(margin*2,0, 0,0);
	    linear.addView(txtNotAccept,params);
		    		    
	    params = new RelativeLayout.LayoutParams(Device.screenWidth,RelativeLayout.LayoutParams.WRAP_CONTENT);
	    params.topMargin = margin; 
		params.bottomMargin = margin; 
		params.addRule(RelativeLayout.ABOVE,1006);
		
		// The button row is as wide as the screen and has a margin above and below it.
		layout.addView(linear, params);
		
	}

	
}
