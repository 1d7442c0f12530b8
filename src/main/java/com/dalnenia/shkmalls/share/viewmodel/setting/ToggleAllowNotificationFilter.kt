/*
 * Wraps an event flow so each collection passes on only ToggleAllowNotification events, filtering
 * as the upstream emits values.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ToggleAllowNotificationFilter(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ToggleAllowNotificationFilterCollector(collector))
    }
}
