/*
 * Exposes only the Fetch events of an untyped upstream flow, using FetchEventCollector10 as the
 * filter.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchEventFlow10(private val upstream: Flow<*>) : Flow<PasswordSetupEvent.Fetch> {
    override suspend fun collect(collector: FlowCollector<PasswordSetupEvent.Fetch>) {
        // Each collect call creates a new filter and collects upstream again, and upstream errors
        // reach the caller unchanged.
        upstream.collect(FetchEventCollector10(collector))
    }
}
