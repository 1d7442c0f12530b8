/*
 * A bridge object for JavaScript in a web page. postMessage hands the received string to the
 * callback, then prints it to standard output.
 */
package app.navigation;

import android.webkit.JavascriptInterface;

import cf.Unit;

import rf.Function1;

public final class WebJavaScriptInterface {
    public final Function1<String, Unit> callback;

    public WebJavaScriptInterface(Function1<? super String, Unit> callback) {
        this.callback = (Function1<String, Unit>) callback;
    }

    /**
     * The callback runs on the thread WebView uses for JavaScript bridge calls, not the main
     * thread, so UI work inside it has to be posted to the main thread.
     */
    @JavascriptInterface
    public final void postMessage(String message) {
        callback.invoke(message);
        System.out.println("WebJavaScriptInterface postMessage " + message);
    }

}
