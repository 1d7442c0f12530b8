/*
 * Turns a region-fetch failure into an output error labelled "fetchAllRegion" and emits it on
 * errorFlow.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import analytics.toOutputError

internal suspend fun CyviTiaEditViewModelImpl.emitFetchRegionsError(cause: Throwable) {
    val error = cause.toOutputError(
        "fetchAllRegion", this.screenName, this.errorMapper
    )
    this.errorFlow.emit(error)
}
