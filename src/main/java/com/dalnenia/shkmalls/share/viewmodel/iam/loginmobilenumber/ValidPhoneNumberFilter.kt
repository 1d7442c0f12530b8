/*
 * Filters a phone-number state flow so collectors see only Valid states, with the check for each
 * value done by ValidPhoneNumberFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValidPhoneNumberFilter(
    private val upstream: Flow<LoginMobileNumberViewModel.LoginMobileNumberPhoneNumberState>
) : Flow<LoginMobileNumberViewModel.LoginMobileNumberPhoneNumberState> {
    override suspend fun collect(collector: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberPhoneNumberState>) {
        // Wrapping happens at collect time, once for each collector.
        upstream.collect(ValidPhoneNumberFilterCollector(collector))
    }
}
