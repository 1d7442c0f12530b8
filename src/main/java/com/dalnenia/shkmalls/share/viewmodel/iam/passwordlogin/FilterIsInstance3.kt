/*
 * Narrows an untyped upstream flow to its InputNewPassword events, forwarding matches in arrival
 * order and dropping every other value, including nulls.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstance3(
    private val upstream: Flow<*>,
) : Flow<PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword> {

    override suspend fun collect(collector: FlowCollector<PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword>) {
        // Each collect call starts a fresh collection of upstream, so nothing is buffered or
        // shared between collectors.
        upstream.collect { value ->
            if (value is PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword) {
                collector.emit(value)
            }
        }
    }

}
