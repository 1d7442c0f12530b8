/*
 * Supplies the body of a lazy list as a (LazyListScope) -> Unit, with kind choosing which of two
 * unrelated item sets to add and the four untyped fields recast to suit that set. Kind 0 lists a
 * campaign tier's rewards and, when present, its requirement progress; any other kind adds one
 * chip per shop category, giving each chip the category and filter lists, the view model and the
 * shared selected-index state.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance
import campaign.CampaignTier
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSpecificShopViewModel

// Lazy list content; [kind] 0 builds the campaign rewards column, otherwise the shop category row.
class CampaignListContent(val tier: Any?, val onRewardClick: Any?, val fillMissAmount: Any?, val showPurchaseDate: Any?, val kind: Int): (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        when (kind) {
            0 -> {
                val campaignTier = tier as CampaignTier
                p1.item(key = "rewards_title", contentType = null, content = `ComposableSingletons$CampaignAllRewardsComponentKt`.rewardsTitle)
                p1.item(key = "rewards", contentType = null, content = composableLambdaInstance(-816777317, true,
                    CampaignAllRewardsComponentRewards(campaignTier, onRewardClick as Function1<*, *>)))
                // Requirement rows appear only when the tier has requirements: an empty list
                // yields three items (rewards title, rewards, footer), a non-empty one five.
                if (campaignTier.requirement.isNotEmpty()) {
                    p1.item(key = "requirement_title", contentType = null, content = `ComposableSingletons$CampaignAllRewardsComponentKt`.requirementTitle)
                    p1.item(key = "campaign_progress", contentType = null, content = composableLambdaInstance(-1207957728, true,
                        CampaignAllRewardsComponentProgress(campaignTier, fillMissAmount as Function1<*, *>, showPurchaseDate as Function1<*, *>)))
                }
                // The footer has a null key, so the lazy list keys it by its position.
                p1.item(key = null, contentType = null, content = `ComposableSingletons$CampaignAllRewardsComponentKt`.footer)
            }
            else -> {
                val categories = tier as List<*>
                val filterItems = onRewardClick as List<*>
                val viewModel = fillMissAmount as CampaignSpecificShopViewModel
                val selectedIndex = showPurchaseDate as MutableIntState
                // Item count comes from categories while keys come from ListItemKey over
                // filterItems.
                p1.items(count = categories.size, key = ListItemKey(filterItems, 1), itemContent = composableLambdaInstance(286082176, true,
                    SpecificsShopCategoryChip(categories, filterItems, viewModel, selectedIndex)))
            }
        }
    }

}
