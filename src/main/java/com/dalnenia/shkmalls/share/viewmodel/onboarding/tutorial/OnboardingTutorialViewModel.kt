/*
 * Defines the contract for the tutorial onboarding screen model. The UI sends Fetch or ClickStart
 * events, reads banner state and a loading stream, and receives show/dismiss loading objects.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding.tutorial

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class OnboardingTutorialViewModel: BaseKMMViewModel() {

    /**
     * Star-projected, so consumers can read values only as Any? and must cast them to use them.
     */
    abstract val onboardingBanner: StateFlow<*>
    abstract val loading: MutableSharedFlow<Output.Error>

    interface TutorialInput: Input.Event {
        object Fetch: TutorialInput
        object ClickStart: TutorialInput
    }

    interface OnboardingTutorialLoading: Output.Loading {
        object LoadingShow: OnboardingTutorialLoading
        object LoadingDismiss: OnboardingTutorialLoading
    }
}
