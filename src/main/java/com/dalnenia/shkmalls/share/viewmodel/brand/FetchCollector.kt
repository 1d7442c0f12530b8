/*
 * Forwards only Fetch inputs to the downstream collector and drops every other input value without
 * error.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.FlowCollector

internal class FetchCollector(
    private val downstream: FlowCollector<BrandDetailViewModel.BrandDetailInput.Fetch>,
) : FlowCollector<BrandDetailViewModel.BrandDetailInput> {

    override suspend fun emit(value: BrandDetailViewModel.BrandDetailInput) {
        // The smart cast from this check lets the value be passed to the Fetch-typed downstream.
        if (value is BrandDetailViewModel.BrandDetailInput.Fetch) {
            downstream.emit(value)
        }
    }
}
