/*
 * Narrows an upstream input flow to its mall clicks. Every collect call collects the upstream
 * anew, routing values through a collector that drops other inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the [PribeZaViewModel.PribeZaInput.ClickMallNew] inputs of the upstream flow. */
class ClickMallNewInputFlow(
    private val upstream: Flow<PribeZaViewModel.PribeZaInput>
) : Flow<PribeZaViewModel.PribeZaInput.ClickMallNew> {

    override suspend fun collect(
        collector: FlowCollector<PribeZaViewModel.PribeZaInput.ClickMallNew>
    ) {

        upstream.collect(ClickMallNewInputCollector(collector))
    }
}
