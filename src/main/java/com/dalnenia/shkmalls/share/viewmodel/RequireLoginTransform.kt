/*
 * Collects the source flow through a login-checking collector, so each upstream value reaches the
 * given collector only while the login check passes.
 */
package com.dalnenia.shkmalls.share.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

data class RequireLoginTransform(
    val flow: Flow<Any?>,
    val isLoggedIn: () -> Boolean,
    val onNotLoggedIn: () -> Unit,
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        flow.collect(
            RequireLoginTransformCollector(
                flowCollector,
                isLoggedIn,
                onNotLoggedIn,
            ),
        )
    }
}
