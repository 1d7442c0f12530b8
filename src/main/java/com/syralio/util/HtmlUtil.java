/*
 * Loads local HTML pages and single images into WebViews and configures their settings from an int
 * option bitmask. The low bits are flags (JAVASCRIPT 1, VIEW_PORT 2, OVER_VIEW 4, INIT_SCALE 8),
 * and the bits from SHIFT_WIDTH up carry a page width or a scale. The Activity overloads look up
 * the WebView by id and delegate, loadHtmlFile ends in loadHtmlPage, and the image loaders wrap an
 * image tag in inline HTML.
 */
package com.syralio.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.syralio.object.Device;

public class HtmlUtil {
    private static final String TAG = "HtmlUtil";
    public static final int JAVASCRIPT = 1;
    public static final int VIEW_PORT = 1 << 1;
    public static final int OVER_VIEW = 1 << 2;
    public static final int INIT_SCALE = 1 << 3;
    /**
     * Bit offset of the packed value: a width of 480 with INIT_SCALE is passed as 480 << 8 | 8 =
     * 122888, and the readers recover it with option >> 8.
     */
    public static final int SHIFT_WIDTH = 8;

    /**
     * With option 0 the page loads without JavaScript and without wide viewport or overview mode.
     */
    public static void loadHtmlFile(Activity activity, int id, String htmlFile) {
        loadHtmlFile(activity, id, htmlFile, 0);
    }

    public static void loadHtmlFile(Activity activity, int id, String htmlFile,
            int option) {
        loadHtmlFile((WebView) activity.findViewById(id), htmlFile, option);
    }

    public static void loadHtmlFile(WebView web, String htmlFile) {
        loadHtmlFile(web, htmlFile, 0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void loadHtmlFile(WebView web, String htmlFile, int option) {
        String url = "file:///android_asset/" + htmlFile + "_"
                + LocaleUtil.getLangValue() + ".html";
        // Background 0 makes the WebView transparent.
        loadHtmlPage(web, url, option, 0);
    }

    public static void loadHtmlImage(Activity activity, int id, String path) {
        // Zero sizes send the call to the wide viewport and overview branch instead of a computed
        // scale.
        loadHtmlImage(activity, id, path, 0, 0, 0, 0);
    }

    public static void loadHtmlImage(Activity activity, int id, String path,
            int viewWidth, int viewHeight, int imageWidth, int imageHeight) {
        loadHtmlImage((WebView)activity.findViewById(id), path, viewWidth, viewHeight, imageWidth, imageHeight);
    }
    
    public static void loadHtmlImage(WebView webview, String path) {
        loadHtmlImage(webview, path, 0, 0, 0, 0);
    }

    public static void loadHtmlImage(WebView webview, String path,
            int viewWidth, int viewHeight, int imageWidth, int imageHeight) {
        // The path is relative to the assets folder.
        path = "file:///android_asset/" + path;        
        String html = String.format("<html><body style='text-align:center; vertical-align:center; margin: 0; padding: 0;'><img src='%s'/></body></html>", path);
        Log.d(TAG, "html: "+html);        
        webview.loadDataWithBaseURL("", html, "text/html", "UTF-8", null);
        webview.setBackgroundColor(0);
        WebSettings settings = webview.getSettings();        
        if (viewWidth > 0 && viewHeight > 0) {
            double scale;
            // The ratio is taken along the view's longer side: an image height of 1200 in a view
            // 800 high gives 150, rounded by the +0.5 step, so the page starts at 150 percent.
            if (viewHeight > viewWidth) {
                scale = ((float)imageHeight/viewHeight)*100;
            } else {
                scale = ((float)imageWidth/viewWidth)*100;
            }
            int iscale = (int)(scale+0.5);
            Log.d(TAG, "scale: "+iscale);
            webview.setInitialScale(iscale);            
        } else {
            // Without view sizes, wide viewport plus overview mode fits the image to the view
            // width.
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);            
        }
        settings.setBuiltInZoomControls(true); // Enable pinch to zoom
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void loadHtmlImage(WebView web, String path, String fileName, int option) {
        // Here the path is a file-system directory, not an asset path.
        String url = "file://" + path + "/" + fileName;
        String html = String.format("<html><body style='text-align:center; vertical-align:center; margin: 0; padding: 0;'><img src='%s'/></body></html>", url);
        int scale = 0;
        // The scale comes from the high bits only when INIT_SCALE is set and is 0 otherwise.
        if ((option & INIT_SCALE) > 0) {
            scale = option >> 8; // scale is kept in the bits above SHIFT_WIDTH
        }
        Log.d(TAG, "html: "+html + "; scale: "+scale);
        web.loadDataWithBaseURL("", html, "text/html", "UTF-8", null);
        web.setBackgroundColor(0);
        web.setInitialScale(scale);
        
        final WebSettings webSettings = web.getSettings();
        
        boolean js = (option & JAVASCRIPT) > 0;
        webSettings.setJavaScriptEnabled(js);
        // Skipping the cache makes a rewritten file show its new contents on reload.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void loadHtmlPage(WebView web, String url, int option) {
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        loadHtmlPage(web, url, option, -1);
    }

    /**
     * @param backgroundColor 0 for transparent
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void loadHtmlPage(WebView web, String url, int option, int backgroundColor) {
        // When Util.isMissing reports the URL missing, nothing loads, but the background and
        // settings are still applied to the WebView.
        if (!Util.isMissing(url)) {
            web.loadUrl(url);
        }
        web.setBackgroundColor(backgroundColor);
        
        final WebSettings webSettings = web.getSettings();
        
        boolean js = (option & JAVASCRIPT) > 0;
        webSettings.setJavaScriptEnabled(js);
        
        // The high bits hold the page's design width, and the scale fits it to the screen: a width
        // of 480 on a 1080-pixel screen gives 1080/480*100 = 225 percent.
        if ((option & INIT_SCALE) > 0) {
            int w = option >> 8;
            int scale = (int)(Device.screenWidth/(float)w*100);
            Log.d(TAG, "html width: "+w+", scale: "+scale);
            web.setInitialScale(scale);
        } else {            
            boolean vp = (option & VIEW_PORT) > 0;
            webSettings.setUseWideViewPort(vp);
            
            if ((option & OVER_VIEW) > 0) {
                webSettings.setLoadWithOverviewMode(true);
                // Avoid text reflow
                web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);            
            }
        }
    }

}
