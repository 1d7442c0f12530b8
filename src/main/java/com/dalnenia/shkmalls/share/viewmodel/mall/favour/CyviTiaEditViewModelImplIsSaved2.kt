/*
 * Clears the unsaved-changes flag that navigateBackOrThrow checks before allowing back navigation.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

internal suspend fun CyviTiaEditViewModelImpl.resetHasFavouriteListUnSave() {
    _hasFavouriteListUnSave.emit(false)
}
