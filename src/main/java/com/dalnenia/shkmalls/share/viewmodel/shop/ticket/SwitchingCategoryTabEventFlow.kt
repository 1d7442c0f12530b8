/*
 * Filters the upstream flow down to SwitchingCategoryTab events by collecting it through a
 * SwitchingCategoryTabEventCollector wrapped around each downstream collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SwitchingCategoryTabEventFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(SwitchingCategoryTabEventCollector(collector))
    }
}
