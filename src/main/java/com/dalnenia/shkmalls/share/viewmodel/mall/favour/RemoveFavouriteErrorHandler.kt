/*
 * Turns a favourite-removal failure into an output error labelled "fetchMallListByRemoveEditInput"
 * and emits it on errorFlow.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import analytics.toOutputError

internal suspend fun CyviTiaEditViewModelImpl.emitRemoveFavouriteError(cause: Throwable) {
    val error = cause.toOutputError(
        "fetchMallListByRemoveEditInput", this.screenName, this.errorMapper
    )
    this.errorFlow.emit(error)
}
