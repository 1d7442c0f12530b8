/*
 * Narrows a flow of any values to its InputNewPassword events, forwarding each match unchanged and
 * in order while discarding all other values, nulls too.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstance8(
    private val upstream: Flow<*>,
) : Flow<PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword> {

    override suspend fun collect(collector: FlowCollector<PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword>) {
        upstream.collect { value ->
            if (value is PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword) {
                // An exception thrown downstream propagates out of this emit and ends the upstream
                // collection.
                collector.emit(value)
            }
        }
    }

}
