/*
 * Wraps an untyped upstream flow as a Flow of passwords, and each collection subscribes upstream
 * anew through a fresh PasswordInputCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PasswordInputFlow(
    private val upstream: Flow<*>
): Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            collector = PasswordInputCollector(
                downstream = collector
            )
        )
    }
}
