/*
 * Turns an add-shop failure into an output error, tagged with the input name and the screen, and
 * emits it on errorFlow.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import analytics.ThrowableMapper

suspend fun handleAddShopError(
    impl: MyBookmarkViewModelImpl,
    cause: Throwable
) {
    impl.errorFlow.emit(
        ThrowableMapper.toOutputError(
            cause,
            "MyBookmarkInput.AddToBookmarkShop",
            impl.screenName,
            impl.errorMapper
        )
    )
}
