/*
 * Narrows an upstream input flow to its featured-mall clicks. Each collect call starts a fresh
 * upstream collection, passing values through a collector that drops all other inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the [PribeZaViewModel.PribeZaInput.ClickFeaturedMallNew] inputs of the upstream flow. */
class ClickFeaturedMallNewInputFlow(
    private val upstream: Flow<PribeZaViewModel.PribeZaInput>
) : Flow<PribeZaViewModel.PribeZaInput.ClickFeaturedMallNew> {

    override suspend fun collect(
        collector: FlowCollector<PribeZaViewModel.PribeZaInput.ClickFeaturedMallNew>
    ) {

        upstream.collect(ClickFeaturedMallNewInputCollector(collector))
    }
}
