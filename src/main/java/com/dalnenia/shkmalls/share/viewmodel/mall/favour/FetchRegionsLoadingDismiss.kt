/*
 * Emits BlockLoadingDismiss on the view model's _uiLoading flow for region fetching.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

internal suspend fun CyviTiaEditViewModelImpl.dismissFetchRegionsLoading() {
    this._uiLoading.emit(CyviTiaEditViewModel.CyviTiaEditLoading.BlockLoadingDismiss)
}
