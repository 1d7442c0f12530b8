package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the [PribeZaViewModel.PribeZaInput.Init] inputs of the upstream flow. */
class InitInputFlow(
    private val upstream: Flow<PribeZaViewModel.PribeZaInput>
) : Flow<PribeZaViewModel.PribeZaInput.Init> {

    override suspend fun collect(
        collector: FlowCollector<PribeZaViewModel.PribeZaInput.Init>
    ) {

        // Every collect subscribes the upstream anew, so repeated collection repeats the
        // upstream's work each time.
        upstream.collect(InitInputCollector(collector))
    }
}
