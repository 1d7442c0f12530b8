/*
 * Sends one fixed navigation target, given at construction, to the view model's navigation flow
 * each time it is invoked.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import kotlinx.coroutines.CoroutineScope

 class NavigateCollector(
    private val viewModel: MyBookmarkViewModelImpl,
    private val navigation: MyBookmarkViewModel.MyBookmarkNavigation,
) : suspend (CoroutineScope) -> Unit {

     /**
      * The scope argument is unused.
      */
     override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.navigationFlow.emit(navigation)
    }
}
