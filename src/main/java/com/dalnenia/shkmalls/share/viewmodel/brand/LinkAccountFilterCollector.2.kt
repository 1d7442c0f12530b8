/*
 * Forwards only LinkAccount values to the wrapped collector and silently drops every other value,
 * null included.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModel.BrandDetailInput.LinkAccount
import kotlinx.coroutines.flow.FlowCollector

internal class LinkAccountFilterCollector(
    private val collector: FlowCollector<LinkAccount>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is LinkAccount) {
            collector.emit(value)
        }
    }
}
