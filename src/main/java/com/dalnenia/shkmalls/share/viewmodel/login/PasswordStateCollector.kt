/*
 * Turns each password string into a PasswordState by its length, emitting one state per input.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel.PasswordInvalidState
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel.PasswordState
import kotlinx.coroutines.flow.FlowCollector

class PasswordStateCollector<T>(
    private val downstream: FlowCollector<PasswordState>,
    private val impl: LoginViewModelImpl
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        with(impl) {
            // Ensures the injected login logic is resolved before validating
            logic
            downstream.emit(
                value = with(value as String?) {
                    // Null is checked first so length is never read on null; null or under 8
                    // characters gives INPUTTING, over 12 gives MAXIMUM_INPUT, and 8 to 12
                    // inclusive is Valid, so 7 characters is INPUTTING, 10 is Valid and 13 is
                    // MAXIMUM_INPUT.
                    when {
                        this == null || this.length < 8 ->
                            PasswordState.Invalid(
                                state = PasswordInvalidState.INPUTTING
                            )

                        this.length > 12 ->
                            PasswordState.Invalid(
                                state = PasswordInvalidState.MAXIMUM_INPUT
                            )

                        else ->
                            PasswordState.Valid
                    }
                }
            )
        }
    }
}
