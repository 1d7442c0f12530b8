/*
 * Reports a failure of the initial mall list load on the view model's error flow, tagged with
 * filterMallAllCyviTia and the screen name.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import analytics.toOutputError

internal class InitFavouriteMallListErrorHandler(
    private val impl: CyviTiaEditViewModelImpl
) {
    suspend operator fun invoke(cause: Throwable) {
        impl.errorFlow.emit(
            cause.toOutputError(
                "filterMallAllCyviTia",
                impl.screenName,
                impl.errorMapper
            )
        )
    }
}
