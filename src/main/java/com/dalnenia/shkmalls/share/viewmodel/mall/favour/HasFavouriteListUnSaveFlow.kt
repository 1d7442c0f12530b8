/*
 * Emits true on _hasFavouriteListUnSave when the result's cyviTiaList has any entry, and false
 * when it is empty.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import com.dalnenia.shkmalls.share.logic.EditMallResult

internal suspend fun CyviTiaEditViewModelImpl.emitHasFavouriteListUnSave(
    result: EditMallResult
) {
    if (result.cyviTiaList.isEmpty()) {
        this._hasFavouriteListUnSave.emit(false)
        return
    }
    this._hasFavouriteListUnSave.emit(true)
}
