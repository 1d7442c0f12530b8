/*
 * Narrows an untyped flow to Fetch inputs by routing each collection through a new
 * FetchCollector2.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchFlow2(private val upstream: Flow<*>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) = upstream.collect(FetchCollector2(collector))
}
