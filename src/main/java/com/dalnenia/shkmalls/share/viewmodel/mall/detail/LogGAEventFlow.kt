/*
 * Exposes only the LogGAEvent inputs of an input flow by collecting the upstream through
 * LogGAEventCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LogGAEventFlow(
    private val upstream: Flow<PribeZaViewModel.PribeZaInput>,
) : Flow<PribeZaViewModel.PribeZaInput.LogGAEvent> {
    override suspend fun collect(collector: FlowCollector<PribeZaViewModel.PribeZaInput.LogGAEvent>) {
        // Each collect call starts its own upstream collection, and values keep their upstream
        // order.
        upstream.collect(LogGAEventCollector(collector))
    }
}
