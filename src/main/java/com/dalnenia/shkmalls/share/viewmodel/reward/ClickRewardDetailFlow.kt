/*
 * Collects upstream through a ClickRewardDetailCollector, so downstream receives only its
 * ClickRewardDetail inputs, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickRewardDetailFlow(private val upstream: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(ClickRewardDetailCollector<Any?>(collector))
}
