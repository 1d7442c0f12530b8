package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits once: the token key is the mobile prefix joined directly to the entered phone number.
 */
suspend fun FlowCollector<Boolean>.emitBiometricProfile(
    loginViewModelImpl: LoginViewModelImpl
) = loginViewModelImpl.run {
    emit(
        logic.memberDataLogic.value.hasBiometricToken(
            logic.credentials().mobile.value.prefix +
                    logic.userMobileDataStore.mobileNumber.value.orEmpty()
        )
    )
}
