/*
 * Wraps a region-filtering failure into an output error labelled "filterMallWithFavourByRegion"
 * and emits it on errorFlow.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import analytics.toOutputError

internal suspend fun CyviTiaEditViewModelImpl.emitFilterMallError(cause: Throwable) {
    val error = cause.toOutputError(
        "filterMallWithFavourByRegion", this.screenName, this.errorMapper
    )
    this.errorFlow.emit(error)
}
