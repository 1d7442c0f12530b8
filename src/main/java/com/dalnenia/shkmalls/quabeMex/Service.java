/*
 * Shows the selected mall's services and facilities web page in a WebView under the header, after
 * sending a screen view to Google Analytics. A full-width layout holding a centred ProgressBar is
 * added before the WebView and handed, with the WebView, to its web view client. The URL is taken
 * from the mall's services web view list at the current language index; with no mall selected
 * nothing is loaded. onDestroy stops and tears down the WebView.
 */
package com.dalnenia.shkmalls.quabeMex;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.syralio.object.Device;
import com.syralio.util.InternalWebViewClientWithProcessBar;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

public class Service extends Base {
	public static final String TAG = "Service";

	private WebView webView;
	/**
	 * Static, so it keeps the last loaded URL across instances; empty until a page is loaded.
	 */
	public static String urlLink = "";
	private RelativeLayout processLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		showHome = true;
		titleStr = getString(R.string.app_name);
		btnBackClass = LandingPage.class;
		hasTitle = true;
		bmpIconInt = R.drawable.icon_section_facilities;
		txtTitleInt = R.string.service_facilities;

		super.onCreate(savedInstanceState);

		// The tracker is taken from the application object once super.onCreate has run.
		mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
		if (Common.mallSelected != null) {
			mTracker.setScreenName(Common.mallSelected.getMallName().get(0) + " Service & Facilities");
			mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		}

		processLayout = new RelativeLayout(context);

		ProgressBar progress = new ProgressBar(context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		processLayout.addView(progress, params);

		RelativeLayout.LayoutParams paramsProcessLayout = new RelativeLayout.LayoutParams(
				Device.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
		// Added before the WebView, so the WebView is drawn on top of it.
		layout.addView(processLayout, paramsProcessLayout);

		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		// Always loads from the network rather than from a cached copy.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		// Pinch zoom works through the built-in controls while the on-screen zoom buttons stay
		// hidden.
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);
		webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		InternalWebViewClientWithProcessBar webViewClient = new InternalWebViewClientWithProcessBar(
				context, webView, processLayout);
		webView.setWebViewClient(webViewClient);
		RelativeLayout.LayoutParams paramsWebView = new RelativeLayout.LayoutParams(
				Device.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
		paramsWebView.topMargin = headY;
		// Fills the space from below the header down to the view with id 1006.
		paramsWebView.addRule(RelativeLayout.ABOVE, 1006);
		layout.addView(webView, paramsWebView);

		if (Common.mallSelected != null) {
			urlLink = Common.mallSelected.getServicesWebview()
					.get(SHKPMallUtil.getCurrentLangId(context));
			webView.loadUrl(urlLink);
		}

	}

	@Override
	public void onDestroy() {
		Log.i(TAG, "onDestroy");
		// Stops loading and detaches the WebView from the layout before destroying it;
		// super.onDestroy runs last.
		if(webView != null){
			webView.stopLoading();
			layout.removeView(webView);
			webView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void reloadLang() {
	}
}
