/*
 * Filters an upstream Flow<Any> to ClickMemberTier events; each collect call re-collects upstream
 * through a fresh ClickMemberTierCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickMemberTierFlow(private val upstream: Flow<Any>): Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ClickMemberTierCollector(collector))
    }
}
