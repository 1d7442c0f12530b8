/*
 * Opens the link passed in the intent extra named by URLLINK in a full-width WebView below the
 * header. titleStr, btnBackClass and urlLink are assigned before super.onCreate, so they are set
 * while the base class builds its layout. The WebView then gets JavaScript, no caching, zoom and a
 * loading client before the link is loaded.
 */
package com.dalnenia.shkmalls.main;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.syralio.object.Device;
import com.syralio.util.InternalWebViewClientWithLoading;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;

public class WebViewFromMainPage extends Base {
    public static final String TAG = "WebViewFromMainPage";

    public static String URLLINK = "urlLink";
    /**
     * Static, so the most recently opened link is shared by all instances.
     */
    public static String urlLink = "";
    private WebView webView;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        titleStr = getString(R.string.app_name);
        btnBackClass = LandingPage.class;
        urlLink = getIntent().getStringExtra(URLLINK);
        super.onCreate(savedInstanceState);
        final InternalWebViewClientWithLoading webClient = new InternalWebViewClientWithLoading(context);
        webView = new WebView(this);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(webClient);
        //To display the Zoom Control
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);


        RelativeLayout.LayoutParams tableIconParam = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
        // headY pushes the page below the header area.
        tableIconParam.topMargin = headY;
        layout.addView(webView, tableIconParam);
        webView.loadUrl(urlLink);
    }

    @Override
    public void reloadLang() {

    }
}
