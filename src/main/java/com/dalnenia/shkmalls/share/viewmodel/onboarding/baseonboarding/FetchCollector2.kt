/*
 * Filters onboarding inputs so only Fetch inputs reach the wrapped collector, and behaves the same
 * as FetchCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding

import kotlinx.coroutines.flow.FlowCollector

internal class FetchCollector2(
    private val collector: FlowCollector<OnboardingNavigationViewModel.OnboardingNavigationInput.Fetch>
) : FlowCollector<OnboardingNavigationViewModel.OnboardingNavigationInput> {
    override suspend fun emit(value: OnboardingNavigationViewModel.OnboardingNavigationInput) {
        // Non-Fetch inputs fall through this check and are discarded without any emission.
        if (value is OnboardingNavigationViewModel.OnboardingNavigationInput.Fetch) {
            collector.emit(value)
        }
    }
}
