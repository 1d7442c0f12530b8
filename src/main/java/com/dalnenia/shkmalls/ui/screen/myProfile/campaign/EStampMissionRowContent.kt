/*
 * Renders one campaign list row, but only when the item is an e-stamp mission: it shows it as an
 * EStampMissionCard with top spacing. Both the card's click handler and the card's own action are
 * MyCampaignItemAction objects bound to the view model and row index. The two differ only in the
 * third argument: 0 for the click and 1 for the card action.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.dalnenia.shkmalls.extensions.shkpClickable
import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel
import com.dalnenia.shkmalls.ui.component.earn.landing.EStampMissionCard
import app.function.ItemRowContent
import app.theme.Dimens

class EStampMissionRowContent(
    private val viewModel: MyCampaignViewModel
) : ItemRowContent<MyCampaignItem> {
    @Composable
    override fun RowScope.invoke(
        item: MyCampaignItem,
        index: Int,
        modifier: Modifier
    ) {
        // Any other item type emits nothing, leaving the row empty.
        if (item is MyCampaignItem.EStampMission) {
            EStampMissionCard(
                modifier = modifier
                    .padding(top = Dimens.spacing)
                    .shkpClickable(
                        action = remember(viewModel, index) {
                            MyCampaignItemAction(viewModel, index, 0)
                        },
                    ),
                eStampMission = item,
                action = remember(viewModel, index) {
                    MyCampaignItemAction(viewModel, index, 1)
                }
            )
        }
    }
}
