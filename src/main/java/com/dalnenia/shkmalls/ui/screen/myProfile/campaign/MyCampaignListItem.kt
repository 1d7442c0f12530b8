package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.theme.Dimens
import campaign.CampaignListFilterEntity
import com.dalnenia.shkmalls.extensions.shkpClickable
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel
import com.dalnenia.shkmalls.ui.component.campaign.CampaignCard
import com.dalnenia.shkmalls.ui.component.earn.landing.EStampMissionCard
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.RewardSheetState

/**
 * One row of MyCampaignListScreen: a reward campaign card or an e-stamp mission card. Clicks go to
 * the view model with the item's index in its campaign list: ClickItem for the card, ClickProvider
 * for its provider icon.
 */
@Composable
internal fun MyCampaignListItem(
    navController: NavController,
    model: MyCampaignViewModel,
    item: MyCampaignItem,
    errorMsg: MutableState<Output.Error?>,
    rewardSheetState: MutableState<RewardSheetState>,
) {
    val index = model.campaignList.value.orEmpty().indexOf(item)
    when (item) {
        is MyCampaignItem.RewardCampaign -> CampaignCard(
            modifier = Modifier.padding(start = Dimens.spacing, top = Dimens.spacing, end = Dimens.spacing),
            campaign = item,
            onProviderClick = { model.createInput(MyCampaignViewModel.MyCampaignViewModelInput.ClickProvider(index)) },
            itemClick = { model.createInput(MyCampaignViewModel.MyCampaignViewModelInput.ClickItem(index)) },
        )
        is MyCampaignItem.EStampMission -> EStampMissionCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimens.spacing, top = Dimens.spacing, end = Dimens.spacing)
                .shkpClickable { model.createInput(MyCampaignViewModel.MyCampaignViewModelInput.ClickItem(index)) },
            eStamp = item,
            iconClick = { model.createInput(MyCampaignViewModel.MyCampaignViewModelInput.ClickProvider(index)) },
        )
    }
}

/**
 * The list's bottom sheet: the campaign filter while the sheet state is Filter and no error shows.
 * A confirmed filter goes to the view model; closing, with or without one, hides the sheet.
 */
@Composable
internal fun MyCampaignRewardSheet(
    model: MyCampaignViewModel,
    currentFilter: CampaignListFilterEntity,
    rewardSheetState: MutableState<RewardSheetState>,
    errorMsg: MutableState<Output.Error?>,
) {
    if (errorMsg.value == null && rewardSheetState.value == RewardSheetState.Filter) {
        MyCampaignListFilterBottomSheet(filter = currentFilter) { filter ->
            filter?.let { model.createInput(MyCampaignViewModel.MyCampaignViewModelInput.SelectFilter(it)) }
            rewardSheetState.value = RewardSheetState.Close
        }
    }
}
