/*
 * Cleanup that runs when the effect it belongs to is disposed, selected by id. With id 0, it tears
 * down the WebView held in a MutableState and clears the holder. Any other id calls h() on a
 * U.o0_2 object.
 */
package app.payment.ui2;

import android.webkit.WebView;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class DisposableAction implements DisposableEffectResult {

    public final int id;
    public final Object arg;

    public DisposableAction(int id, Object arg) {
        this.id = id;
        this.arg = arg;
    }

    @Override
    public final void dispose() {
        switch (this.id) {
            case 0: {
                final MutableState webViewHolder = (MutableState) this.arg;
                final WebView webView = (WebView) webViewHolder.getValue();
                // When the holder is already null, dispose does nothing, so a repeated call after
                // the holder has been cleared has no effect.
                if (webView != null) {
                    webView.stopLoading();
                    // The chrome client is set to null before destroy, and the holder is cleared
                    // last.
                    webView.setWebChromeClient(null);
                    webView.destroy();
                    webViewHolder.setValue(null);
                }
                return;
            }
            default: {
                final U.o0_2 target = (U.o0_2) this.arg;
                target.h();
                // null check on the held value
                target.a.getClass();
                return;
            }
        }
    }
}
