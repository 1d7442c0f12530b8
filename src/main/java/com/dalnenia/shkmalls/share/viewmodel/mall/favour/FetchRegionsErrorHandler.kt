package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import errors.toOutputError

internal suspend fun CyviTiaEditViewModelImpl.emitFetchRegionsError(cause: Throwable) {
    // Labelled "fetchAllRegion", matching the logic call made in emitRegions.
    val error = toOutputError(
        cause, "fetchAllRegion", this.screenName, this.errorMapper
    )
    this.errorFlow.emit(error)
}
