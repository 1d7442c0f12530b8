/*
 * A Flow that filters nothing until collected; each collect wraps the caller's collector in a
 * Back-only filter and collects upstream through it.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackFilterFlow(
    private val upstream: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(BackFilterCollector(collector))
    }
}
