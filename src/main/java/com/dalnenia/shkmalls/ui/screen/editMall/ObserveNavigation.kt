/*
 * Copies each value the view model's navigate flow emits into Compose state, suspending until that
 * flow ends or the calling coroutine is cancelled.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.mall.explore.MallExploreViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.explore.MallExploreViewModel.MallExploreNavigation

suspend fun observeNavigation(
    model: MallExploreViewModel,
    state: MutableState<MallExploreNavigation>
) {
    model.navigate.collect { navigation -> state.value = navigation }
}
