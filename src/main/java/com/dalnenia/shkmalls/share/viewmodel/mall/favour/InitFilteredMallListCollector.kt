/*
 * Asks the edit logic for the malls of the region given at construction and emits that one result,
 * so a different region needs a new instance.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.FlowCollector

internal class InitFilteredMallListCollector(
    private val impl: CyviTiaEditViewModelImpl,
    private val region: CyviTiaEditViewModel.CyviTiaEditInput.FilterByRegion
) {

    suspend operator fun invoke(collector: FlowCollector<MallListByDistrict>) {
        impl.cyviTiaEditLogic.filterMallWithFavourByRegion(
            regionId = region.regionId
        ).also {
            collector.emit(it)
        }
    }

}
