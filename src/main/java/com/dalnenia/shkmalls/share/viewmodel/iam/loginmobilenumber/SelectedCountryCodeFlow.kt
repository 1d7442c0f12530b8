/*
 * Exposes only an upstream flow's SelectedCountryCode values by filtering them through
 * SelectedCountryCodeFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedCountryCodeFlow(private val upstream: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each collect call wraps the caller's collector in a new filter.
        upstream.collect(SelectedCountryCodeFilterCollector(collector))
    }
}
