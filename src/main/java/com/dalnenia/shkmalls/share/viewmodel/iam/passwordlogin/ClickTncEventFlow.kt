/*
 * Exposes only the ClickTnc events of an untyped upstream flow as a typed flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickTncEventFlow(private val upstream: Flow<*>) : Flow<PasswordSetupEvent.ClickTnc> {
    override suspend fun collect(collector: FlowCollector<PasswordSetupEvent.ClickTnc>) {
        // Collection stays cold, because each collect call creates a new ClickTncEventCollector
        // and collects upstream again.
        upstream.collect(ClickTncEventCollector(collector))
    }
}
