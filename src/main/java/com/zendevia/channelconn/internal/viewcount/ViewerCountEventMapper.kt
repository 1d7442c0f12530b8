/*
 * Maps socket messages to viewer-count events. A join_batch becomes an Update, and a non-error
 * phx_reply with an insights map becomes a Reset. Anything else emits nothing.
 */
package com.zendevia.channelconn.internal.viewcount

import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.channelconn.viewercount.LivestreamViewerCountEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ViewerCountEventMapper(
    private val upstream: FlowCollector<LivestreamViewerCountEvent>,
    private val source: ViewerCountDataSourceImpl
) : FlowCollector<LivestreamMessage> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: LivestreamMessage) {
        val viewerCountEventWrapper: LivestreamViewerCountEvent? =
            when {
                value.eventType !in ViewerCountDataSourceImpl.EVENT_NAMES -> {
                    null
                }

                // The count arrives as a Double and toInt truncates it, so 42.0 and 42.9 both give
                // 42. A missing or non-Double count throws instead of being skipped.
                value.eventType == "join_batch" -> {
                    LivestreamViewerCountEvent.Update(
                        viewerCount =
                            value.payload["viewers_count"].run {
                                (this as Double).toInt()
                            }
                    )
                }

                // A phx_reply without an insights map, such as the one carrying only the enabled
                // flag, yields null and emits nothing. A null status passes this check.
                value.eventType == "phx_reply" && value.status != "error" -> {
                    (value.payload["insights"] as? Map<String, Any>)?.let {
                        LivestreamViewerCountEvent.Reset(
                            viewerCount = it["viewers_count"].run { (this as Double).toInt() }
                        )
                    }
                }

                else -> {
                    null
                }
            }
        // Null results are dropped here, so the collector only ever receives mapped events.
        viewerCountEventWrapper?.also { it ->
            upstream.emit(it)
        }
    }
}
