/*
 * Wraps a source flow so that each collection receives only RedeemReward inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RedeemRewardFilterFlow(private val downstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A fresh filter collector is made on every collect call, so collections share no state.
        downstream.collect(RedeemRewardFilterCollector<Any?>(collector))
    }
}
