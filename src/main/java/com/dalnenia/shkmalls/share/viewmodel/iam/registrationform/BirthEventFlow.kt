/*
 * Filters an upstream flow down to Birth events by wrapping the caller's collector in a new
 * BirthEventCollector on each collect.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BirthEventFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(BirthEventCollector(collector))
    }
}
