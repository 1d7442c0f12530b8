/*
 * Answers a Fetch input by re-emitting every navigation value from the logic's necessaryDataFlow
 * into the current collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<OnboardingNavigationViewModel.OnboardingNavigation>.fetchFlatMap(
    viewModel: OnboardingNavigationViewModelImpl,
    input: OnboardingNavigationViewModel.OnboardingNavigationInput.Fetch
) {
    emitAll(
        viewModel.logic.necessaryDataFlow().catch { error ->
            viewModel.handleFetchError(error)
        }
    )
}
