/*
 * Runs on the WebView after an alert is decoded. It stores a pair of (result == 1, card type)
 * under IS_ADD_CARD_SUCCESSFUL in the saved state of the entry from navController.l(), calls
 * navController.r(), and then confirms the JsResult.
 */
package app.payment.ui2;

import android.webkit.JsResult;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.soldato.CardType2;
import cf.Pair;

public final class ConfirmRunnable implements Runnable {
    public final NavController navController;
    public final BindCardResult message;
    public final CardType2 cardState;
    public final JsResult jsResult;

    public ConfirmRunnable(NavController navController, BindCardResult bindCardResult, CardType2 cardType, JsResult jsResult) {
        this.navController = navController;
        this.message = bindCardResult;
        this.cardState = cardType;
        this.jsResult = jsResult;
    }

    @Override
    public final void run() {
        final NavController navController = this.navController;
        NavBackStackEntry entry = navController.l();
        if (entry != null) {
            SavedStateHandle handle = entry.g();
            if (handle != null) {
                // Any result other than 1, such as 0 or 2, is stored as false.
                handle.b(new Pair<>(this.message.result == 1, this.cardState), "IS_ADD_CARD_SUCCESSFUL");
            }
        }
        navController.r();
        // The JsResult is confirmed only after navController.r() has run, and a null JsResult is
        // skipped.
        final JsResult jsResult = this.jsResult;
        if (jsResult != null) {
            jsResult.confirm();
        }
    }
}
