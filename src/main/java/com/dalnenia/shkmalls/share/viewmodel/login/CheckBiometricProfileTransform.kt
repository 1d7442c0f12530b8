package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// For each CheckBiometricProfile event, emits everything from a fresh biometric profile flow.
class CheckBiometricProfileTransform(
  val viewModel: LoginViewModelImpl,
) {
  public suspend operator fun invoke(`$this$transform`: FlowCollector<Any?>,
      it: LoginViewModel.LoginEvent.CheckBiometricProfile) {
    // Each event collects a new hasBiometricProfile flow to completion before the next event; the
    // event itself isn't emitted.
    `$this$transform`.emitAll(flow<Any?> {
      this@CheckBiometricProfileTransform.viewModel.hasBiometricProfile().collect {
        emit(it)
      }
    })
  }
}
