/*
 * Forwards only InputPhoneNumber events to the wrapped collector and silently drops every other
 * input subtype.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import kotlinx.coroutines.flow.FlowCollector

class InputPhoneNumberFilterCollector(
    private val downstream: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberInput>
) : FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberInput> {
    override suspend fun emit(value: LoginMobileNumberViewModel.LoginMobileNumberInput) {
        // Other subtypes reach the else branch and are discarded without suspending or throwing,
        // so the upstream collection keeps running.
        when (value) {
            is LoginMobileNumberViewModel.LoginMobileNumberInput.InputPhoneNumber -> downstream.emit(
                value
            )

            else -> Unit
        }
    }
}
