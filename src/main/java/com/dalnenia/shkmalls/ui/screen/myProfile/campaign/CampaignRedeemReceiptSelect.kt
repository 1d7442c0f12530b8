package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import campaign.CampaignReceiptDateItem
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemRewardViewModel
import com.dalnenia.shkmalls.ui.component.campaign.CampaignSelectedReceiptComponent
import app.theme.Dimens

internal fun LazyListScope.selectReceiptItem(
    rewardViewModel: CampaignRedeemRewardViewModel,
    filteredRedeemedRewardMap: State<List<CampaignReceiptDateItem>?>,
    isReceiptDateExpand: MutableState<Boolean>,
) {
    item {
        // A null receipt list is passed as an empty list, so the component never gets null;
        // reading the state here recomposes this item when the list changes.
        CampaignSelectedReceiptComponent(
            onClickExpand = isReceiptDateExpand::clickAction,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding),
            allRedeemedCampaignRewardItems = filteredRedeemedRewardMap.value ?: emptyList(),
            onClickReceiptCheckBox = rewardViewModel.onReceiptCheckBoxClick(),
        )
    }
}
