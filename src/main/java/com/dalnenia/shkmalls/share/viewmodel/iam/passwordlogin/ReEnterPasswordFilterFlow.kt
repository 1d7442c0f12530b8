/*
 * Narrows an untyped upstream flow to its ReEnterPassword events, forwarding matches in arrival
 * order and dropping every other value, including nulls.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReEnterPasswordFilterFlow(
    private val upstream: Flow<*>,
) : Flow<PasswordSetupViewModel.PasswordSetupEvent.ReEnterPassword> {

    override suspend fun collect(collector: FlowCollector<PasswordSetupViewModel.PasswordSetupEvent.ReEnterPassword>) {
        upstream.collect { value ->
            if (value is PasswordSetupViewModel.PasswordSetupEvent.ReEnterPassword) {
                // A failure thrown by the downstream collector escapes this emit and stops
                // upstream collection.
                collector.emit(value)
            }
        }
    }

}
