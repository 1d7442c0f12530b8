/*
 * Filters a collector's input down to ClickPics events, forwarding matches and dropping every
 * other value without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupEvent
import kotlinx.coroutines.flow.FlowCollector

class ClickPicsEventCollector<T>(private val downstream: FlowCollector<PasswordSetupEvent.ClickPics>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value fails this check and is dropped, and a match reaches downstream already
        // smart-cast.
        if (value is PasswordSetupEvent.ClickPics) {
            downstream.emit(value)
        }
    }
}
