/*
 * highlight_entity, unhighlight_entity and giveaway_collection messages share one layout. It is an
 * inner map under the payload key that either holds an entities list or itself describes one
 * entity, and the elapsed time sits on the outer payload. A phx_reply instead carries the full
 * list of highlighted entities plus an optional open giveaway id. All parsing goes through the
 * owning EntityEventHandler's helpers via with(owner). A message yields at most one event, passed
 * straight to the collector the mapper was built with.
 */
package com.zendevia.channelconn.internal.entity

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.internal.LivestreamMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns highlight, unhighlight, giveaway-collection and reply messages into HighlightEntityEvent values
 * for upstream. Any other message emits nothing.
 */
internal class HighlightEventMapper(
    private val upstream: FlowCollector<HighlightEntityEvent>,
    private val owner: EntityEventHandler,
) : FlowCollector<LivestreamMessage> {

    override suspend fun emit(value: LivestreamMessage) {
        if (EntityEventHandler.highlightEventTypes.contains(value.eventType)) {
            with(owner) {
                val highlightEvent = when (value.eventType) {
                    "highlight_entity" -> {
                        (value.payload["payload"] as? Map<*, *>)?.let {
                            // Elapsed time comes from the outer payload, not from the inner map
                            // that holds the entity data.
                            val elapsedTime = parseElapsedTime(value.payload)
                            val entities =
                                (it["entities"] as? List<Map<String, Any?>>)?.takeIf { list -> list.isNotEmpty() }
                            // A non-empty entities list yields one list event. An absent or empty
                            // list falls back to parsing the inner map as a single entity, which
                            // then must carry entity_id and entity_type.
                            if (entities != null) {
                                // Entries of unknown type are dropped, so a list whose entries all
                                // fail still emits an event with an empty list.
                                HighlightedEvent(
                                    entities.mapNotNull { entity -> parseEntity(entity, elapsedTime) },
                                    elapsedTime
                                )
                            } else {
                                // An unknown single entity type yields null, and nothing is
                                // emitted for this message.
                                parseEntity(it, elapsedTime)?.let { entity ->
                                    Highlighted(
                                        entity,
                                        elapsedTime
                                    )
                                }
                            }
                        }
                    }
                    "unhighlight_entity" -> {
                        (value.payload["payload"] as? Map<*, *>)?.let {
                            // Same layout as highlight_entity, producing UnhighlightedEvent for a
                            // list and UnHighlighted for a single entity.
                            val elapsedTime = parseElapsedTime(value.payload)
                            val entities =
                                (it["entities"] as? List<Map<String, Any?>>)?.takeIf { list -> list.isNotEmpty() }
                            if (entities != null) {
                                UnhighlightedEvent(
                                    entities.mapNotNull { entity -> parseEntity(entity, elapsedTime) },
                                    elapsedTime
                                )
                            } else {
                                parseEntity(it, elapsedTime)?.let { entity ->
                                    UnHighlighted(
                                        entity,
                                        elapsedTime
                                    )
                                }
                            }
                        }
                    }
                    "giveaway_collection" -> {
                        (value.payload["payload"] as? Map<*, *>)?.let {
                            // Same layout again, producing LaunchedEvent for a list and Launched
                            // for a single entity.
                            val elapsedTime = parseElapsedTime(value.payload)
                            val entities =
                                (it["entities"] as? List<Map<String, Any?>>)?.takeIf { list -> list.isNotEmpty() }
                            if (entities != null) {
                                LaunchedEvent(
                                    entities.mapNotNull { entity -> parseEntity(entity, elapsedTime) },
                                    elapsedTime
                                )
                            } else {
                                parseEntity(it, elapsedTime)?.let { entity ->
                                    Launched(entity, elapsedTime)
                                }
                            }
                        }
                    }
                    "phx_reply" -> {
                        // A reply with error status emits nothing.
                        if (value.status == "error") {
                            null
                        } else {
                            (value.payload["highlighted_entities"] as? List<Map<String, Any?>>)?.let {
                                // Reply entities carry no elapsed time, so each one is parsed with
                                // null.
                                val entities = it.mapNotNull { entity ->
                                    parseEntity(entity, null)
                                }.toMutableList()
                                val openEntryId =
                                    value.payload["open_entry_giveaway"] as? String
                                // A non-empty open giveaway id is appended as a giveaway with no
                                // winners and no elapsed time. Without a highlighted_entities
                                // list, the reply emits nothing even if this id is set.
                                if (!openEntryId.isNullOrEmpty()) {
                                    entities.add(LivestreamEntity.GiveawayEntity(openEntryId, null, null))
                                }
                                HighlightResetEvent(entities)
                            }
                        }
                    }
                    else -> null
                }
                // Only a non-null event reaches upstream, so messages that fail to parse are
                // dropped rather than emitted.
                if (highlightEvent != null) {
                    upstream.emit(highlightEvent)
                }
            }
        }
    }
}
