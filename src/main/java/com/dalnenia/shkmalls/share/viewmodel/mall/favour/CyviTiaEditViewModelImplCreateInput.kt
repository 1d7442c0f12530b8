/*
 * Hands a screen input to the view model by emitting it on inputFlow.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel.CyviTiaEditInput

internal suspend fun CyviTiaEditViewModelImpl.createInput(input: CyviTiaEditInput) {
    inputFlow.emit(input)
}
