/*
 * One-argument configuration callback with two modes. Mode 0, from the no-argument constructor,
 * prepares a WebView: JavaScript and DOM storage on, a default font size from 14 sp, and a
 * transparent background. Mode 1, from the constructor taking an ApiClient that it does not keep,
 * adds a default X-Auth-Token header to an HTTP client's default request.
 */
package app.browser;

import android.webkit.WebView;

import app.config3.ApiClient;

import core.Unit;

import functions.Function1;

import http.DefaultRequest;

import httputils.HeaderSupport;

import intrinsics.Intrinsics;

import text.TextUnitHelper;

import units.TextUnits;

public final class WebViewSetup implements Function1 {
    public final int mode;

    public WebViewSetup() {
        this.mode = 0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                WebView it = (WebView) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                it.getSettings().setJavaScriptEnabled(true);
                it.getSettings().setDomStorageEnabled(true);
                // The 14 sp unit goes through TextUnits.getValue and is truncated to an int,
                // because setDefaultFontSize takes whole numbers.
                it.getSettings().setDefaultFontSize((int) TextUnits.getValue(TextUnitHelper.toSp(14)));
                // Colour 0 is fully transparent, so whatever lies behind the WebView shows through
                // until the page paints.
                it.setBackgroundColor(0);
                return Unit.INSTANCE;
            default:
                DefaultRequest.Builder $this$install = (DefaultRequest.Builder) obj;
                Intrinsics.checkNotNullParameter($this$install, "$this$install");
                // Adds the auth header unless the request already carries one
                if (!$this$install.headers.contains("X-Auth-Token")) {
                    HeaderSupport.header($this$install, "X-Auth-Token", "YOUR_AUTH_TOKEN");
                }
                return Unit.INSTANCE;
        }
    }

    public WebViewSetup(ApiClient apiClient) {
        this.mode = 1;
    }
}
