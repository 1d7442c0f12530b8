/*
 * Narrows an untyped upstream flow to only InputNewPassword events, keeping their upstream order
 * and silently skipping anything else, null included.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstance6(
    private val upstream: Flow<*>,
) : Flow<PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword> {

    override suspend fun collect(collector: FlowCollector<PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword>) {
        upstream.collect { value ->
            if (value is PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword) {
                // Upstream cannot produce its next value until this emit returns, so a slow
                // downstream collector paces it.
                collector.emit(value)
            }
        }
    }

}
