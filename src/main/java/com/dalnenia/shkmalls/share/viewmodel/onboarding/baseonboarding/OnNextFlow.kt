/*
 * Wraps an upstream input flow as a Flow of only its OnNext inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnNextFlow(
    private val upstream: Flow<OnboardingNavigationViewModel.OnboardingNavigationInput>
) : Flow<OnboardingNavigationViewModel.OnboardingNavigationInput.OnNext> {
    override suspend fun collect(
        collector: FlowCollector<OnboardingNavigationViewModel.OnboardingNavigationInput.OnNext>
    ) {
        // Filtering happens per collection: each collect re-collects upstream through a new
        // OnNextCollector around the caller's collector.
        upstream.collect(
            OnNextCollector(collector)
        )
    }
}
