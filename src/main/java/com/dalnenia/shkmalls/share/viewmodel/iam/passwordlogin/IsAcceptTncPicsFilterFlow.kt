/*
 * Narrows an untyped upstream flow to its IsAcceptTncPics events, forwarding matches in arrival
 * order and dropping every other value, including nulls.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsAcceptTncPicsFilterFlow(
    private val upstream: Flow<*>,
) : Flow<PasswordSetupViewModel.PasswordSetupEvent.IsAcceptTncPics> {

    override suspend fun collect(collector: FlowCollector<PasswordSetupViewModel.PasswordSetupEvent.IsAcceptTncPics>) {
        // Every collect re-collects upstream from the start, so no value is buffered between
        // collectors.
        upstream.collect { value ->
            if (value is PasswordSetupViewModel.PasswordSetupEvent.IsAcceptTncPics) {
                collector.emit(value)
            }
        }
    }

}
