package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import errors.toOutputError

internal suspend fun CyviTiaEditViewModelImpl.emitRemoveFavouriteError(cause: Throwable) {
    // Labelled "fetchMallListByRemoveEditInput", not after the RemoveFavourite input.
    val error = toOutputError(
        cause, "fetchMallListByRemoveEditInput", this.screenName, this.errorMapper
    )
    this.errorFlow.emit(error)
}
