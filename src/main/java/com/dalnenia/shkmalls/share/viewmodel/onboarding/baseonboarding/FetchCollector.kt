/*
 * Filters onboarding inputs down to Fetch inputs, passing each one unchanged to a wrapped
 * collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding

import kotlinx.coroutines.flow.FlowCollector

internal class FetchCollector(
    private val collector: FlowCollector<OnboardingNavigationViewModel.OnboardingNavigationInput.Fetch>
) : FlowCollector<OnboardingNavigationViewModel.OnboardingNavigationInput> {
    override suspend fun emit(value: OnboardingNavigationViewModel.OnboardingNavigationInput) {
        // Any other input type is dropped without emitting, so the wrapped collector never sees
        // it.
        if (value is OnboardingNavigationViewModel.OnboardingNavigationInput.Fetch) {
            collector.emit(value)
        }
    }
}
