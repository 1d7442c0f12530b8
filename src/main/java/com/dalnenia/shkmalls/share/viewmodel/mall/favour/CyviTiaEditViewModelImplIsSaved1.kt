/*
 * Saves the favourite edit through cyviTiaEditLogic and emits the returned Boolean to the supplied
 * collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CyviTiaEditViewModelImpl.emitSavedResult(
    collector: FlowCollector<Boolean>
) {
    val cyviTiaEditLogic = cyviTiaEditLogic
    collector.emit(cyviTiaEditLogic.saveFavourEdit())
}
