package com.dalnenia.shkmalls.ui.screen.myProfile.reward.historyDetail

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.history.MyRewardHistoryDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.history.MyRewardHistoryDetailViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts listening for errors in the given scope, then asks the view model to fetch the detail.
fun fetchRewardHistoryDetail(
    scope: CoroutineScope,
    model: MyRewardHistoryDetailViewModel,
    error: MutableState<Output.Error?>
) {
    // Error collection runs in its own coroutine so it does not block the fetch below; the cast
    // fails for other MyRewardHistoryDetailViewModel implementations.
    scope.launch {
        model.error.collect { error.value = it as? Output.Error }
    }

    (model as MyRewardHistoryDetailViewModelImpl).createInput(MyRewardHistoryDetailViewModel.MyRewardHistoryDetailViewModelInput.Fetch)
}
