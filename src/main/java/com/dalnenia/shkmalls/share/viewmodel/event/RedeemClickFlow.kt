/*
 * Narrows an upstream flow to redeem clicks: each collect wraps the caller's collector in a
 * filtering RedeemClickCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RedeemClickFlow(
    private val upstream: Flow<Any?>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(RedeemClickCollector(collector))
    }
}
