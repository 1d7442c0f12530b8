/*
 * Receives an evaluated script's result as a String and does nothing further with it.
 */
package app.webview;

import android.webkit.ValueCallback;

public final class JsResultCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        String value = (String) obj;
    }
}
