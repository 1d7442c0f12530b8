/*
 * Exposes only the ClickPPSandPics events of an untyped upstream flow as a typed flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickPPSandPicsEventFlow(private val upstream: Flow<*>) : Flow<PasswordSetupEvent.ClickPPSandPics> {
    override suspend fun collect(collector: FlowCollector<PasswordSetupEvent.ClickPPSandPics>) {
        // Each collect call wraps the caller's collector in a new filter and collects upstream
        // again, so callers get separate collections with no shared filter state.
        upstream.collect(ClickPPSandPicsEventCollector(collector))
    }
}
