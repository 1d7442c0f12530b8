/*
 * Bundles four one-argument callbacks chosen by kind, each reading the four captured fields in its
 * own way. Kind 0 fills a lazy row of filter chips and kind 1 stores the picked feed tab. Kind 2
 * installs client plugins with setup lambdas built from the captured values, and any other kind
 * forwards a web request to UrlRouter. The second constructor fixes kind 1 and stores its
 * arguments in a different field order.
 */
package app.campaign.ui;

import L0.g1_2;

import android.webkit.WebResourceRequest;

import app.advertise.FeedCategory;
import app.auth.AuthSetupLambda;
import app.campaign2.MallListViewModel;
import app.client.ClientSetupLambda;
import app.clientcapture.CaptureSetupLambda;
import app.clientrequest.RequestSetupLambda;
import app.negotiation.NegotiationSetupLambda;
import app.rowkeys.RowKeyLambda;
import app.state.ScreenState;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.utils.DebugLogger;
import com.dalnenia.shkmalls.utils.UrlRouter;

import java.util.List;

public final class MultiActionLambda implements rf.l_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiActionLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object m(Object obj) {
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    d0.B_2 scope = (d0.B_2) obj;
                    sf.l_2.f(scope, "$this$LazyRow");
                    // The row length comes from first, the labels. second supplies both the
                    // RowKeyLambda keys and the chip items, and is read at the same indices.
                    int size = ((List) first).size();
                    List list = (List) second;
                    RowKeyLambda key = new RowKeyLambda(2, list);
                    LazyItemContent lazyItemContent = new LazyItemContent((List) first, list, (MallListViewModel) third,
                            (androidx.compose.runtime.n0_2) fourth);
                    // LazyItemContent is wrapped in an A0.d_2 with a fixed number and true, then
                    // passed to g1_2.c with scope, size and key.
                    g1_2.c(scope, size, key, new A0.d_2(286082176, lazyItemContent, true), 4);
                    return cf.E_2.a;
                }
            case 1:
                {
                    int index = (Integer) obj;
                    FeedCategory tab = (FeedCategory) ((List) second).get(index);
                    // Either coordinate may be null. Both are read each time m runs, not when the
                    // lambda was built.
                    Double latitude = (Double) ((androidx.compose.runtime.p0_2) first).getValue();
                    Double longitude = (Double) ((androidx.compose.runtime.p0_2) third).getValue();
                    androidx.compose.runtime.p0_2 selectedTab = (androidx.compose.runtime.p0_2) fourth;
                    sf.l_2.f(tab, "tab");
                    // The nearby tab is stored with the current coordinates
                    if (tab instanceof FeedCategory.Nearby) {
                        // A Nearby tab is replaced by a new one carrying the current latitude and
                        // longitude; other tabs are stored as they are.
                        selectedTab.setValue(new FeedCategory.Nearby(latitude, longitude));
                    } else {
                        selectedTab.setValue(tab);
                    }
                    return cf.E_2.a;
                }
            case 2:
                {
                    pe.e_2 config = (pe.e_2) obj;
                    sf.l_2.f(config, "$this$HttpClient");
                    // The plugins are installed in this order. first and second each feed one
                    // setup lambda, while third and fourth both go to AuthSetupLambda.
                    config.a(ve.O_2.b, new ClientSetupLambda(2));
                    config.a(ye.c_2.d, new NegotiationSetupLambda(0));
                    config.a(ze.k_2.c, new CaptureSetupLambda(4, first));
                    config.a(ve.h.b, new RequestSetupLambda(5, second));
                    config.a(io.ktor.client.plugins.auth.c_2.c, new AuthSetupLambda(third, 2, fourth));
                    return cf.E_2.a;
                }
            default:
                {
                    WebResourceRequest request = (WebResourceRequest) obj;
                    sf.l_2.f(request, "it");
                    DebugLogger logger = UrlRouter.logger;
                    androidx.navigation.e_2 navController = (androidx.navigation.e_2) first;
                    ScreenState state = (ScreenState) third;
                    c.h launcher = (c.h) fourth;
                    // Returns Boolean.TRUE whatever handleUrlRequest does with the request.
                    UrlRouter.handleUrlRequest(request, navController, (HomeActivity) second, state, launcher);
                    return Boolean.TRUE;
                }
        }
    }

    /**
     * Stores tabs in second and the latitude, longitude and selected-tab states in first, third
     * and fourth, matching the reads in case 1.
     */
    public MultiActionLambda(List tabs, androidx.compose.runtime.p0_2 latitude, androidx.compose.runtime.p0_2 longitude,
            androidx.compose.runtime.p0_2 selectedTab) {
        kind = 1;
        this.second = tabs;
        this.first = latitude;
        this.third = longitude;
        this.fourth = selectedTab;
    }
}
