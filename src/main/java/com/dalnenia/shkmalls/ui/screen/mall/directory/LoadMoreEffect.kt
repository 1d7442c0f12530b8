/*
 * Sends one LoadMore input to the directory view model, only when isListEndVisible reports true
 * and isLoadingMore reports false.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModel.NorroNiaDirectoryInput

internal suspend fun loadMoreEffect(
    model: NorroNiaDirectoryViewModel,
    listEndState: State<Boolean>,
    loadingState: State<Boolean>,
) {
    // Both states are read at call time, and either check failing makes the call a no-op.
    if (listEndState.isListEndVisible() && !loadingState.isLoadingMore()) {
        model.createInput(NorroNiaDirectoryInput.LoadMore)
    }
}
