package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import errors.toOutputError

internal suspend fun CyviTiaEditViewModelImpl.emitFilterMallError(cause: Throwable) {
    // The "filterMallWithFavourByRegion" label tells this failure apart from the other handlers'
    // labels.
    val error = toOutputError(
        cause, "filterMallWithFavourByRegion", this.screenName, this.errorMapper
    )
    this.errorFlow.emit(error)
}
