/*
 * Hands a navigation request to the view model's navigation event stream.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

internal suspend fun RewardListViewModelImpl.navigate(navigation: RewardListViewModel.RewardListNavigation) {
    navigationEvents.emit(navigation)
}
