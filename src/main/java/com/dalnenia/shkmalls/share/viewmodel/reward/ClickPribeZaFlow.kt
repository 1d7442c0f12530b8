package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Narrows an untyped upstream to ClickPribeZa inputs; each collect subscribes upstream anew.
 */
class ClickPribeZaFlow( private val upstream: Flow<Any?>): Flow<RewardListViewModel.RewardListInput.ClickPribeZa> {
    override suspend fun collect(collector: FlowCollector<RewardListViewModel.RewardListInput.ClickPribeZa>) {
        upstream.collect(ClickPribeZaCollector(collector))
    }
}
