/*
 * Turns a failure from the Fetch path into an output error and publishes it on errorFlow, tagged
 * with the Fetch input name.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding

internal suspend fun OnboardingNavigationViewModelImpl.handleFetchError(
    error: Throwable
) {
    errorFlow.emit(
        toOutputErrorWithMessage(
            errorCode = "OnboardingNavigationInput.Fetch",
            ex = error
        )
    )
}
