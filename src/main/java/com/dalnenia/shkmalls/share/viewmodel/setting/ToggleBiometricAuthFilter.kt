/*
 * Wraps an event flow so each collection passes on only ToggleBiometricAuth events, filtering as
 * the upstream emits.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ToggleBiometricAuthFilter(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ToggleBiometricAuthFilterCollector(collector))
    }
}
