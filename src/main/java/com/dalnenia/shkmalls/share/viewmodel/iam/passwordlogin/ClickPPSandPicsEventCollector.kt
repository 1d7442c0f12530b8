/*
 * Filters a collector's input down to ClickPPSandPics events, forwarding matches and dropping
 * every other value without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupEvent
import kotlinx.coroutines.flow.FlowCollector

class ClickPPSandPicsEventCollector<T>(private val downstream: FlowCollector<PasswordSetupEvent.ClickPPSandPics>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The is-check smart-casts value for downstream, and a null value fails it, so nulls are
        // dropped too.
        if (value is PasswordSetupEvent.ClickPPSandPics) {
            downstream.emit(value)
        }
    }
}
