package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.LoginMobileNumberInput.Next
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Runs the navigation flow for each Next input; the input itself is not passed on.
suspend fun FlowCollector<Any?>.navigateOnNext(impl: LoginMobileNumberViewModelImpl, next: Next) {
    // emitAll suspends until this block finishes, so the caller resumes only after both calls
    // return.
    emitAll(flow<Any?> {
        // Loading is shown before the duplicate check starts.
        impl.showLoading()

        impl.checkEmailDup()
    })
}
