/*
 * Draws the date header for one receipt date group: group.date is formatted with the stored locale
 * and shown as text. The text sits on a modifier built from two AppDimens.spacingMedium values and
 * then given ZIndexElement(1.0f).
 */
package app.campaign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexElement;

import app.campaign3.CampaignReceiptDateItem;

import app.location.DateFormatUtils;

import java.util.Locale;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;

public final class CampaignHeaderItem implements rf.q_2 {
    public final CampaignReceiptDateItem group;
    public final Locale locale;

    public CampaignHeaderItem(CampaignReceiptDateItem campaignReceiptDateItem, Locale locale) {
        this.group = campaignReceiptDateItem;
        this.locale = locale;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        // Skips recomposition only when the flags masked with 17 equal 16 (bit 16 set, bit 1
        // clear) and the composer reports that it may skip.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String formatDateLocalized = DateFormatUtils.formatDateLocalized(this.group.date, this.locale);
            // ZIndexElement(1.0f) places this header above sibling content left at the default
            // z-index of zero.
            Modifier zIndex = androidx.compose.foundation.layout.g_2.j(Modifier.Companion.g, AppDimens.spacingMedium, AppDimens.spacingMedium, 0.0f, 0.0f, 12).then(new ZIndexElement(1.0f));
            TextComposables.showTextWithStyleAndSpacing(zIndex, formatDateLocalized, 0, 0, null, null, 0L, composer, 6, 124);
        }
        return cf.E_2.a;
    }
}
