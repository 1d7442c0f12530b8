/*
 * Turns a caught throwable into an output error labelled "MyBookmarkInput.RemoveFromBookmarkShop",
 * using the view model's screen name and error mapper, and emits it on errorFlow.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import analytics.toOutputError

import kotlinx.coroutines.flow.FlowCollector

 class RemoveShopErrorHandler(
    private val viewModel: MyBookmarkViewModelImpl,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

     /**
      * The collector is not written to.
      */
     override suspend operator fun invoke(collector: FlowCollector<Unit>, throwable: Throwable) {
        viewModel.errorFlow.emit(throwable.toOutputError("MyBookmarkInput.RemoveFromBookmarkShop", viewModel.screenName, viewModel.getErrorMapper()))
    }
}
