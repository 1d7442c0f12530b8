/*
 * Pushes the BlockLoadingDismiss state onto the view model's loading flow when invoked.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

internal class InitFavouriteMallListLoadingDismiss(
    private val impl: CyviTiaEditViewModelImpl
) {
    suspend operator fun invoke() {
        impl._uiLoading.emit(CyviTiaEditViewModel.CyviTiaEditLoading.BlockLoadingDismiss)
    }
}
