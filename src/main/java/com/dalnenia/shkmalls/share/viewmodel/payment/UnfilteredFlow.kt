/*
 * Each collect call wraps the caller's collector in a new UnfilteredCollector and collects
 * upstream through it, once per collection.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

 class UnfilteredFlow(
     private val upstream: Flow<Any?>
 ): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(UnfilteredCollector(collector))
    }
}
