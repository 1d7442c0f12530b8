/*
 * Connects a detail view model to Compose state by launching three coroutines in the given scope.
 * Two of them copy each emitted error and each navigation event into their state holders, and the
 * third sends a Fetch input.
 */
package com.dalnenia.shkmalls.ui.screen

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GenericDetailLoader(
    private val scope: CoroutineScope,
    private val model: GenericDetailViewModel,
    private val errorState: MutableState<Output.Error>,
    private val navigationState: MutableState<GenericDetailViewModel.GenericDetailNavigation>,
    private val type: DetailType?
) {
    fun load() {
        scope.launch {
            model.getError().collect { errorState.value = it }
        }
        scope.launch {
            model.getNavigateTo().collect { navigationState.value = it }
        }
        scope.launch {
            // A null type skips the fetch, but both collectors above still run.
            type?.let { (model as GenericDetailViewModelImpl).createInput(GenericDetailViewModel.GenericDetailInput.Fetch(it)) }
        }
    }
}
