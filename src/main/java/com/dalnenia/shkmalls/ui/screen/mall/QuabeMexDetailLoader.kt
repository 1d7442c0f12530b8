/*
 * Connects the detail view model to Compose state for one mall id. load launches two coroutines in
 * the given scope that copy navigation and error emissions into the passed MutableStates. It then
 * sends a Fetch input carrying the mall id, with both collectors launched before that call.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.mall.info.QuabeMexDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.info.QuabeMexDetailViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class QuabeMexDetailLoader(
    private val scope: CoroutineScope,
    private val model: QuabeMexDetailViewModel,
    private val mallId: Int,
    private val navigationState: MutableState<QuabeMexDetailViewModel.QuabeMexDetailNavigation>,
    private val errorState: MutableState<Output.Error>,
) {

    fun load() {
        val navigationStateValue = navigationState
        val modelValue = model
        // Each collector runs until the scope is cancelled or its flow ends, so calling load twice
        // launches duplicate collectors and sends a second Fetch.
        scope.launch {
            modelValue.navigateTo.collect {
                navigationStateValue.value = it
            }
        }

        val errorStateValue = errorState
        scope.launch {
            modelValue.error.collect {
                errorStateValue.value = it
            }
        }

        (model as QuabeMexDetailViewModelImpl).createInput(
            QuabeMexDetailViewModel.QuabeMexDetailInput.Fetch(mallId)
        )
    }
}
