/*
 * Exposes a cold Flow of only the Fetch inputs from an upstream input flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchFlow(
    private val upstream: Flow<OnboardingNavigationViewModel.OnboardingNavigationInput>
) : Flow<OnboardingNavigationViewModel.OnboardingNavigationInput.Fetch> {
    override suspend fun collect(
        collector: FlowCollector<OnboardingNavigationViewModel.OnboardingNavigationInput.Fetch>
    ) {
        // Each collect starts a fresh upstream collection, wrapping the caller's collector in
        // FetchCollector to filter out other input types.
        upstream.collect(
            FetchCollector(collector)
        )
    }
}
