/*
 * Wraps a query result flow so collectors receive a flag for present data plus any error messages.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import response.QueryResult

class OnboardingNavigationMap2(
    private val upstream: Flow<QueryResult>
) : Flow<Pair<Boolean, List<String>?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, List<String>?>>) {
        // Every collection wraps the given collector in a new mapping collector and collects
        // upstream through it.
        upstream.collect(OnboardingNavigationMap2Collector(collector))
    }
}
