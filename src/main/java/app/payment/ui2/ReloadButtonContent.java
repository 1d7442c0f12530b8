/*
 * Draws a top bar whose title comes from a string resource and whose back action is built from the
 * navigation controller and the web view holder. The body is skipped when the changed bits allow
 * it.
 */
package app.payment.ui2;

import Ib.TopBarKt;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ReloadButtonContent implements rf.Function2 {
    public final androidx.navigation.e_2 navController;
    public final MutableState<WebView> webViewHolder;

    public ReloadButtonContent(androidx.navigation.e_2 navController, MutableState<WebView> webViewHolder) {
        this.navController = navController;
        this.webViewHolder = webViewHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // (changed & 3) == 2 means bit 1 is set and bit 0 is clear. Only then is composer.C()
        // checked before skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            String title = C0.StringResourcesKt.stringResource(2131952724, composer);
            composer.L(-1633490746);
            androidx.navigation.e_2 navController = this.navController;
            boolean changed = composer.n(navController);
            Object backAction = composer.i();
            // Only navController is compared, so webViewHolder is the one captured when the action
            // was first stored.
            if (changed || backAction == Composer.Companion.a) {
                backAction = new Gd.WebActions(navController, 1, webViewHolder);
                composer.A(backAction);
            }
            rf.Function0 onBack = (rf.Function0) backAction;
            composer.z();
            TopBarKt.TopBar(title, onBack, 0.0F, false, false, composer, 0, 28);
        }
        return cf.Unit.INSTANCE;
    }
}
