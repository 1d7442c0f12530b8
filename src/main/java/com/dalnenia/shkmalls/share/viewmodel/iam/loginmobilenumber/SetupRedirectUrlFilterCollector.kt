/*
 * Passes SetupRedirectUrl events through to the wrapped collector and drops all other input
 * subtypes.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import kotlinx.coroutines.flow.FlowCollector

class SetupRedirectUrlFilterCollector(
    private val downstream: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberInput>
) : FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberInput> {
    override suspend fun emit(value: LoginMobileNumberViewModel.LoginMobileNumberInput) {
        // Dropped values end in the else branch as Unit, so no exception stops the upstream
        // collection.
        when (value) {
            is LoginMobileNumberViewModel.LoginMobileNumberInput.SetupRedirectUrl -> downstream.emit(
                value
            )

            else -> Unit
        }
    }
}
