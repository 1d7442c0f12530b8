/*
 * Update callback picked by id. Id 0 reads the WebEvent held in state each time it is called with
 * the WebView. A ToGoRoyalEvent passes a new ToGoRoyalEffect to Df.g_2.c. A ReloadEvent loads its
 * content into the view. BrandDetailEvent and null do nothing, and other subtypes throw. Any other
 * id writes its argument unchanged into the same state.
 */
package app.browser;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import Af.StringsKt;
import cf.NoWhenBranchMatchedException;
import cf.Unit;
import rf.Function1;
import sf.Intrinsics;
import webview.model.WebEvent;
import z.i0_2;

public final class WebViewUpdater implements Function1 {
    public final int id;
    public final MutableState $state;

    public WebViewUpdater(int id, MutableState state) {
        this.id = id;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        MutableState state = this.$state;
        switch (id) {
            case 0: {
                WebView it = (WebView) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                Object events = WebDialog.events;
                WebEvent event = (WebEvent) state.getValue();
                if (event instanceof WebEvent.ToGoRoyalEvent) {
                    // State is not cleared here, so each call of this updater while the same event
                    // stays in state repeats its action.
                    Df.g_2.c(Df.J_2.b(), null, null, new ToGoRoyalEffect((WebEvent.ToGoRoyalEvent) event, null), 3);
                } else if (event instanceof WebEvent.ReloadEvent) {
                    WebEvent.ReloadEvent reload = (WebEvent.ReloadEvent) event;
                    // Secure URLs are loaded directly, anything else is rendered as HTML markup
                    if (StringsKt.startsWith(reload.content, "https://", false)) {
                        it.loadUrl(reload.content);
                    } else {
                        it.loadDataWithBaseURL(null, reload.content, "text/html; charset=utf-8", "utf8", null);
                    }
                } else if (!(event instanceof WebEvent.BrandDetailEvent) && event != null) {
                    // A WebEvent subtype added without a branch here throws
                    // NoWhenBranchMatchedException during the update.
                    throw new NoWhenBranchMatchedException(0);
                }
                return Unit.INSTANCE;
            }
            default: {
                i0_2 value = (i0_2) p0;
                Intrinsics.checkNotNullParameter(value, "it");
                state.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
