/*
 * Forwards only Valid phone-number states downstream and ignores any other state, so a collector
 * reacts only to valid numbers.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import kotlinx.coroutines.flow.FlowCollector

class ValidPhoneNumberFilterCollector(
    private val downstream: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberPhoneNumberState>
) : FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberPhoneNumberState> {
    override suspend fun emit(value: LoginMobileNumberViewModel.LoginMobileNumberPhoneNumberState) {
        // Non-Valid states produce no emission at all, not a cleared or default value.
        when (value) {
            is LoginMobileNumberViewModel.LoginMobileNumberPhoneNumberState.Valid -> downstream.emit(
                value
            )

            else -> Unit
        }
    }
}
