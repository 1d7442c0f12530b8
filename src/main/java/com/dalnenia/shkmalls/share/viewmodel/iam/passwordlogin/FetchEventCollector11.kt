/*
 * Filters a collector's input down to Fetch events in the same way as FetchEventCollector10.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupEvent
import kotlinx.coroutines.flow.FlowCollector

class FetchEventCollector11<T>(private val downstream: FlowCollector<PasswordSetupEvent.Fetch>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that are not Fetch, including null, are dropped, and a match suspends until
        // downstream.emit returns.
        if (value is PasswordSetupEvent.Fetch) {
            downstream.emit(value)
        }
    }
}
