/*
 * Renders the receipt-selection list inside a Box. It reads purchases, selected ids and the
 * loading flag from Compose states held by the class. Item clicks go to the receipt view model
 * through CampaignItemHandler in mode 2.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSelectReceiptViewModel
import com.dalnenia.shkmalls.ui.component.campaign.CampaignSelectReceiptComponent
import campaign.CampaignReceiptDateItem
import app.theme.AppColors
import app.theme.Dimens

/**
 * Fields are State objects rather than plain values, so they are read inside the composable and a
 * change to any of them recomposes the list.
 */
internal class MyCampaignSelectReceiptContent(
    private val contentPadding: PaddingValues,
    private val listState: LazyListState,
    private val vm: CampaignSelectReceiptViewModel,
    private val purchasesState: State<List<CampaignReceiptDateItem>>,
    private val selectedIdsState: State<Set<String>>,
    private val isLoadingState: State<Boolean>
) {
    @Composable
    fun BoxScope.MyCampaignSelectReceiptContent() {
        CampaignSelectReceiptComponent(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.White, RoundedCornerShape(Dimens.cornerRadius))
                .padding(contentPadding),
            purchases = purchasesState.value,
            selectedReceiptIds = selectedIdsState.value,
            isReceiptLoading = isLoadingState.value,
            listState = listState,
            onItemClick = remember(vm) { CampaignItemHandler(vm, 2) }
        )
    }
}
