/*
 * Defines the contract for the tnc onboarding screen model. The UI collects the nullable tnc text
 * and sends Fetch or ClickNext events. The model reports show/dismiss loading states and the Next
 * navigation as singleton objects.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding.tnc

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class OnboardingTncViewModel: BaseKMMViewModel() {

    /**
     * Nullable, so observers must handle a state with no text to show.
     */
    abstract val tnc: StateFlow<String?>

    interface OnboardingTncInput: Input.Event {
        object Fetch: OnboardingTncInput
        object ClickNext: OnboardingTncInput
    }

    interface OnboardingTncLoading: Output.Loading {
        object LoadingShow: OnboardingTncLoading
        object LoadingDismiss: OnboardingTncLoading
    }

    interface OnboardingTncNavigation: Input.Navigation {
        object Next: OnboardingTncNavigation
    }



}
