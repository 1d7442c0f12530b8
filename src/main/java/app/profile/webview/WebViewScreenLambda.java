/*
 * Recomposition block that calls MyProfileWebViewScreen again with the WebView, view model,
 * visibility state, callbacks and ready flag it captured, plus the composer it is given. The
 * integer second argument is unboxed and then ignored.
 */
package app.profile.webview;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;

import app.main.compose.VisibilityState;
import app.myprofile.webview.MyProfileWebViewModel;
import app.compose.ChangedBitsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewScreenLambda implements Function2 {
    public final WebView webView;
    public final MyProfileWebViewModel viewModel;
    public final VisibilityState state;
    public final Function1 onPageStarted;
    public final Function1 onPageFinished;
    /**
     * Captured at creation, so every re-run uses the ready value from the call that built this
     * block, not a newer one.
     */
    public final boolean isReady;
    public final Function1 onBack;
    public final int changedFlags;

    public WebViewScreenLambda(WebView webView, MyProfileWebViewModel viewModel, VisibilityState state, Function1 onPageStarted, Function1 onPageFinished, boolean isReady, Function1 onBack, int changedFlags) {
        this.webView = webView;
        this.viewModel = viewModel;
        this.state = state;
        this.onPageStarted = onPageStarted;
        this.onPageFinished = onPageFinished;
        this.isReady = isReady;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Sets bit 1 on the captured flags and passes them through
        // ChangedBitsHelper.updateChangedFlags before handing them to the screen.
        int flags = ChangedBitsHelper.updateChangedFlags(1 | this.changedFlags);
        MyProfileWebViewScreenKt.MyProfileWebViewScreen(this.webView, this.viewModel, this.state, this.onPageStarted, this.onPageFinished, this.isReady, this.onBack, composer, flags);
        return Unit.INSTANCE;
    }
}
