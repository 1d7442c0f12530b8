/*
 * Sends one navigation event to the view model's navigationEvents from a coroutine in this
 * emitter's own MainScope.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NavigationEmitter(
    private val viewModel: LoginMobileNumberViewModelImpl,
    private val navigation: LoginMobileNumberViewModel.LoginMobileNumberNavigation,
) : CoroutineScope by MainScope() {
    /**
     * Returns the Job, and the suspending emit runs asynchronously.
     */
    fun run() = launch {
        viewModel.navigationEvents.emit(navigation)
    }
}
