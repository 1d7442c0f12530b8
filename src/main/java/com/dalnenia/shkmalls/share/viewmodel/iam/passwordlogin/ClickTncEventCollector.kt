/*
 * Filters a collector's input down to ClickTnc events, forwarding matches and dropping every other
 * value without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupEvent
import kotlinx.coroutines.flow.FlowCollector

class ClickTncEventCollector<T>(private val downstream: FlowCollector<PasswordSetupEvent.ClickTnc>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that are not ClickTnc, including null, are skipped, and downstream.emit runs only
        // for matches.
        if (value is PasswordSetupEvent.ClickTnc) {
            downstream.emit(value)
        }
    }
}
