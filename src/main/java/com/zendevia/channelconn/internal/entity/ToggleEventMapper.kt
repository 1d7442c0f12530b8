/*
 * Converts enable, disable and reply messages into at most one EntityEvent each and passes it to
 * the collector it was built with; other types are ignored. Unlike the highlight mapper, enable
 * and disable messages always describe a single entity. Parsing goes through the owning handler's
 * helpers.
 */
package com.zendevia.channelconn.internal.entity

import com.zendevia.channelconn.internal.LivestreamMessage
import kotlinx.coroutines.flow.FlowCollector

internal class ToggleEventMapper(
    private val upstream: FlowCollector<EntityEvent>,
    private val owner: EntityEventHandler,
) : FlowCollector<LivestreamMessage> {
    override suspend fun emit(value: LivestreamMessage) {
        if (EntityEventHandler.toggleEventTypes.contains(value.eventType)) {
            with(owner) {
                val interactEvent = when (value.eventType) {
                    "disable_entity" -> {
                        // The inner payload map is required here; a missing or non-map value makes
                        // this cast throw instead of skipping the message.
                        val payload = value.payload["payload"] as Map<*, *>
                        val elapsedTime = parseElapsedTime(value.payload)
                        // An unknown entity type yields null, and nothing is emitted.
                        parseEntity(payload, elapsedTime)?.let { entity ->
                            DisabledEvent(entity, elapsedTime)
                        }
                    }
                    "enable_entity" -> {
                        val payload = value.payload["payload"] as Map<*, *>
                        val elapsedTime = parseElapsedTime(value.payload)
                        parseEntity(payload, elapsedTime)?.let { entity ->
                            EnabledEvent(entity, elapsedTime)
                        }
                    }
                    "phx_reply" -> {
                        // A reply lists disabled entities without elapsed time; an error status or
                        // a missing list emits nothing.
                        if (value.status == "error") {
                            null
                        } else {
                            (value.payload["disabled_entities"] as? List<Map<String, Any?>>)?.let {
                                val entities = it.mapNotNull { entity ->
                                    parseEntity(entity, null)
                                }
                                ResetEvent(entities)
                            }
                        }
                    }
                    else -> null
                }
                if (interactEvent != null) {
                    upstream.emit(interactEvent)
                }
            }
        }
    }
}
