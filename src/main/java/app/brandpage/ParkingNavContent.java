/*
 * Runs one of two callbacks in m, chosen by kind. Kind 0 routes a WebView resource request through
 * UrlRouter with the host activity and its settings. Any other kind fills a list scope with
 * same-height SearchResultColumn rows from the list in state, and adds a divider while the
 * callback flag is set. The three Object fields change meaning with kind, so constructor arguments
 * must match it.
 */
package app.brandpage;

import app.campaign.state.CampaignState;
import app.di2.BaseActivity;
import app.reward.list.FilterComposables;
import app.reward.list.SearchResultColumn;
import app.reward3.RewardListViewModel;
import app.ui.base.SameHeightRowsKt;
import app.ui.list.ListStringUtils;

import android.webkit.WebResourceRequest;

import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.utils.UrlRouter;

import java.util.List;

public final class ParkingNavContent implements rf.l_2 {
    /**
     * 0 selects request routing, and every other value selects the result list.
     */
    public final int kind;
    public final Object state;
    public final Object host;
    public final Object callback;

    public ParkingNavContent(Object state, Object host, Object callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final Object m(Object obj) {
        Object callback = this.callback;
        Object host = this.host;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    WebResourceRequest request = (WebResourceRequest) obj;
                    sf.l_2.f(request, "it");
                    BaseActivity activity = (HomeActivity) host;
                    // A null host gives null settings instead of failing, and routing still runs.
                    CampaignState appSettings = activity != null ? activity.getAppSettings() : null;
                    UrlRouter.route(request, (androidx.navigation.e_2) state, activity, appSettings, (c.h) callback);
                    // TRUE is returned whatever route does.
                    return Boolean.TRUE;
                }
            default:
                {
                    d0.B_2 scope = (d0.B_2) obj;
                    sf.l_2.f(scope, "$this$LazyColumn");
                    List value = (List) ((p0_2) state).getValue();
                    // A null list becomes df.w_2.g, so the row renderer never receives null.
                    List list = value == null ? df.w_2.g : value;
                    SearchResultColumn itemContent = new SearchResultColumn((RewardListViewModel) host);
                    SameHeightRowsKt.RenderSameHeightRowsWithDefaults(scope, null, list,
                            new A0.d_2(1721238215, itemContent, true), 9);
                    // Trailing item, only shown while the flag state is set.
                    if ((Boolean) ((u1_2) callback).getValue()) {
                        ListStringUtils.addDivider(scope, null, FilterComposables.filterDividerLambda, 3);
                    }
                    return cf.E_2.a;
                }
        }
    }
}
