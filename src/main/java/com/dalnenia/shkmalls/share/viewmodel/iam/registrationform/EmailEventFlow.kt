/*
 * Filters an upstream flow down to EmailAddress events by wrapping the caller's collector in a new
 * EmailEventCollector on each collect.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EmailEventFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(EmailEventCollector(collector))
    }
}
