/*
 * Shows the campaign list filter bottom sheet as a composable lambda that runs in a column scope.
 * It only appears while no error is held and the shared sheet state equals
 * RewardSheetState.Filter.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import campaign.CampaignListFilterEntity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.RewardSheetState

internal class CampaignFilterSheetContent(
    private val viewModel: MyCampaignViewModel,
    private val errorState: MutableState<Output.Error?>,
    private val filterState: MutableState<RewardSheetState>,
    private val uiState: State<CampaignListFilterEntity>,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Both states are read during composition, so setting an error or moving filterState off
        // Filter removes the sheet on the next recomposition.
        if (errorState.value == null && filterState.value == RewardSheetState.Filter) {
            // The dismiss action is remembered with only viewModel as its key, so it keeps the
            // filterState captured the first time until viewModel changes.
            MyCampaignListFilterBottomSheet(
                entity = uiState.value,
                onDismiss = remember(viewModel) { CampaignListLambda(viewModel, filterState) },
            )
        }
    }
}
