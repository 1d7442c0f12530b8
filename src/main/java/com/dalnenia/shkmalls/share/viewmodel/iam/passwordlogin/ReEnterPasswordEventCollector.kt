/*
 * Filters a collector's input down to ReEnterPassword events, forwarding matches and dropping
 * every other value without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupEvent
import kotlinx.coroutines.flow.FlowCollector

class ReEnterPasswordEventCollector<T>(private val downstream: FlowCollector<PasswordSetupEvent.ReEnterPassword>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The is-check smart-casts value for downstream, and a null or any other event type is
        // skipped.
        if (value is PasswordSetupEvent.ReEnterPassword) {
            downstream.emit(value)
        }
    }
}
