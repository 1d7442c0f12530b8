/*
 * Exposes only the Fetch events of an untyped upstream flow, using FetchEventCollector11 as the
 * filter.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchEventFlow11(private val upstream: Flow<*>) : Flow<PasswordSetupEvent.Fetch> {
    override suspend fun collect(collector: FlowCollector<PasswordSetupEvent.Fetch>) {
        // Each collection collects upstream again through a new FetchEventCollector11, so no
        // filter is reused between collectors.
        upstream.collect(FetchEventCollector11(collector))
    }
}
