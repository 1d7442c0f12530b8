/*
 * Draws one lazy-list entry by index. It reads items[index] and, only for a RewardCampaign, shows
 * a CampaignCard padded on start, top and end but not on the bottom. The card gets two separate
 * action objects, one for its main action and one for its detail action, each bound to the view
 * model and the index.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel
import com.dalnenia.shkmalls.ui.component.campaign.CampaignCard
import app.function.ComposableFunction32
import app.theme.Dimens

class ItemsIndexedContentLambda(
    private val items: List<Any>,
    private val viewModel: MyCampaignViewModel
) : ComposableFunction32 {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws here, so callers must pass indices within the list; items
        // of other types render nothing.
        val item = items[index]
        if (item is MyCampaignItem.RewardCampaign) {
            CampaignCard(
                modifier = Modifier.padding(
                    start = Dimens.spacing,
                    top = Dimens.spacing,
                    end = Dimens.spacing,
                    bottom = 0.dp
                ),
                campaign = item,
                action = remember(viewModel, index) {
                    RewardCampaignAction(viewModel, index)
                },
                detailAction = remember(viewModel, index) {
                    RewardCampaignDetailAction(viewModel, index)
                }
            )
        }
    }
}
