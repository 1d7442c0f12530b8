/*
 * Forwards only ClickMemberTier home events to the wrapped collector; other values are discarded,
 * and the type stays Any.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.FlowCollector

class ClickMemberTierCollector(private val collector: FlowCollector<Any>): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is HomeV2ViewModel.HomeEvent.ClickMemberTier) collector.emit(value)
    }
}
