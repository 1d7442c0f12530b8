/*
 * Adapts four kinds of one-argument UI callbacks, each acting on payload. A focus change triggers
 * a() on an optional controller. A WebView loads payload either as an address or as inline HTML. A
 * selected mall is forwarded to a restaurant view model, and a chosen redemption option goes to a
 * reward detail view model. Because each branch casts payload, its type must match kind.
 */
package app.ui.base;

import android.webkit.WebView;
import app.config3.Mall;
import app.result.RedemptionOption;
import app.shop.ticket.ClickToRestaurantNavigation;
import app.shop.ticket.RestaurantViewModel;
import app.reward.detail.RewardEventDetailViewModel;
import app.reward.detail.RewardEventDetailViewModelImpl;

public final class EventHandler implements rf.l_2 {
    public final int kind;
    public final Object payload;

    public EventHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object m(Object param) {
        switch (this.kind) {
            case 0 -> {
                J0.G_2 focusState = (J0.G_2) param;
                sf.l_2.f(focusState, "it");
                // a() runs only when focusState.e() is true and payload is non-null; otherwise the
                // event is ignored.
                if (focusState.e()) {
                    e1.D1_2 btnWrapper = (e1.D1_2) this.payload;
                    if (btnWrapper != null) {
                        btnWrapper.a();
                    }
                }
                return cf.E_2.a;
            }
            case 1 -> {
                WebView webView = (WebView) param;
                sf.l_2.f(webView, "it");
                String html = (String) this.payload;
                boolean conditionIsUrl = Af.r_2.B(html, "https://", false);
                if (conditionIsUrl) {
                    webView.loadUrl(html);
                } else {
                    String mimeType = "text/html; charset=utf-8";
                    String encoding = "utf8";
                    // Both the base URL and the history URL are null, so the markup is loaded with
                    // no base address.
                    webView.loadDataWithBaseURL((String) null, html, mimeType, encoding, (String) null);
                }
                return cf.E_2.a;
            }
            case 2 -> {
                Mall mall = (Mall) param;
                sf.l_2.f(mall, "it");
                ClickToRestaurantNavigation navigation = new ClickToRestaurantNavigation(new RestaurantViewModel.RestaurantEvent.MallSelectedEvent(mall.id));
                ((RestaurantViewModel) this.payload).handleInput(navigation);
                return cf.E_2.a;
            }
            default -> {
                RedemptionOption option = (RedemptionOption) param;
                sf.l_2.f(option, "selectedOption");
                RewardEventDetailViewModel.RewardEventIntent.SelectRewardEventRedemptionOption selectRewardEventRedemptionOption = new RewardEventDetailViewModel.RewardEventIntent.SelectRewardEventRedemptionOption(option.id);
                ((RewardEventDetailViewModelImpl) this.payload).handleInput(selectRewardEventRedemptionOption);
                return cf.E_2.a;
            }
        }
    }
}
