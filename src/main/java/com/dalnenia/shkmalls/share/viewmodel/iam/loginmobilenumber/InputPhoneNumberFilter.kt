/*
 * Filters an input flow down to phone-number entry events, handing the check to
 * InputPhoneNumberFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InputPhoneNumberFilter(
    private val upstream: Flow<LoginMobileNumberViewModel.LoginMobileNumberInput>
) : Flow<LoginMobileNumberViewModel.LoginMobileNumberInput> {
    override suspend fun collect(collector: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberInput>) {
        // Each collection gets its own wrapping collector, and nothing runs until something
        // collects.
        upstream.collect(InputPhoneNumberFilterCollector(collector))
    }
}
