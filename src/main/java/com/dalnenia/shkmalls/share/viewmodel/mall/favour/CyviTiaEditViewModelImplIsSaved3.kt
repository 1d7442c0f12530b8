/*
 * Reports a save failure on errorFlow. The throwable is mapped through ThrowableMapper with the
 * operation name saveFavourEdit, screenName and errorMapper.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import analytics.ThrowableMapper

internal suspend fun CyviTiaEditViewModelImpl.emitSaveError(cause: Throwable) {
    errorFlow.emit(
        ThrowableMapper.toOutputError(
            cause,
            "saveFavourEdit",
            screenName,
            errorMapper
        )
    )
}
