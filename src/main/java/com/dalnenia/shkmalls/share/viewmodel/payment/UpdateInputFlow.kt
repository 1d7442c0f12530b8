/*
 * Each collect call collects upstream through a new UpdateInputCollector, so the caller receives
 * only UpdateInput inputs, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

 class UpdateInputFlow(
     private val upstream: Flow<Any?>
 ): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(UpdateInputCollector(collector))
    }
}
