/*
 * Asks the edit logic for the complete mall list by district and emits that single result to the
 * given collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.FlowCollector

internal class InitFavouriteMallListCollector(
    private val impl: CyviTiaEditViewModelImpl
) {

    suspend operator fun invoke(collector: FlowCollector<MallListByDistrict>) {
        impl.cyviTiaEditLogic.filterMallAllCyviTia()
            .also {
                collector.emit(it)
            }
    }

}
