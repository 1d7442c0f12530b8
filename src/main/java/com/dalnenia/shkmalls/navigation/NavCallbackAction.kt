/*
 * Acts as a no-argument callback whose kind chooses the action: kind 0 launches a coroutine in the
 * captured CoroutineScope, and any other kind sends the Fetch input to the captured
 * OnboardingNavigationViewModel. captured must have the type its kind expects, or invoke throws
 * ClassCastException.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding.OnboardingNavigationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavCallbackAction(
    val captured: Any?,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                (captured as CoroutineScope).launch {
                }
            }
            else -> {
                (captured as OnboardingNavigationViewModel).also {
                    it.createInput(OnboardingNavigationViewModel.OnboardingNavigationInput.Fetch)
                }
            }
        }
    }
}
