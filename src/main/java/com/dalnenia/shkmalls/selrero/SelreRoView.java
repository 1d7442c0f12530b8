/*
 * Shows the EV charging web service in a WebView and keeps the user's charging login across
 * visits. onCreate logs analytics, lays a centred spinner over the content area, and loads the
 * start page in the current language, adding the ev_id and ev_token stored in the "pref" shared
 * preferences when both exist. InternalWebViewClient swaps the spinner for the WebView when a page
 * finishes, reads the login fields and atl_num from pages whose URL contains evmain, stores them
 * through saveToken and starts push registration through RegEvPushTask. A URL containing close
 * clears the stored pair and reloads the start page logged out.
 */
package com.dalnenia.shkmalls.selrero;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.syralio.object.Device;
import com.syralio.util.LocaleUtil;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.selrero.task.RegEvPushTask;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

public class SelreRoView extends Base {

    public static final String chargerHost;
    public static final String TAG = "SelreRoView";
    /**
     * Appended to chargerHost; the language code then follows directly after lang=.
     */
    public static final String urlPath = "revamp/autotoll/webviewpgp/ev_shk2/top.php?lang=";
    private WebView webView;
    /**
     * Read from the evmain page in onPageFinished and sent by regEvTokenTask; null until such a
     * page has loaded.
     */
    private String atl_num;
    private RelativeLayout processLayout;

    static {
        chargerHost = "https://veat.autotoll.com.hk/";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These Base fields are assigned before super.onCreate(), so they already hold these
        // values while Base's onCreate runs.
        showHome = true;
        titleStr = getString(R.string.app_name);
        btnBackClass = LandingPage.class;
        hasTitle = true;
        bmpIconInt = R.drawable.icon_section_evcharging;
        txtTitleInt = R.string.selrero;
        super.onCreate(savedInstanceState);

        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        // Screen name and event label use the first entry of the selected mall's name list.
        mTracker.setScreenName(Common.mallSelected.getMallName().get(0) + " EV Charging");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("Redirect")
                .setAction("VGoPayment")
                .setLabel(Common.mallSelected.getMallName().get(0) + " use VGoPayment")
                .build()
        );

        // Spinner overlay covering the same area as the WebView, below the header; onPageFinished
        // hides it.
        processLayout = new RelativeLayout(context);
        ProgressBar processBar = new ProgressBar(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        processLayout.addView(processBar, params);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = headY;
        layoutParams.addRule(RelativeLayout.ABOVE, 1006);
        layout.addView(processLayout, layoutParams);

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setWebViewClient(new InternalWebViewClient());
        // Kept invisible until a page finishes, so the spinner shows instead of a blank page.
        webView.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams2.topMargin = headY;
        layoutParams2.addRule(RelativeLayout.ABOVE, 1006);
        layout.addView(webView, layoutParams2);

        // Traditional Chinese maps to tc, Simplified Chinese to sc, anything else to en.
        String selectedLang = LocaleUtil.isZht() ? "tc" : LocaleUtil.isZhs() ? "sc" : "en";

        String url = chargerHost + urlPath + selectedLang;
        SharedPreferences prefs = context.getSharedPreferences("pref", MODE_PRIVATE);
        String ev_id = prefs.getString("ev_id", "");
        String ev_token = prefs.getString("ev_token", "");
        // Both values must be present; with ev_id A1, ev_token T9 and English, the query becomes
        // lang=en&ev_id=A1&ev_token=T9. With either missing, the start page loads without a login.
        if (!SHKPMallUtil.isMissing(ev_id) && !SHKPMallUtil.isMissing(ev_token)) {
            url += "&ev_id=" + ev_id + "&ev_token=" + ev_token;
        }

        if (webView != null) {
            LocaleUtil.updateLocaleConfig(context);

            webView.loadUrl(url);
        }
    }

    private class InternalWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);

            // The match is a substring test on the whole URL, so close anywhere in it triggers
            // logout.
            if (url.contains("close")) {
                // when EV server close WebView, logout account
                Log.i(TAG, "Logout selrero");

                // Empty strings overwrite the stored pair, so the next onCreate loads the start
                // page without credentials.
                saveToken("", "");

                String selectedLang = LocaleUtil.isZht() ? "tc" : LocaleUtil.isZhs() ? "sc" : "en";
                // Reloads the start page with no login parameters.
                webView.loadUrl(chargerHost + urlPath + selectedLang);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs for every finished page, including reloads, so the swap repeats each time.
            if (processLayout != null) {
                processLayout.setVisibility(View.GONE);
            }
            webView.setVisibility(View.VISIBLE);

            Log.i(TAG, "onPageFinished selrero url: " + url);
            if (url.contains("evmain")) {
                // The script joins three page fields with underscores; evaluateJavascript hands
                // back the result as a JSON string, hence the quote stripping below.
                view.evaluateJavascript("(function() { return document.getElementById('ev_id').value + '_' + document.getElementById('ev_token').value + '_' + document.getElementById('atl_num').value; })();",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String data) {
                                if (!SHKPMallUtil.isMissing(data)) {
                                    // The -1 limit keeps empty trailing fields, so a returned
                                    // "A1_T9_" (with its JSON quotes) becomes A1, T9 and an empty
                                    // atl_num.
                                    String[] array = data.replace("\"", "").split("_", -1);
                                    String ev_id = array[0];
                                    String ev_token = array[1];
                                    atl_num = array[2];

                                    // Only a complete pair replaces the stored login; a page with
                                    // empty fields leaves the old one.
                                    if (!SHKPMallUtil.isMissing(ev_id) && !SHKPMallUtil.isMissing(ev_token)) {
                                        saveToken(ev_id, ev_token);
                                    }

                                    // Registration needs both a device push token and an ev_id; it
                                    // sends the atl_num set just above.
                                    if (!SHKPMallUtil.isMissing(SHKPMallUtil.getDeviceToken(context))
                                            && !SHKPMallUtil.isMissing(ev_id)) {
                                        regEvTokenTask();
                                    }
                                }
                            }
                        }
                );
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only logged; no retry or message is shown.
            Log.e(TAG, "onReceivedError selrero: " + description);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true keeps tel: and mailto: links out of the WebView and opens a dialer or
            // mail app instead; any other URL loads in place.
            if (url.startsWith("tel:")) {
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                return true;
            } else if (url.startsWith("mailto:")) {
                context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                return true;
            }

            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // invalid certificates are never accepted
            handler.cancel();
        }
    }

    /**
     * commit() writes synchronously to the same pref file that onCreate reads, so a following
     * onCreate sees the new values.
     */
    private void saveToken(String ev_id, String ev_token) {
        SharedPreferences.Editor editor = context.getSharedPreferences("pref", MODE_PRIVATE).edit();
        editor.putString("ev_id", ev_id);
        editor.putString("ev_token", ev_token);
        editor.commit();
    }

    /**
     * Retry reruns registration with the current atl_num; the dialog cannot be dismissed by
     * tapping outside it.
     */
    public void retryRegAlert() {
        final AlertDialog alertDialog = new AlertDialog.Builder(SelreRoView.this).create();
        alertDialog.setMessage(getString(R.string.alert_selrero_retry_reg));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.alert_retry), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                regEvTokenTask();
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE , getString(R.string.cancel),
                new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    public void regEvTokenTask() {
        // atl_num is the sole argument; a fresh task is built each time because an AsyncTask
        // instance runs only once.
        new RegEvPushTask(SelreRoView.this).execute(new String[]{atl_num});
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");

        // Stops any page load before the activity tears down.
        if (webView != null) {
            webView.stopLoading();
        }

        super.onDestroy();
    }

    /**
     * Left empty: the language is chosen only when a URL is built here.
     */
    @Override
    public void reloadLang() {
    }
}
