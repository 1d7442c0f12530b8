package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import campaign.CampaignReceiptDateItem
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemRewardViewModel
import com.dalnenia.shkmalls.ui.component.campaign.CampaignSelectedReceiptComponent
import app.theme.Dimens

internal fun LazyListScope.selectReceiptItem(
    rewardViewModel: CampaignRedeemRewardViewModel,
    filteredRedeemedRewardMap: List<CampaignReceiptDateItem>?,
    isReceiptDateExpand: () -> Unit,
) {
    item {
        // A null receipt list is passed as an empty list, so the component never gets null. Add
        // opens the receipt selection sheet; delete removes that receipt.
        CampaignSelectedReceiptComponent(
            onAdd = isReceiptDateExpand,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding),
            receipts = filteredRedeemedRewardMap ?: emptyList(),
            onDelete = CampaignRedeemRewardInputHandler(rewardViewModel, 2),
        )
    }
}
