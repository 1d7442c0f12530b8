/*
 * Two one-argument callbacks share urlState. Kind 0 handles text input for card payment, and any
 * other kind builds a WebView whose client and scroll listener both receive urlState. The activity
 * field holds a CardPaymentViewModelImpl for kind 0 and an Activity otherwise.
 */
package app.payment.ui2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import app.payment3.CardPaymentViewModel;
import app.payment3.CardPaymentViewModelImpl;
import app.onboarding3.ScrollChangeListener;
import app.onboarding3.WebViewClientImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UrlFieldCallback implements Function1 {
    public final Object activity;
    public final MutableState urlState;
    public final int kind;

    public UrlFieldCallback(Object obj, MutableState mutableState, int i) {
        this.kind = i;
        this.activity = obj;
        this.urlState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The local state is updated before the view model receives UpdateInput with the
                // same text.
                this.urlState.setValue(it);
                ((CardPaymentViewModelImpl) this.activity).handleAction(new CardPaymentViewModel.CardAction.UpdateInput(it));
                return Unit.INSTANCE;
            default:
                Context it2 = (Context) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                WebView webView = new WebView(it2);
                webView.setAlpha(0.99f);
                // -1 is MATCH_PARENT in both directions, so the view fills its parent.
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                // JavaScript and DOM storage are enabled before the client is attached.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.setWebViewClient(new WebViewClientImpl((Activity) this.activity, webView, this.urlState));
                webView.setOnScrollChangeListener(new ScrollChangeListener(webView, this.urlState));
                return webView;
        }
    }
}
