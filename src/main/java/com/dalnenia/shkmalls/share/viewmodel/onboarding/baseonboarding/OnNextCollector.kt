/*
 * Filters onboarding inputs so that only OnNext inputs are forwarded, unchanged, to the wrapped
 * collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding

import kotlinx.coroutines.flow.FlowCollector

internal class OnNextCollector(
    private val collector: FlowCollector<OnboardingNavigationViewModel.OnboardingNavigationInput.OnNext>
) : FlowCollector<OnboardingNavigationViewModel.OnboardingNavigationInput> {
    override suspend fun emit(value: OnboardingNavigationViewModel.OnboardingNavigationInput) {
        // Inputs of any other type, including Fetch, are dropped here without reaching the
        // collector.
        if (value is OnboardingNavigationViewModel.OnboardingNavigationInput.OnNext) {
            collector.emit(value)
        }
    }
}
