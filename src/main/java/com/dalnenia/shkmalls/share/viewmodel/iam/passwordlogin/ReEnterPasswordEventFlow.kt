/*
 * Exposes only the ReEnterPassword events of an untyped upstream flow as a typed flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReEnterPasswordEventFlow(private val upstream: Flow<*>) : Flow<PasswordSetupEvent.ReEnterPassword> {
    override suspend fun collect(collector: FlowCollector<PasswordSetupEvent.ReEnterPassword>) {
        // Each collect call wraps the caller's collector in a new ReEnterPasswordEventCollector
        // and collects upstream again, so collection stays cold and per caller.
        upstream.collect(ReEnterPasswordEventCollector(collector))
    }
}
