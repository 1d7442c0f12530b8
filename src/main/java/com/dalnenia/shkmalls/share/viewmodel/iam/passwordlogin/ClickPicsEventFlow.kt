/*
 * Exposes only the ClickPics events of an untyped upstream flow as a typed flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickPicsEventFlow(private val upstream: Flow<*>) : Flow<PasswordSetupEvent.ClickPics> {
    override suspend fun collect(collector: FlowCollector<PasswordSetupEvent.ClickPics>) {
        // Every collect builds its own filtering collector and collects upstream again, and
        // upstream suspension or exceptions pass straight through to the caller.
        upstream.collect(ClickPicsEventCollector(collector))
    }
}
