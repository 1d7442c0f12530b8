/*
 * Exposes only the ClickTicket inputs of an input flow by collecting the upstream through
 * ClickTicketCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClickTicketFlow(
    private val upstream: Flow<PribeZaViewModel.PribeZaInput>,
) : Flow<PribeZaViewModel.PribeZaInput.ClickTicket> {
    override suspend fun collect(collector: FlowCollector<PribeZaViewModel.PribeZaInput.ClickTicket>) {
        // Each collect call starts its own upstream collection, and values keep their upstream
        // order.
        upstream.collect(ClickTicketCollector(collector))
    }
}
