/*
 * Draws the browser page inside a full-page loading overlay. It gets paddings, the composer and
 * change flags. It then builds a SetFlagAction over the load state as the progress callback and a
 * SwitchCallback(0) as the dismiss callback. Both go to
 * LoadingOverlayKt.FullPageLoadingWithProgress with a WebViewBlockContent. That content is built
 * from the same host, retry callback, listener, URL, view model and MutableState objects this
 * class was given. Through that content, the link and title states reach the WebView client and
 * the event state reaches the WebView updater, so page callbacks and the compose tree share those
 * values.
 */
package app.browser;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.bridge.event.BridgeNavigation;
import app.campaign.state.CampaignState;
import app.links.PaymentLinkBuilder;
import app.prinetec.ComposerCache;
import app.ui.base.LoadingOverlayKt;
import app.ui.page.SetFlagAction;
import cf.Unit;
import com.dalnenia.shkmalls.utils.UrlRouter.UrlAction;
import rf.Function0;
import rf.Function3;
import sf.Intrinsics;

public final class BrowserLayoutContent implements Function3 {
    public final MutableState $loadState;
    public final PaymentLinkBuilder $host;
    public final Function0<Unit> $onRetry;
    public final CampaignState $listener;
    public final String $url;
    public final BridgeNavigation $viewModel;
    public final MutableState $state;
    public final MutableState<UrlAction> $linkState;
    public final MutableState<String> $titleState;

    public BrowserLayoutContent(MutableState loadState, PaymentLinkBuilder host, Function0 onRetry, CampaignState listener, String url, BridgeNavigation viewModel, MutableState state, MutableState linkState, MutableState titleState) {
        this.$loadState = loadState;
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
        app.layout.box.M0_2 paddings = (app.layout.box.M0_2) p0;
        Composer $composer = (Composer) p1;
        int p2_1 = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(paddings, "paddings");
        // When bits 0x11 of the flags equal 16 and $composer.C() is true, the body only calls f().
        // Any other flag value builds the overlay below.
        if ((p2_1 & 0x11) == 16 && $composer.C()) {
            $composer.f();
        } else {
            FillElement _modifier = androidx.compose.foundation.layout.i_2.c;
            $composer.L(5004770);
            MutableState loadState = this.$loadState;
            boolean changed = $composer.K(loadState);
            Object it2 = $composer.i();
            Object empty = Composer.a_2.a;
            // A new SetFlagAction wrapping loadState is made only when K reports loadState as
            // changed or i() returned the Composer.a_2.a marker. Otherwise the object returned by
            // i() is reused, so the overlay keeps the same callback instance between passes.
            if (changed || it2 == empty) {
                it2 = new SetFlagAction(2, loadState);
                $composer.A(it2);
            }
            Function0 progress = (Function0) it2;
            Object it = ComposerCache.rememberedInNewGroup(1849434622, $composer);
            // SwitchCallback(0) only returns Unit, so dismissing does nothing. It depends on no
            // input, so it is rebuilt only when the empty marker comes back.
            if (it == empty) {
                it = new SwitchCallback(0);
                $composer.A(it);
            }
            Function0 onDismiss = (Function0) it;
            $composer.z();
            // The content lambda gets every captured value except loadState, which is used only by
            // the progress callback above.
            LoadingOverlayKt.FullPageLoadingWithProgress(_modifier, progress, onDismiss, null,
                    A0.e_2.c(1906446099, new WebViewBlockContent(this.$host, this.$onRetry, this.$listener, this.$url, this.$viewModel, this.$state, this.$linkState, this.$titleState), $composer),
                    $composer, 24966, 8);
        }
        return Unit.INSTANCE;
    }
}
