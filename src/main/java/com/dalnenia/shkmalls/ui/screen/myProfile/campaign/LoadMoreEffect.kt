/*
 * Asks the campaign view model to load the next page only when more items remain, no load is in
 * progress and no error is flagged.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel

fun loadMoreEffect(
    model: MyCampaignViewModel,
    hasMoreState: State<Boolean>,
    isLoadingState: State<Boolean>,
    hasErrorState: State<Boolean>,
): Unit {
    if (readHasMore(hasMoreState) && !readIsLoading(isLoadingState) && !readHasError(hasErrorState)) {
        model.createInput(MyCampaignViewModel.MyCampaignViewModelInput.LoadMore)
    }
}
