package com.dalnenia.shkmalls.share.viewmodel.brand

import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModel.BrandDetailInput
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that filters input events by type.
 * Only forwards ClickShop events to downstream collector.
 * 
 * @property downstream The downstream flow collector that receives filtered events
 */
private class FilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and every non-ClickShop value are dropped without error. ClickShop values pass
        // through unchanged, in arrival order.
        when (value) {
            is BrandDetailInput.ClickShop -> {
                downstream.emit(value)
            }
        }
    }
}
