/*
 * Passes on the viewers_count_enabled flag from successful phx_reply messages and drops every
 * other message.
 */
package com.zendevia.channelconn.internal.viewcount

import com.zendevia.channelconn.internal.LivestreamMessage
import kotlinx.coroutines.flow.FlowCollector

internal class ViewerCountEnabledFilter(
    private val upstream: FlowCollector<Boolean>,
    private val source: ViewerCountDataSourceImpl
) : FlowCollector<LivestreamMessage> {
    override suspend fun emit(value: LivestreamMessage) {
        val message: LivestreamMessage? =
            value.takeIf {
                // A null status passes, since only the exact string error is rejected. A
                // non-Boolean flag drops the message.
                it.eventType == "phx_reply" && it.status != "error" && it.payload["viewers_count_enabled"] is Boolean
            }
        (message?.payload?.get("viewers_count_enabled") as? Boolean)?.also { it ->
            upstream.emit(it)
        }
    }
}
