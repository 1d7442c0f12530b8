/*
 * Publishes a navigation target to its observers by emitting it on navigationFlow.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel.CyviTiaEditNavigation

internal suspend fun CyviTiaEditViewModelImpl.navigate(target: CyviTiaEditNavigation) {
    navigationFlow.emit(target)
}
