/*
 * Turns the channel's message stream into two filtered event flows and sends interaction messages
 * back through the sender. Each flow hands every message to a mapper, which keeps only its own
 * event types and builds events with parseElapsedTime and parseEntity. These two helpers therefore
 * decide how both mappers read entity data. sendInteraction builds a message and maps the sender's
 * outcome to an InteractResult.
 */
package com.zendevia.channelconn.internal.entity

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.channelconn.internal.LivestreamWebSocketConnection
import com.zendevia.channelconn.internal.MessageObservable
import com.zendevia.channelconn.internal.MessageSender
import com.zendevia.channelconn.internal.NoConnectionResponse
import com.zendevia.channelconn.internal.SendSuccess
import com.zendevia.channelconn.internal.SendTimedOut
import com.zendevia.channelconn.internal.SendWebSocketFailure
import com.zendevia.channelconn.poll.LivestreamPollTally
import kotlinx.coroutines.flow.flow

/**
 * Maps channel messages to entity events and sends entity interactions.
 */
internal class EntityEventHandler(
    messageObservable: MessageObservable,
    val messageSender: MessageSender,
) {
    /**
     * A cold flow: each collector starts its own collection of messageFlow, with a fresh
     * HighlightEventMapper that emits into that collector.
     */
    val highlightFlow = flow<HighlightEntityEvent> { (messageObservable as LivestreamWebSocketConnection).messageFlow.collect(HighlightEventMapper(this, this@EntityEventHandler)) }
    val toggleFlow = flow<EntityEvent> { messageObservable.messageFlow.collect(ToggleEventMapper(this, this@EntityEventHandler)) }

    suspend fun sendInteraction(
        interactionId: String,
        value: String,
        email: String?,
        name: String?
    ): InteractResult {
        val payload = mutableMapOf<String, String?>(
            "interaction_id" to interactionId,
            "value" to value,
        )
        // Optional fields are added only when given, so absent values never appear as null entries
        // in the payload.
        if (email != null) {
            payload["email"] = email
        }
        if (name != null) {
            payload["name"] = name
        }
        val message = LivestreamMessage(
            eventType = "interaction",
            payload = payload.toMap(),
            status = null,
        )
        // The when expression must cover every send result; a websocket failure keeps its cause
        // inside UnknownError.
        return when (val result = messageSender.sendMessage(message)) {
            is SendSuccess -> SuccessResult
            NoConnectionResponse -> EmptyEntity
            SendTimedOut -> TimeOutResult
            is SendWebSocketFailure -> UnknownError(result.cause)
        }
    }

    /**
     * Reads elapsed_time as any number, multiplies it by 1000 and truncates, so 12.3456 becomes
     * 12345; a missing or non-numeric value gives null.
     */
    fun parseElapsedTime(data: Map<*, *>): Long? {
        return (data["elapsed_time"] as? Number)?.toDouble()?.times(1000)?.toLong()
    }

    fun parseEntity(data: Map<*, *>, elapsedTime: Long?): LivestreamEntity? {
        // entity_id and entity_type must both be strings, because these casts throw if either is
        // missing or has another type.
        val id = data["entity_id"] as String
        val entityType = data["entity_type"] as String
        // Unknown entity types give null, so callers that use mapNotNull drop such entries.
        return when (entityType) {
            "trivia_giveaway" -> LivestreamEntity.TriviaGiveawayEntity(id, data["winners"] as? List<String>, elapsedTime)
            "question" -> LivestreamEntity.QuestionEntity(id, elapsedTime)
            "product" -> LivestreamEntity.ProductEntity(id, elapsedTime)
            "link" -> LivestreamEntity.LinkEntity(id, elapsedTime)
            "poll" -> {
                // Every tally key except total becomes an option count, and total is read
                // separately, defaulting to 0. For example, {a=3, b=2, total=5} gives counts {a=3,
                // b=2} and total 5. Each tally value must be a number, or its cast throws.
                LivestreamEntity.PollEntity(
                    id,
                    (data["tally"] as? Map<*, *>)?.let { voteTally ->
                        LivestreamPollTally(
                            voteTally.mapNotNull { (key, elem) ->
                                if (key != "total") {
                                    (key as String) to (elem as Number).toInt()
                                } else null
                            }.toMap(),
                            if (voteTally.containsKey("total")) (voteTally["total"] as Number).toInt() else 0
                        )
                    },
                    elapsedTime,
                )
            }
            "trivia_giveaway_answers" -> LivestreamEntity.TriviaGiveawayRevealAnswerEntity(id, elapsedTime)
            "giveaway" -> LivestreamEntity.GiveawayEntity(id, data["winners"] as? List<String>, elapsedTime)
            "trivia_giveaway_questions" -> LivestreamEntity.TriviaGiveawayQuestionEntity(id, elapsedTime)
            else -> null
        }
    }

    internal companion object {
        /**
         * phx_reply is in both lists, so one reply reaches both mappers; each mapper reads a
         * different key from it.
         */
        val highlightEventTypes = listOf(
            "giveaway_collection",
            "highlight_entity",
            "unhighlight_entity",
            "phx_reply"
        )

        val toggleEventTypes = listOf(
            "disable_entity",
            "enable_entity",
            "phx_reply"
        )
    }
}
