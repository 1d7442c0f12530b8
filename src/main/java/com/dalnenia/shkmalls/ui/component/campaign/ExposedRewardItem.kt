/*
 * Renders one slot of a contextual flow column of rewards: a slot whose idx is below count shows a
 * RewardItemCard, and any later slot emits nothing. Composition is skipped when idx is unchanged
 * and the composer allows skipping; otherwise a per-slot click handler is remembered and handed to
 * the card.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.layout.ContextualFlowColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import campaign.CampaignReward
import com.dalnenia.shkmalls.utils.ImageConvertHelper

@OptIn(ExperimentalLayoutApi::class)
internal class ExposedRewardItem(val count: Int, val rewards: List<CampaignReward>, val onRewardClick: (CampaignReward) -> Unit): (ContextualFlowColumnScope, Int, Composer, Int) -> Unit {
    override operator fun invoke(scope: ContextualFlowColumnScope, idx: Int, composer: Composer, changedFlags: Int) {
        var changed = changedFlags
        // When the caller left it unknown, records in the changed flags whether idx differs from
        // the last composition; both the skip test and the remember check below read that bit.
        if ((changed and 0x30) == 0) {
            changed = changed or if (composer.changed(idx)) 32 else 16
        }
        if ((changed and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1249064414, changed, -1,
                    "com.dalnenia.shkmalls.ui.component.campaign.ExposedRewardList.<anonymous>.<anonymous> (TierRewardCardComponent.kt:260)")
            }
            // only the first [count] rewards are shown
            if (idx < count) {
                val modifier = Modifier.Companion.fillMaxWidth()
                val reward = rewards[idx]
                val imageSize = ImageConvertHelper.SHKImageSize.MERCHANT
                composer.startReplaceGroup(-1746271574)
                // The remembered handler is rebuilt when onRewardClick, the rewards list instance
                // or idx changes, so a card never calls back with a stale reward.
                val invalid = composer.changed(onRewardClick) or composer.changedInstance(rewards) or ((changed and 0x70) == 32)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    // The handler ignores its argument and always reports rewards[idx], the reward
                    // this slot was built for.
                    onClick = { _: CampaignReward -> onRewardClick(rewards[idx]) }
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                RewardItemCard(
                    modifier = modifier,
                    reward = reward,
                    onRewardClick = onClick as (CampaignReward) -> Unit,
                    padCard = true,
                    imageSize = imageSize
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
