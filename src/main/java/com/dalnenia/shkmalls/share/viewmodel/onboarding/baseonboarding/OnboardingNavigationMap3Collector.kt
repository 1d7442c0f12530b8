/*
 * Converts each emitted query result into a pair and passes it on before returning.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding

import kotlinx.coroutines.flow.FlowCollector
import response.QueryResult

class OnboardingNavigationMap3Collector<T>(
    private val downstream: FlowCollector<Pair<Boolean, List<String>?>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val apolloResponse = value as QueryResult
        // An empty errors list stays empty here, while null errors stay null.
        this.downstream.emit(Pair(
            apolloResponse.data != null,
            apolloResponse.errors?.run { map { it.message } }
        ))
    }
}
