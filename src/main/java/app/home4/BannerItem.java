/*
 * Draws the banner item of the home list by passing the current campaign detail's banner list, and
 * its size, to ProgressSection at full width.
 */
package app.home4;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.u1_2;

import app.campaign.ui.StampCardScreensKt;
import app.campaign3.CampaignDetailEntity;

// ── Composable builder functions ──────────────────────────────────────────────
public final class BannerItem implements rf.q_2 {
    public final androidx.compose.runtime.p0_2 homeState;

    public BannerItem(androidx.compose.runtime.p0_2 homeState) {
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
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            u1_2 state = this.homeState;
            // The count and the list come from two separate reads of the state. With no detail,
            // the count is 0 and the list is null, so ProgressSection receives both in that case.
            CampaignDetailEntity detail = (CampaignDetailEntity) state.getValue();
            int bannerCount = detail != null ? detail.banners.size() : 0;
            CampaignDetailEntity detail1 = (CampaignDetailEntity) state.getValue();
            StampCardScreensKt.ProgressSection(fillMaxWidth, bannerCount, detail1 != null ? detail1.banners : null, null, null, composer, 6);
        }
        return cf.E_2.a;
    }
}
