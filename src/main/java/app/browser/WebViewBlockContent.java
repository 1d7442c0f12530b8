/*
 * Composable content inside the full-page loading box that embeds the WebView through AndroidView.
 * It keeps two callbacks across passes. The first is a WebViewFactory built from the host, retry
 * callback, listener, link and title states, URL and view model. The second is a WebViewUpdater(0)
 * that acts on the event held in state. They are passed to AndroidView as its factory and update
 * functions, with no modifier.
 */
package app.browser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.bridge.event.BridgeNavigation;
import app.campaign.state.CampaignState;
import app.links.PaymentLinkBuilder;
import cf.Unit;
import com.dalnenia.shkmalls.utils.UrlRouter.UrlAction;
import rf.Function0;
import rf.Function1;
import rf.Function3;
import sf.Intrinsics;

public final class WebViewBlockContent implements Function3 {
    public final PaymentLinkBuilder $host;
    public final Function0<Unit> $onRetry;
    public final CampaignState $listener;
    public final String $url;
    public final BridgeNavigation $viewModel;
    public final MutableState $state;
    public final MutableState<UrlAction> $linkState;
    public final MutableState<String> $titleState;

    public WebViewBlockContent(PaymentLinkBuilder host, Function0 onRetry, CampaignState listener, String url, BridgeNavigation viewModel, MutableState state, MutableState linkState, MutableState titleState) {
        this.$host = host;
        this.$onRetry = onRetry;
        this.$listener = listener;
        this.$url = url;
        this.$viewModel = viewModel;
        this.$state = state;
        this.$linkState = linkState;
        this.$titleState = titleState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        b0.j_2 boxScope = (b0.j_2) p0;
        Composer $composer = (Composer) p1;
        int p2_1 = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$FullPageBlockLoadingBox");
        if ((p2_1 & 0x11) == 16 && $composer.C()) {
            $composer.f();
        } else {
            $composer.L(-1224400529);
            // Host, listener and view model go through n, while the retry callback and URL go
            // through K. The single | keeps every check running, and a change in any of them
            // builds a new factory. linkState and titleState are not checked, so a new state
            // object alone does not replace the factory.
            boolean changed = $composer.n(this.$host) | $composer.K(this.$onRetry) | $composer.n(this.$listener) | $composer.K(this.$url);
            BridgeNavigation viewModel = this.$viewModel;
            changed = changed | $composer.n(viewModel);
            Object it = $composer.i();
            Object empty = Composer.a_2.a;
            if (changed || it == empty) {
                it = new WebViewFactory(this.$host, this.$onRetry, this.$listener, this.$linkState, this.$url, this.$titleState, viewModel);
                $composer.A(it);
            }
            Function1 factory = (Function1) it;
            $composer.z();
            $composer.L(5004770);
            MutableState state = this.$state;
            boolean stateChanged = $composer.K(state);
            Object updater = $composer.i();
            if (stateChanged || updater == empty) {
                // The updater is rebuilt only when K reports state as changed or the empty marker
                // comes back, so it reads the state object from its latest rebuild.
                updater = new WebViewUpdater(0, state);
                $composer.A(updater);
            }
            Function1 update = (Function1) updater;
            $composer.z();
            AndroidView_androidKt.AndroidView(factory, null, update, $composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
