/*
 * Draws the campaign header banner as a CampaignConsumptionDateComponent that is padded
 * horizontally, sized to the given height and filled with the header background colour. The
 * component gets a barcode updater tied to the selected id state and a details action holding the
 * two reward-visibility states. Events from the component therefore change state that the
 * surrounding screen reads.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.component.campaign.CampaignConsumptionDateComponent

class CampaignHeaderBanner(
    private val height: Int,
    private val selectedId: MutableState<Long>,
    private val showAllRewards: MutableState<Boolean>,
    private val showRedeemOptions: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CampaignConsumptionDateComponent(
            Modifier
                .padding(horizontal = Dimens.horizontalPadding)
                .height(height.dp)
                .background(AppColors.headerBackground),
            remember(selectedId) { BarCodeImageUpdater(selectedId) },
            remember { ShowDetailsAction(showAllRewards, showRedeemOptions) },
        )
    }

}
