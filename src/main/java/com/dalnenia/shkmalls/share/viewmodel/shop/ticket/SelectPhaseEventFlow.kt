/*
 * Exposes only the SelectPhase events of the upstream flow by wrapping each collector in a
 * SelectPhaseEventCollector when collection starts.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectPhaseEventFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(SelectPhaseEventCollector(collector))
    }
}
