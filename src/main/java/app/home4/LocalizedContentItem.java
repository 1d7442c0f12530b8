/*
 * Shows the campaign's start and end dates, each formatted with the given locale by
 * DateFormatUtils.formatDateLocalized, as one InfoText item with horizontal padding. When the
 * detail is null, both texts are empty.
 */
package app.home4;

import androidx.compose.runtime.u1_2;

import app.campaign.ui.StampCardScreensKt;
import app.campaign3.CampaignDetailEntity;
import app.location.DateFormatUtils;
import app.theme.AppDimens;

import java.util.Locale;

public final class LocalizedContentItem implements rf.q_2 {
    public final Locale locale;
    public final androidx.compose.runtime.p0_2 homeState;

    public LocalizedContentItem(Locale locale, androidx.compose.runtime.p0_2 homeState) {
        this.locale = locale;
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
            CampaignDetailEntity detail = (CampaignDetailEntity) state.getValue();
            // endDateText starts as "" and is overwritten only when a detail exists, while
            // startDateText is assigned in both branches.
            String endDateText = "";
            Locale locale = this.locale;
            String startDateText;
            if (detail != null) {
                // The same locale instance formats both dates, so the start and end texts share
                // one style.
                Pf.l_2 startDate = detail.startDate;
                sf.l_2.c(locale);
                startDateText = DateFormatUtils.formatDateLocalized(startDate, locale);
            } else {
                startDateText = "";
            }
            // The state is read again for the end date, and this read falls back to the "" set
            // above when the detail is null.
            CampaignDetailEntity detail1 = (CampaignDetailEntity) state.getValue();
            if (detail1 != null) {
                Pf.l_2 endDate = detail1.endDate;
                sf.l_2.c(locale);
                endDateText = DateFormatUtils.formatDateLocalized(endDate, locale);
            }
            StampCardScreensKt.InfoText(horizontalPadding, startDateText, endDateText, composer, 6);
        }
        return cf.E_2.a;
    }
}
