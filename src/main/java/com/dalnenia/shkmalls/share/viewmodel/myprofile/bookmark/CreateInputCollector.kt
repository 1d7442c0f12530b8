/*
 * Sends one fixed input, given at construction, to the view model's input flow each time it is
 * invoked.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import kotlinx.coroutines.CoroutineScope

 class CreateInputCollector(
    private val viewModel: MyBookmarkViewModelImpl,
    private val input: MyBookmarkViewModel.MyBookmarkInput,
) : suspend (CoroutineScope) -> Unit {

     /**
      * The scope argument is unused; only the stored input is emitted.
      */
     override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.inputFlow.emit(input)
    }
}
