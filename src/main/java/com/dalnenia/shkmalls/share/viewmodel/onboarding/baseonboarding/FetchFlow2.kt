/*
 * Gives the same Fetch-only view of an upstream input flow as FetchFlow, but filters through
 * FetchCollector2.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchFlow2(
    private val upstream: Flow<OnboardingNavigationViewModel.OnboardingNavigationInput>
) : Flow<OnboardingNavigationViewModel.OnboardingNavigationInput.Fetch> {
    override suspend fun collect(
        collector: FlowCollector<OnboardingNavigationViewModel.OnboardingNavigationInput.Fetch>
    ) {
        // Nothing is buffered, so each Fetch is delivered to the collector as soon as the upstream
        // emits it.
        upstream.collect(
            FetchCollector2(collector)
        )
    }
}
