/*
 * Lambda that sends the SecondVariant HomeEvent into the given view model.
 */
package app.onboarding3

import flows.OnboardingTncViewModel

val OnBoardingTncAcceptEffect = { viewModel: OnboardingTncViewModel ->
    viewModel.createInput(OnboardingTncViewModel.HomeEvent.SecondVariant)
}
