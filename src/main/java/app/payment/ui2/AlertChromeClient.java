/*
 * Intercepts JavaScript alert calls from a WebView and reads each message as JSON into a
 * BindCardResult. The decoded result is handed, with the NavController and CardType2 given at
 * construction, to a ConfirmRunnable posted on the WebView. Every alert shares those three
 * constructor values. If decoding or casting fails, the alert's JsResult is cancelled instead.
 */
package app.payment.ui2;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import androidx.navigation.NavController;
import ag.Json;
import Vf.DeserializationStrategy;
import app.soldato.CardType2;

public final class AlertChromeClient extends WebChromeClient {
    public final Json json;
    public final NavController navController;
    public final CardType2 eventHandler;

    public AlertChromeClient(final Json json, final NavController navController, final CardType2 cardType) {
        super();
        this.json = json;
        this.navController = navController;
        this.eventHandler = cardType;
    }

    @Override
    public final boolean onJsAlert(final WebView webView, final String url, final String message, final JsResult jsResult) {
        try {
            final Json json = this.json;
            // A null message becomes the empty string, so the decoder always receives a String.
            final String text = message == null ? "" : message;
            final BindCardResult fromJson = (BindCardResult) json.decodeFromString((DeserializationStrategy) BindCardResult.Companion.serializer(), text);
            if (webView != null) {
                final NavController navController = this.navController;
                final CardType2 eventHandler = this.eventHandler;
                webView.post(new ConfirmRunnable(navController, fromJson, eventHandler, jsResult));
            }
        } catch (Exception e) {
            if (jsResult != null) {
                jsResult.cancel();
            }
        }
        // True is returned on every path, which tells WebView the alert is handled here and no
        // default dialog is shown.
        return true;
    }
}
