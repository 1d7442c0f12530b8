/*
 * Emits into the collecting flow whatever region list the view model's logic returns from
 * fetchAllRegion.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RegionList>.emitRegions(
    viewModel: CyviTiaEditViewModelImpl
) {
    val logic = viewModel.cyviTiaEditLogic
    emit(logic.fetchAllRegion())
}
