/*
 * Exposes an upstream PasswordSetupEvent flow as a flow of Submit events only, keeping their
 * upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubmitEventFlow(
    private val upstream: Flow<PasswordSetupViewModel.PasswordSetupEvent>
) : Flow<PasswordSetupViewModel.PasswordSetupEvent> {
    override suspend fun collect(collector: FlowCollector<PasswordSetupViewModel.PasswordSetupEvent>) {
        // Every collect starts its own upstream collection with a new filter and suspends until
        // the upstream completes.
        upstream.collect(SubmitEventFilter(collector))
    }
}
