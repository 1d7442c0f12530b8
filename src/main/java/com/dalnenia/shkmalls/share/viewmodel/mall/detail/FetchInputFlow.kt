package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the [PribeZaViewModel.PribeZaInput.Fetch] inputs of the upstream flow. */
class FetchInputFlow(
    private val upstream: Flow<PribeZaViewModel.PribeZaInput>
) : Flow<PribeZaViewModel.PribeZaInput.Fetch> {

    override suspend fun collect(
        collector: FlowCollector<PribeZaViewModel.PribeZaInput.Fetch>
    ) {

        // Each collect starts a fresh collection of the upstream, so two downstream collectors
        // make the upstream run twice.
        upstream.collect(FetchInputCollector(collector))
    }
}
