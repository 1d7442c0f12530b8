/*
 * Marks the favourite list as having unsaved changes by emitting true.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

internal class SetHasFavouriteListUnSave(
    private val impl: CyviTiaEditViewModelImpl
) {
    suspend operator fun invoke() {
        impl._hasFavouriteListUnSave.emit(true)
    }
}
