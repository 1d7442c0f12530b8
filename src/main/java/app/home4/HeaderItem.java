/*
 * Draws the campaign header item. It takes the provider name, provider icon, title and tags from
 * the current detail and passes them to ItemList, with horizontal padding at full width.
 */
package app.home4;

import androidx.compose.runtime.u1_2;

import app.campaign.ui.StampCardScreensKt;
import app.campaign3.CampaignDetailEntity;
import app.theme.AppDimens;

public final class HeaderItem implements rf.q_2 {
    public final androidx.compose.runtime.p0_2 homeState;

    public HeaderItem(androidx.compose.runtime.p0_2 homeState) {
        this.homeState = homeState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2 horizontalPadding = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, AppDimens.padding, 0.0f, 2);
            u1_2 state = this.homeState;
            // Each field comes from its own read of the state. When the detail is null, the three
            // strings fall back to "" and the tags fall back to df.w_2.g, so a missing detail
            // yields empty values instead of null.
            CampaignDetailEntity detail = (CampaignDetailEntity) state.getValue();
            String providerName = detail != null ? detail.providerName : "";
            CampaignDetailEntity detail1 = (CampaignDetailEntity) state.getValue();
            String providerIcon = detail1 != null ? detail1.providerIcon : "";
            CampaignDetailEntity detail2 = (CampaignDetailEntity) state.getValue();
            String title = detail2 != null ? detail2.title : "";
            CampaignDetailEntity detail3 = (CampaignDetailEntity) state.getValue();
            StampCardScreensKt.ItemList(horizontalPadding, providerName, providerIcon, title, detail3 != null ? detail3.tags : df.w_2.g, composer, 6);
        }
        return cf.E_2.a;
    }
}
