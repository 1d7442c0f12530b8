/*
 * Forwards one navigation value to the view model's navigationEvents emitter.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

suspend fun emitNavigation(
    loginViewModelImpl: LoginViewModelImpl,
    navigation: LoginViewModel.LoginNavigation
) = loginViewModelImpl.navigationEvents.emit(navigation)
