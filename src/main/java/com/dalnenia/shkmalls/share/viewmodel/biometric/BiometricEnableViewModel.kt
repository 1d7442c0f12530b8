/*
 * Defines the contract for a screen that turns on biometrics. Its loading states, two events and
 * single navigation target are sealed, so a `when` over each can be exhaustive, and subclasses
 * supply the output flows.
 */
package com.dalnenia.shkmalls.share.viewmodel.biometric

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

abstract class BiometricEnableViewModel : BaseKMMViewModel() {
    sealed interface BiometricEnableLoading : Output.Loading {
        data object LoadingShow : BiometricEnableLoading
        data object LoadingDismiss : BiometricEnableLoading
    }
    /**
     * error Output
     * */
    abstract val error: Flow<Any>

    sealed interface BiometricEnableEvent : Input.Event {
        data object Close : BiometricEnableEvent
        data object Enable : BiometricEnableEvent
    }

    sealed interface BiometricEnableNavigation : Input.Navigation {
        data object Home : BiometricEnableNavigation
    }

    abstract val navigation: Flow<BiometricEnableNavigation>

    /**
     * Typed as Flow<Any?>, so collectors must check an emitted value's type themselves, and null
     * may be emitted.
     */
    abstract val isBiometricTokenRetrieved: Flow<Any?>
}
