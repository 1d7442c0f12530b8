/*
 * Each collect call collects upstream through a new PasswordConfirmCollector, so the caller
 * receives only PasswordConfirm inputs, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PasswordConfirmFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PasswordConfirmCollector(collector))
    }
}
