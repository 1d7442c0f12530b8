/*
 * Emits LoadingDismiss on the view model's loading flow whether the cause is null or a throwable.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import kotlinx.coroutines.flow.FlowCollector

 class RemoveShopLoadingDismiss(
    private val viewModel: MyBookmarkViewModelImpl,
) : suspend (FlowCollector<Unit>, Throwable?) -> Unit {

     /**
      * The cause is ignored, so the same dismiss is sent in both cases.
      */
     override suspend operator fun invoke(collector: FlowCollector<Unit>, cause: Throwable?) {
        viewModel._uiLoading.emit(MyBookmarkViewModel.MyBookmarkLoading.LoadingDismiss)
    }
}
