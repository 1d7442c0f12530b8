/*
 * Wraps an upstream flow so that collecting it yields only InitRewardRedeemDetail inputs, filtered
 * by RedeemDetailFilterSecondCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RedeemDetailFilterSecond constructor(
    private val upstream: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(RedeemDetailFilterSecondCollector(collector))
    }
}
