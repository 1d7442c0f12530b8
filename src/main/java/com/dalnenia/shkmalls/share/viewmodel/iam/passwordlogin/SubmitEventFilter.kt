/*
 * Sits between an event flow and its consumer, and SubmitEventFlow installs one around each
 * collector it receives.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import kotlinx.coroutines.flow.FlowCollector

// Forwards only Submit events to the wrapped collector.
class SubmitEventFilter(
    private val collector: FlowCollector<PasswordSetupViewModel.PasswordSetupEvent>
) : FlowCollector<PasswordSetupViewModel.PasswordSetupEvent> {
    override suspend fun emit(value: PasswordSetupViewModel.PasswordSetupEvent) {
        // Any other event returns without emitting, so the consumer never sees it and is not
        // resumed for it.
        if (value is PasswordSetupViewModel.PasswordSetupEvent.Submit) {
            collector.emit(value)
        }
    }
}
