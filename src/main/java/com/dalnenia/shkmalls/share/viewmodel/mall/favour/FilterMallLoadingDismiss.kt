/*
 * Emits BlockLoadingDismiss on the view model's _uiLoading flow for mall filtering.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

internal suspend fun CyviTiaEditViewModelImpl.dismissFilterMallLoading() {
    this._uiLoading.emit(CyviTiaEditViewModel.CyviTiaEditLoading.BlockLoadingDismiss)
}
