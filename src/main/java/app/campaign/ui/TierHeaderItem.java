/*
 * Lazy-list item content that shows a tier's options through RewardSection, using a modifier built
 * from AppDimens.spacingMedium, and forwards onRewardClick for option clicks. RewardsPageContent
 * adds it under the key rewards on every build, whether or not the tier has requirements.
 */
package app.campaign.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import campaign.CampaignOption;
import app.campaign3.CampaignTier;

import app.theme.AppDimens;

public final class TierHeaderItem implements rf.q_2 {
    public final CampaignTier tier;
    public final rf.l_2<CampaignOption, cf.E_2> onRewardClick;

    public TierHeaderItem(CampaignTier campaignTier, rf.l_2<? super CampaignOption, cf.E_2> function1) {
        this.tier = campaignTier;
        this.onRewardClick = (rf.l_2<CampaignOption, cf.E_2>) function1;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        // Skipped only when the flags masked with 17 are 16 and the composer permits skipping.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RewardSectionKt.RewardSection(6, composer, androidx.compose.foundation.layout.g_2.h(Modifier.Companion.g, AppDimens.spacingMedium, 0.0f, 2), this.tier.options, this.onRewardClick);
        }
        return cf.E_2.a;
    }
}
