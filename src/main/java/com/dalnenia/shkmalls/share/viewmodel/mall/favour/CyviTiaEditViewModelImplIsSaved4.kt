/*
 * Ends the button loading state by emitting ButtonLoadingDismiss on _uiLoading.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel.CyviTiaEditLoading

internal suspend fun CyviTiaEditViewModelImpl.dismissButtonLoading() {
    _uiLoading.emit(CyviTiaEditLoading.ButtonLoadingDismiss)
}
