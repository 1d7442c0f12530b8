/*
 * Composable for a campaign tier's rewards screen. It works out which of its five inputs changed
 * and skips when none did; otherwise it hands a remembered RewardsPageContent to d0.b_2.a with a
 * white background modifier and spacing from AppDimens.spacingSmall. After the restart group
 * closes, a RewardsScreenWrapper with the same arguments is stored on the returned scope.
 */
package app.campaign.ui;

import android.webkit.WebResourceRequest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import b0.d_2$j;

import campaign.CampaignOption;
import app.campaign3.CampaignTier;

import app.theme.AppDimens;
import app.theme.ThemeColors;

public final class RewardsScreenKt {
    public static final void rewardsScreen(Modifier modifier, CampaignTier tier, rf.l_2<? super CampaignOption, cf.E_2> onRewardClick, rf.l_2<? super Integer, cf.E_2> onSpecificShopClick, rf.l_2<? super WebResourceRequest, Boolean> onTierDescriptionOverrideUrl, Composer composer, int changed) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(tier, "tier");
        sf.l_2.f(onRewardClick, "onRewardClick");
        sf.l_2.f(onSpecificShopClick, "onSpecificShopClick");
        sf.l_2.f(onTierDescriptionOverrideUrl, "onTierDescriptionOverrideUrl");
        ComposerImpl restart = composer.startRestartGroup(-1559680473);
        int dirty;
        // Each parameter has its own bit slot (masks 6, 48, 384, 3072, 24576). When the caller
        // left a slot at zero, it gets the higher value if the argument changed and the lower one
        // if not; for example, an unchanged modifier adds 2.
        if ((changed & 6) == 0) {
            dirty = (restart.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restart.changedInstance(tier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restart.changedInstance(onRewardClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restart.changedInstance(onSpecificShopClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restart.changedInstance(onTierDescriptionOverrideUrl) ? 16384 : 8192;
        }
        // With changed = 0 and no new input, dirty becomes 2|16|128|1024|8192 = 9362. Masking with
        // 9363 also requires bit 1 to be clear, so only that exact case skips, and only if the
        // composer allows it.
        if ((dirty & 9363) == 9362 && restart.getSkipping()) {
            restart.skipToGroupEnd();
        } else {
            Modifier background = androidx.compose.foundation.a_2.b(modifier.then(androidx.compose.foundation.layout.i_2.c), ThemeColors.White, L0.W0_2.a);
            d_2$j top = b0.d_2.a;
            b0.d_2.i_2 spacedBy = b0.d_2.g(AppDimens.spacingSmall);
            restart.startReplaceGroup(-1224400529);
            // The cached content is rebuilt when onRewardClick, onSpecificShopClick or
            // onTierDescriptionOverrideUrl is marked changed in dirty, or when tier is a different
            // instance.
            boolean changedInstance = (dirty & 896) == 256 | restart.changedInstance(tier) | (dirty & 7168) == 2048 | (dirty & 57344) == 16384;
            Object rememberedValue = restart.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.a) {
                rememberedValue = new RewardsPageContent(tier, onRewardClick, onSpecificShopClick, onTierDescriptionOverrideUrl);
                restart.updateRememberedValue(rememberedValue);
            }
            rf.l_2 content = (rf.l_2) rememberedValue;
            restart.V(false);
            d0.b_2.a(background, null, null, false, spacedBy, null, null, false, null, content, restart, 24576, 494);
        }
        RecomposeScopeImpl endRestartGroup = restart.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RewardsScreenWrapper(modifier, tier, onRewardClick, onSpecificShopClick, onTierDescriptionOverrideUrl, changed);
        }
    }
}
