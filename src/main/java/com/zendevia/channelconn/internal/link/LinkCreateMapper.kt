/*
 * Turns interaction-creation messages into LivestreamLink values. emit reads the nested
 * interaction map, keeps only link interactions and forwards the built link to the wrapped
 * collector.
 */
package com.zendevia.channelconn.internal.link

import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.channelconn.link.LivestreamLink
import kotlinx.coroutines.flow.FlowCollector

internal class LinkCreateMapper(
    private val upstream: FlowCollector<LivestreamLink>,
    private val dataSource: LinkDataSourceImpl,
) : FlowCollector<LivestreamMessage> {

    override suspend fun emit(value: LivestreamMessage) {
        val link = when (value.eventType) {
            "create_interaction" -> {
                // A missing or non-map interaction gives no link, and this cast does not check the
                // map's value types.
                val interaction = value.payload["interaction"] as? Map<String, Any?>
                if (interaction != null) {
                    val interactionType = interaction["interaction_type"] as String
                    if (interactionType == "link") {
                        val id = interaction["id"] as String
                        val prompt = interaction["prompt"] as String
                        // Only interactive_url may be null, while id and prompt are cast as
                        // non-null strings.
                        val interactiveUrl = interaction["interactive_url"] as String?
                        LivestreamLink(id, prompt, interactiveUrl)
                    } else null
                } else null
            }
            else -> null
        }
        link?.let { upstream.emit(it) }
    }
}
