/*
 * Narrows an untyped Flow to LinkAccount events: each collect wraps the caller's collector in a
 * LinkAccountFilterCollector, so values of any other kind never reach it.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModel.BrandDetailInput.LinkAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LinkAccountFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<LinkAccount> {
    override suspend fun collect(collector: FlowCollector<LinkAccount>) {
        upstream.collect(LinkAccountFilterCollector(collector))
    }
}
