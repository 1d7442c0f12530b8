/*
 * Forwards only Back navigation values to the downstream collector and drops every other
 * navigation value silently.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.FlowCollector

internal class BackCollector(
    private val downstream: FlowCollector<BrandDetailViewModel.BrandDetailNavigation.Back>,
) : FlowCollector<BrandDetailViewModel.BrandDetailNavigation> {

    override suspend fun emit(value: BrandDetailViewModel.BrandDetailNavigation) {
        // The `is` check smart-casts the value, so a Back value reaches the narrower downstream
        // type without an explicit cast.
        if (value is BrandDetailViewModel.BrandDetailNavigation.Back) {
            downstream.emit(value)
        }
    }
}
