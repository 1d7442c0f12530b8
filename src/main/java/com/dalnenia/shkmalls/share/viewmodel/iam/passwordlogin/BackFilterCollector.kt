/*
 * Forwards only Back events to the wrapped collector and silently drops every other value the
 * upstream emits.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import kotlinx.coroutines.flow.FlowCollector

class BackFilterCollector(
    private val collector: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is PasswordSetupViewModel.PasswordSetupEvent.Back) {
            collector.emit(value)
        }
    }
}
