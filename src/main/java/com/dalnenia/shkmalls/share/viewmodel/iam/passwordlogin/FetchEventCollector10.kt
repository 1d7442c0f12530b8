/*
 * Filters a collector's input down to Fetch events, forwarding matches and dropping every other
 * value without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupEvent
import kotlinx.coroutines.flow.FlowCollector

class FetchEventCollector10<T>(private val downstream: FlowCollector<PasswordSetupEvent.Fetch>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Anything that is not a Fetch event, including null, is discarded here, so downstream
        // never sees another event type.
        if (value is PasswordSetupEvent.Fetch) {
            downstream.emit(value)
        }
    }
}
