/*
 * Wraps a flow so that collecting it passes only ClickMemberTier inputs to the given collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickMemberTierFilter(private val upstream: Flow<Any>): Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ClickMemberTierFilterCollector(collector))
    }
}
