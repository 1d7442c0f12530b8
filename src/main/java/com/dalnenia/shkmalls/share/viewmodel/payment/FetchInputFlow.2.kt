/*
 * Each collect call collects upstream through a new FetchInputCollector, so the caller receives
 * only Fetch inputs, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

 class FetchInputFlow(
     private val upstream: Flow<Any?>
 ): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FetchInputCollector(collector))
    }
}
