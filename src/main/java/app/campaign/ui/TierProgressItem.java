/*
 * Lazy-list item for a tier's requirement progress: it passes tier.requirement, tier.description,
 * a click handler and onOverride to CampaignComposables.TierDetails. The click handler is a
 * ClickAdapter around onClick, remembered so that the same adapter is passed until onClick
 * changes. RewardsPageContent adds this item only when requirement is not empty.
 */
package app.campaign.ui;

import android.webkit.WebResourceRequest;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import app.campaign3.CampaignTier;

import app.theme.AppDimens;

public final class TierProgressItem implements rf.q_2 {
    public final CampaignTier tier;
    public final rf.l_2<Integer, cf.E_2> onClick;
    public final rf.l_2<WebResourceRequest, Boolean> onOverride;

    public TierProgressItem(CampaignTier tier, rf.l_2<? super Integer, cf.E_2> onClick, rf.l_2<? super WebResourceRequest, Boolean> onOverride) {
        this.tier = tier;
        this.onClick = (rf.l_2<Integer, cf.E_2>) onClick;
        this.onOverride = (rf.l_2<WebResourceRequest, Boolean>) onOverride;
    }

    @Override
    public final Object g(Object obj, Object composerObj, Object value) {
        d0.c_2 item = (d0.c_2) obj;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) value).intValue();
        sf.l_2.f(item, "$this$item");
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion.g;
            Modifier paddingModifier = androidx.compose.foundation.layout.g_2.h(modifier, AppDimens.spacingMedium, 0.0f, 2);
            CampaignTier campaignTier = this.tier;
            String description = campaignTier.description;
            composer.startReplaceGroup(5004770);
            // changed compares onClick with the value stored on the last pass; an equal callback
            // keeps the old ClickAdapter, so TierDetails receives an unchanged argument.
            boolean change = composer.changed(this.onClick);
            Object value2 = composer.rememberedValue();
            if (change || value2 == Composer.Companion.a) {
                value2 = new ClickAdapter(0, this.onClick);
                composer.updateRememberedValue(value2);
            }
            rf.l_2 onItemClick = (rf.l_2) value2;
            composer.endReplaceGroup();
            // onOverride goes through unwrapped, so only onClick is cached here.
            CampaignComposables.TierDetails(paddingModifier, campaignTier.requirement, description, onItemClick, this.onOverride, composer, 6);
        }
        return cf.E_2.a;
    }
}
