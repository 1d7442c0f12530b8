/*
 * Adapts a CtaButtonUiState collector to accept CtaState, converting each value with toViewStyle
 * before forwarding it.
 */
package com.zendevia.cta.internal

import kotlinx.coroutines.flow.FlowCollector

internal class StateMappingCollector(
    private val upstream: FlowCollector<CtaButtonUiState>,
) : FlowCollector<CtaState> {
    override suspend fun emit(value: CtaState) {
        upstream.emit(value.toViewStyle())
    }
}
