/*
 * Builds the current list of links from channel replies. emit accepts only non-error phx_reply
 * messages, maps each entry of the payload's interactions list to a LivestreamLink when its type
 * is link, and forwards the whole list to the wrapped collector.
 */
package com.zendevia.channelconn.internal.link

import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.channelconn.link.LivestreamLink
import kotlinx.coroutines.flow.FlowCollector

internal class LinkListMapper(
    private val upstream: FlowCollector<List<LivestreamLink>>,
    private val dataSource: LinkDataSourceImpl,
) : FlowCollector<LivestreamMessage> {

    override suspend fun emit(value: LivestreamMessage) {
        val list = when (value.eventType) {
            in LinkDataSourceImpl.REPLY_TYPES -> {
                when (value.eventType) {
                    "phx_reply" -> {
                        if (value.status != "error") {
                            // A missing interactions key emits nothing, but a list with no links
                            // emits an empty list. Two interactions, one a link and one of another
                            // type, give a one-element list.
                            val interactions = value.payload["interactions"] as? List<Map<String, Any?>>
                            // Only interactions of the link type are kept
                            interactions?.mapNotNull { interaction ->
                                val interactionType = interaction["interaction_type"] as String
                                when (interactionType) {
                                    "link" -> {
                                        val id = interaction["id"] as String
                                        val prompt = interaction["prompt"] as String
                                        val interactiveUrl = interaction["interactive_url"] as String?
                                        LivestreamLink(id, prompt, interactiveUrl)
                                    }
                                    else -> null
                                }
                            }
                        } else null
                    }
                    else -> null
                }
            }
            else -> null
        }
        list?.let { upstream.emit(it) }
    }
}
