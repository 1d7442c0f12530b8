/*
 * A screen with two side-by-side tab buttons above a WebView that shows either under-processing or
 * earning-history pages for the member. onCreate decodes the member, sizes the buttons, builds
 * them, then builds the WebView, which ends by loading the first page. A tap sets
 * webViewSelectedIndex and calls callAPI. callAPI highlights the chosen button and shows its
 * pointer triangle, then builds a request URL from the member's number, token and language and
 * loads it. addButton must run before addWebView, because callAPI touches the buttons and
 * triangles it creates.
 */
package com.dalnenia.shkmalls.vip;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syralio.object.Device;
import com.syralio.util.InternalWebViewClientWithLoading;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.HashMap;
import java.util.Map;

public class VIPSpendingHistoryWebView extends Base {
	public static final String TAG = "VIPSpendingHistoryWebView";
	/**
	 * Ids run 2000 to 2004 from this base; the WebView and background refer to them in their
	 * layout rules.
	 */
	private static final short SPENDING_HISTORY_BTN_RES_ID = 2000;
	private static final short SPENDING_HISTORY_BTN_TRIANGLE_RES_ID = SPENDING_HISTORY_BTN_RES_ID + 1;
	private static final short UNDER_PROCESSING_BTN_RES_ID = SPENDING_HISTORY_BTN_RES_ID + 2;
	private static final short UNDER_PROCESSING_BTN_TRIANGLE_RES_ID = SPENDING_HISTORY_BTN_RES_ID + 3;
	private static final short WEBVIEW_RES_ID = SPENDING_HISTORY_BTN_RES_ID + 4;
	
	private int width;
	private WebView webView;
	
	private ImageView txtSpendingHistoryTriangle;
	private TextView txtSpendingHistory;
	private ImageView txtUnderProcessingTriangle;
	private TextView txtUnderProcessing;
	private int triangleWidth; 
	
	/**
	 * 0 selects under processing, 1 earning history. Because an int field starts at 0, the first
	 * load shows under processing.
	 */
	private int webViewSelectedIndex;
	
	/**
	 * Holds the most recent URL handed to the WebView. Being static, it is shared by every
	 * instance and readable from other classes.
	 */
	public static String urlLink = "";
	
	@Override
	public void reloadLang() {
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		titleStr = (String) getString(R.string.app_name);
		btnBackClass = VIPMain.class;
		txtTitleInt = R.string.spending_history;

		String vipMemberStr = getIntent().getStringExtra("VIPMember");
		// The member comes in as JSON under the "VIPMember" extra; callAPI reads its number and
		// token on each load.
		vipMember = new Gson().fromJson(vipMemberStr, VIPMember.class);

		super.onCreate(savedInstanceState);

		
		fieldHeight = getIntPixel(45);
		// Two buttons with one margin before each and one after the second fill the width exactly.
		// For example, screen 1080 and margin 20 give 510 each: 20+510+20+510+20 = 1080.
		width = (Device.screenWidth - margin*3)/2;
		// Pointer triangles are square, two thirds of the button height on each side.
		triangleWidth = (int)(fieldHeight/1.5f);
		
		addButton();
		
		addWebView();
	}
	private void addButton() {
		ImageView backgroundImageView = new ImageView(this); 
		backgroundImageView.setBackgroundResource(R.drawable.vip_transparent_white_gradient);
		backgroundImageView.setAlpha(0.8f);
		backgroundImageView.setScaleType(ScaleType.FIT_XY);
		RelativeLayout.LayoutParams backgroundImageViewLayoutParams = new RelativeLayout.LayoutParams(
				Device.screenWidth, Device.screenHeight - headY);
		backgroundImageViewLayoutParams.setMargins(0, headY, 0, 0); 
		// The white panel starts at the header and ends where the WebView begins, so it sits
		// behind the buttons and triangles only.
		backgroundImageViewLayoutParams.addRule(RelativeLayout.ABOVE, WEBVIEW_RES_ID);
		this.layout.addView(backgroundImageView, backgroundImageViewLayoutParams);
		
		//under processing button
		txtUnderProcessing = SHKPMallUtil.getTextView(this,
				getText(R.string.under_processing), Common.stdsFontSize,
				Color.WHITE, Gravity.NO_GRAVITY);
		txtUnderProcessing.setId(UNDER_PROCESSING_BTN_RES_ID);
		txtUnderProcessing.setGravity(Gravity.CENTER);
		txtUnderProcessing.setBackgroundResource(R.drawable.brown_round_corner_5dp);
		txtUnderProcessing.setPadding(margin,0,margin,0);
		txtUnderProcessing.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Selects the under-processing page, then reloads with the new index.
				webViewSelectedIndex = 0;
				callAPI();
			}
		});
		

		RelativeLayout.LayoutParams txtUnderProcessingLayoutParams = new RelativeLayout.LayoutParams(
				width, fieldHeight);
		txtUnderProcessingLayoutParams.setMargins(margin, headY + margin, 0, 0);
		this.layout.addView(txtUnderProcessing,
				txtUnderProcessingLayoutParams);
		
		//under processing button triangle
		txtUnderProcessingTriangle = new ImageView(this);
		txtUnderProcessingTriangle.setId(UNDER_PROCESSING_BTN_TRIANGLE_RES_ID);
		txtUnderProcessingTriangle.setBackgroundResource(R.drawable.vip_red_triangle);
		// The triangle drawable is turned upside down so it points down from its button toward the
		// page.
		txtUnderProcessingTriangle.setRotation(180);

		RelativeLayout.LayoutParams txtUnderProcessingTriangleParam = new RelativeLayout.LayoutParams(
				triangleWidth, triangleWidth);
		txtUnderProcessingTriangleParam.addRule(RelativeLayout.BELOW, UNDER_PROCESSING_BTN_RES_ID);
		// This centres the triangle under its button. With width 510, triangle 90 and margin 20,
		// the left edge is 20 + 210 = 230, and both centres land at 275. The bottom margin of
		// minus one margin cancels the WebView's top margin, so the page starts right at the
		// triangle's tip.
		txtUnderProcessingTriangleParam.setMargins(margin + (width - triangleWidth)/2, 0, 0, -margin);
		this.layout.addView(txtUnderProcessingTriangle,
				txtUnderProcessingTriangleParam);			
		
		//earning history button
		txtSpendingHistory = SHKPMallUtil.getTextView(this,
				getText(R.string.earning_history), Common.stdsFontSize,
				Color.WHITE, Gravity.NO_GRAVITY);
		txtSpendingHistory.setId(SPENDING_HISTORY_BTN_RES_ID);
		txtSpendingHistory.setGravity(Gravity.CENTER);
		txtSpendingHistory.setBackgroundResource(R.drawable.brown_round_corner_5dp);
		txtSpendingHistory.setPadding(margin,0,margin,0);
		txtSpendingHistory.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Selects the earning-history page, then reloads with the new index.
				webViewSelectedIndex = 1;
				callAPI();
			}
		});
		RelativeLayout.LayoutParams txtSpendingHistoryLayoutParams = new RelativeLayout.LayoutParams(
				width, fieldHeight);
		txtSpendingHistoryLayoutParams.addRule(RelativeLayout.RIGHT_OF, UNDER_PROCESSING_BTN_RES_ID);
		txtSpendingHistoryLayoutParams.setMargins(margin, headY + margin, 0, 0);
		this.layout.addView(txtSpendingHistory,
				txtSpendingHistoryLayoutParams);

		//spending history button triangle
		txtSpendingHistoryTriangle = new ImageView(this);
		txtSpendingHistoryTriangle.setId(SPENDING_HISTORY_BTN_TRIANGLE_RES_ID);
		txtSpendingHistoryTriangle.setBackgroundResource(R.drawable.vip_red_triangle);
		txtSpendingHistoryTriangle.setRotation(180);
		RelativeLayout.LayoutParams txtSpendingHistoryTriangleParam = new RelativeLayout.LayoutParams(
				triangleWidth, triangleWidth);
		txtSpendingHistoryTriangleParam.addRule(RelativeLayout.BELOW, SPENDING_HISTORY_BTN_RES_ID);
		// RIGHT_OF the first button plus the same centring offset puts this triangle under the
		// second button.
		txtSpendingHistoryTriangleParam.addRule(RelativeLayout.RIGHT_OF, UNDER_PROCESSING_BTN_RES_ID);
		txtSpendingHistoryTriangleParam.setMargins(margin + (width - triangleWidth)/2, 0, 0, -margin);
		this.layout.addView(txtSpendingHistoryTriangle,
				txtSpendingHistoryTriangleParam);		
	}
	
	private void callAPI(){
		//	call api
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("number", vipMember.getNumber());
		paramsMap.put("token", vipMember.getToken());
		
		// Language ids 0, 1 and 2 map to "eng", "chs" and "cht". Any other id leaves "lang" out of
		// the request.
		switch (SHKPMallUtil.getCurrentLangId(context)) {
			case 0:
				paramsMap.put("lang", "eng");
				break;
			case 1:
				paramsMap.put("lang", "chs");
				break;
			case 2:
				paramsMap.put("lang", "cht");
				break;		
		}
		
		//under processing
		if(webViewSelectedIndex == 0){
			// Only the selected tab shows its triangle and the red background; the other goes back
			// to brown. INVISIBLE rather than GONE keeps the hidden triangle's space, so the
			// WebView does not shift between tabs.
			txtSpendingHistoryTriangle.setVisibility(View.INVISIBLE);
			txtUnderProcessingTriangle.setVisibility(View.VISIBLE);
			
			txtSpendingHistory.setBackgroundResource(R.drawable.brown_round_corner_5dp);
			txtUnderProcessing.setBackgroundResource(R.drawable.red_round_corner_5dp);
			
			
			urlLink = SHKPMallUtil.getRequest("under_processing", paramsMap);
		}
		//earning history
		else if(webViewSelectedIndex == 1){
			txtSpendingHistoryTriangle.setVisibility(View.VISIBLE);
			txtUnderProcessingTriangle.setVisibility(View.INVISIBLE);
			
			txtSpendingHistory.setBackgroundResource(R.drawable.red_round_corner_5dp);
			txtUnderProcessing.setBackgroundResource(R.drawable.brown_round_corner_5dp);			
			
			
			urlLink = SHKPMallUtil.getRequest("earning_history", paramsMap);
		}	
		// If the index were neither 0 nor 1, urlLink would keep its last value and that page would
		// load again.
		webView.loadUrl(urlLink);
	}
	
	private void addWebView(){
		InternalWebViewClientWithLoading internalWebViewClient = new InternalWebViewClientWithLoading(context);
		
		webView = new WebView(this);
		webView.setId(WEBVIEW_RES_ID);
		webView.getSettings().setJavaScriptEnabled(true);
		// LOAD_NO_CACHE makes every tab switch fetch the page afresh rather than showing a stored
		// copy.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setWebViewClient(internalWebViewClient);
		
	//pinch
		webView.getSettings().setSupportZoom(true);
		// Built-in zoom allows pinch gestures, and hiding the display controls keeps the on-screen
		// zoom buttons off the page.
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);	
			
		webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

		RelativeLayout.LayoutParams webViewLayoutParams = new RelativeLayout.LayoutParams(
				Device.screenWidth, Device.screenHeight - headY);
		// The WebView is anchored under the earning-history triangle. Both triangles share one top
		// and size, so either one works as the anchor.
		webViewLayoutParams.addRule(RelativeLayout.BELOW, SPENDING_HISTORY_BTN_TRIANGLE_RES_ID);
		webViewLayoutParams.setMargins(margin, margin, margin, margin);
		this.layout.addView(webView, webViewLayoutParams);
		
		// The WebView must exist before callAPI, which ends by loading into it; this first call
		// uses index 0.
		callAPI();
	}
}
