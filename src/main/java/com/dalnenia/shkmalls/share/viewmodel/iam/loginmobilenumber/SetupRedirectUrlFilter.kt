/*
 * Narrows an input flow to redirect-URL setup events by wrapping each downstream collector in
 * SetupRedirectUrlFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetupRedirectUrlFilter(
    private val upstream: Flow<LoginMobileNumberViewModel.LoginMobileNumberInput>
) : Flow<LoginMobileNumberViewModel.LoginMobileNumberInput> {
    override suspend fun collect(collector: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberInput>) {
        // A new wrapper is made for each collection, so collectors share no state.
        upstream.collect(SetupRedirectUrlFilterCollector(collector))
    }
}
