/*
 * Turns one response page of the replay actions endpoint into LivestreamReplayActions: deserialize
 * reads the entries array and the next page cursor, and each entry goes through deserializeAction,
 * which dispatches on action_type and builds entities through either toEntity (for highlight and
 * unhighlight) or deserializeLivestreamEntity (for enable and disable). Entries whose action or
 * entity type is not recognised, or whose required payload is missing, become null and are dropped
 * from the page. Missing required keys throw from the org.json getters instead, so one malformed
 * entry fails the whole page.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.LivestreamEntity.GiveawayEntity
import com.zendevia.channelconn.LivestreamEntity.LinkEntity
import com.zendevia.channelconn.LivestreamEntity.PollEntity
import com.zendevia.channelconn.LivestreamEntity.ProductEntity
import com.zendevia.channelconn.LivestreamEntity.QuestionEntity
import com.zendevia.channelconn.LivestreamEntity.TriviaGiveawayEntity
import com.zendevia.channelconn.LivestreamEntity.TriviaGiveawayQuestionEntity
import com.zendevia.channelconn.LivestreamEntity.TriviaGiveawayRevealAnswerEntity
import com.zendevia.common.toList
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction.CompleteLivestream
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction.DisableEntity
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction.EnableEntity
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction.HighlightEntity
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction.MultiHighlightEntity
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction.MultiUnhighlightEntity
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction.PinMessage
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction.StreamerJoin
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction.StreamerLeave
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction.UnhighlightEntity
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction.UnpinMessage
import org.json.JSONObject

/**
 * Converts [JSONObject] objects to instances of [LivestreamReplayActions]
 */
internal object LivestreamReplayActionsDeserializer {

    private const val ACTION_ID_KEY = "action_id"

    private const val ELAPSED_TIME_KEY = "elapsed_time"

    private const val PAYLOAD_KEY = "payload"

    private const val ACTION_TYPE_KEY = "action_type"

    private const val NEXT_PAGE_KEY = "next_page"

    private const val SINCE_KEY = "since"

    private const val ENTRIES_KEY = "entries"

    private const val STREAMER_LEAVE_ACTION_TYPE = "streamer_leave"

    private const val PIN_MESSAGE_ACTION_TYPE = "pin_message"

    private const val UNPIN_MESSAGE_ACTION_TYPE = "unpin_message"

    private const val ENABLE_ENTITY_ACTION_TYPE = "enable_entity"

    private const val DISABLE_ENTITY_ACTION_TYPE = "disable_entity"

    private const val ENTITY_TYPE_KEY = "entity_type"

    private const val STREAMER_JOIN_ACTION_TYPE = "streamer_join"

    private const val COMPLETE_LIVE_STREAM_ACTION_TYPE = "complete_live_stream"

    private const val MESSAGE_ID = "message_id"

    private const val MESSAGE_TEXT_KEY = "text"

    private const val USERNAME_KEY = "username"

    private const val ENTITY_TYPE_PRODUCT_VALUE = "product"

    private const val ENTITY_ID_KEY = "entity_id"

    private const val ENTITY_TYPE_LINK_VALUE = "link"

    private const val ENTITY_TYPE_POLL_VALUE = "poll"

    private const val ENTITY_TYPE_QUESTION_VALUE = "question"

    private const val ENTITY_TYPE_GIVEAWAY_VALUE = "giveaway"

    private const val HIGHLIGHT_ENTITY_ACTION_TYPE = "highlight_entity"

    /**
     * Array key for the list of entities in highlight and unhighlight payloads; when it is absent
     * or yields no known entity, the payload itself is read as one entity.
     */
    private const val KEY_ENTITIES = "entities"

    private const val ENTITY_TYPE_TRIVIA_GIVEAWAY_VALUE = "trivia_giveaway"

    private const val UNHIGHLIGHT_ENTITY_ACTION_TYPE = "unhighlight_entity"

    private const val ENTITY_TYPE_TRIVIA_GIVEAWAY_QUESTIONS = "trivia_giveaway_questions"

    private const val ENTITY_TYPE_TRIVIA_GIVEAWAY_REVEAL_ANSWER = "trivia_giveaway_answers"

    /**
     * Optional array of winner strings, read only for trivia giveaway entities; its absence gives
     * an empty list.
     */
    private const val WINNERS_KEY = "winners"

    internal fun deserialize(responseJson: JSONObject): LivestreamReplayActions {
        val entries = deserializeEntries(responseJson)
        val nextPage = deserializeNextPage(responseJson)
        return LivestreamReplayActions(entries, nextPage)
    }

    /**
     * A page without an entries array gives an empty list, and mapNotNull removes actions that
     * deserializeAction rejected, so entries can be shorter than the JSON array.
     */
    private fun deserializeEntries(responseJson: JSONObject) =
        responseJson.optJSONArray(ENTRIES_KEY)?.toList()?.mapNotNull { deserializeAction(it) }
            ?: listOf()

    /**
     * Reads entity_id and entity_type with get and a String cast, so a missing key throws
     * JSONException and a non-string value throws ClassCastException. It recognises more types
     * than deserializeLivestreamEntity, including link, giveaway and the trivia types, and returns
     * null for any other type.
     */
    private fun JSONObject.toEntity(): LivestreamEntity? {
        val id = get(ENTITY_ID_KEY) as String
        val type = get(ENTITY_TYPE_KEY) as String
        return when (type) {
            ENTITY_TYPE_QUESTION_VALUE -> QuestionEntity(id)

            ENTITY_TYPE_PRODUCT_VALUE -> ProductEntity(id)

            ENTITY_TYPE_LINK_VALUE -> LinkEntity(id)

            // The poll is built with null and the giveaway with an empty list as the second
            // argument; nothing else from the payload is read for them.
            ENTITY_TYPE_POLL_VALUE -> PollEntity(id, null)

            ENTITY_TYPE_GIVEAWAY_VALUE -> GiveawayEntity(id, emptyList())

            ENTITY_TYPE_TRIVIA_GIVEAWAY_VALUE -> {
                // Each winners element is read with getString, so {"winners":["a","b"]} gives the
                // entity ["a","b"]; a missing array gives an empty list.
                val winners = optJSONArray(WINNERS_KEY)?.let { array ->
                    (0 until array.length()).map { array.getString(it) }
                } ?: emptyList()

                TriviaGiveawayEntity(id, winners)
            }

            ENTITY_TYPE_TRIVIA_GIVEAWAY_QUESTIONS -> TriviaGiveawayQuestionEntity(id)

            ENTITY_TYPE_TRIVIA_GIVEAWAY_REVEAL_ANSWER -> TriviaGiveawayRevealAnswerEntity(id)

            else -> null
        }
    }

    /**
     * Returns null only when next_page is absent; a next_page object without since gives NaN
     * through optDouble, not null.
     */
    private fun deserializeNextPage(detailsJson: JSONObject?): Double? {
        return detailsJson?.optJSONObject(NEXT_PAGE_KEY)?.let { deserializeSince(it) }
    }

    private fun createHighlightEntity(
        actionId: String,
        elapsedTime: Double,
        payloadJson: JSONObject
    ): LivestreamReplayAction? {
        // toEntity runs before the count, so unknown types are dropped first: an entities array of
        // one product and one type "foo" yields a single-element list and a HighlightEntity, not a
        // MultiHighlightEntity.
        val entities = payloadJson.optJSONArray(KEY_ENTITIES)?.toList()
            ?.mapNotNull { it.toEntity() }

        // If we have multiple entities, the caller expects MultiHighlightEntity
        if (entities != null && entities.size > 1) {
            return MultiHighlightEntity(
                actionId,
                elapsedTime,
                entities
            )
        }

        // Otherwise, use the single entity, or treat the payload itself as a single entity
        val entity = entities?.singleOrNull() ?: payloadJson.toEntity() ?: return null

        // Reaching here means the entities array was absent, empty after filtering, or held
        // exactly one known entity; in the first two cases the payload's own entity_id and
        // entity_type were used, and a missing key there throws from toEntity.
        return HighlightEntity(actionId, elapsedTime, entity)
    }

    /**
     * Applies the same rules as createHighlightEntity, yielding UnhighlightEntity for zero or one
     * entity and MultiUnhighlightEntity for more than one known entity.
     */
    private fun createUnHighlightEntity(
        actionId: String,
        elapsedTime: Double,
        payloadJson: JSONObject
    ): LivestreamReplayAction? {
        val entities = payloadJson.optJSONArray(KEY_ENTITIES)?.toList()
            ?.mapNotNull { it.toEntity() }

        // If we have multiple entities, the caller expects MultiUnhighlightEntity
        if (entities != null && entities.size > 1) {
            return MultiUnhighlightEntity(actionId, elapsedTime, entities)
        }

        // Otherwise, use the single entity, or treat the payload itself as a single entity
        val entity = entities?.singleOrNull() ?: payloadJson.toEntity() ?: return null

        return UnhighlightEntity(actionId, elapsedTime, entity)
    }

    /**
     * action_id, elapsed_time and action_type are required and throw JSONException when missing,
     * while payload is optional; only streamer join, streamer leave and complete succeed without
     * it, and every other type returns null when it is absent.
     */
    private fun deserializeAction(actionJson: JSONObject): LivestreamReplayAction? {
        val actionId = actionJson.getString(ACTION_ID_KEY)
        val elapsedTime = actionJson.getDouble(ELAPSED_TIME_KEY)
        val payload = actionJson.optJSONObject(PAYLOAD_KEY)

        return when (actionJson.getString(ACTION_TYPE_KEY)) {
            STREAMER_JOIN_ACTION_TYPE -> {
                StreamerJoin(actionId, elapsedTime)
            }

            COMPLETE_LIVE_STREAM_ACTION_TYPE -> {
                CompleteLivestream(actionId, elapsedTime)
            }

            STREAMER_LEAVE_ACTION_TYPE -> {
                StreamerLeave(actionId, elapsedTime)
            }

            // Enable and disable go through deserializeLivestreamEntity, which knows only
            // question, product and poll, so an enable_entity payload of type link, for example,
            // returns null and is dropped.
            ENABLE_ENTITY_ACTION_TYPE -> {
                if (payload == null) return null
                val livestreamEntity = deserializeLivestreamEntity(payload)
                    ?: return null

                EnableEntity(
                    actionId,
                    elapsedTime,
                    livestreamEntity
                )
            }

            DISABLE_ENTITY_ACTION_TYPE -> {
                if (payload == null) return null
                val livestreamEntity = deserializeLivestreamEntity(payload)
                    ?: return null

                DisableEntity(actionId, elapsedTime, livestreamEntity)
            }

            // message_id and username fall back to empty strings when absent, but text is required
            // and its absence throws.
            PIN_MESSAGE_ACTION_TYPE -> {
                if (payload == null) return null
                val messageId = deserializeMessageId(payload)
                val messageText = deserializeMessageText(payload)
                val username = deserializeUsername(payload)
                PinMessage(
                    messageId,
                    actionId,
                    elapsedTime,
                    messageText,
                    username
                )
            }

            // An unpin needs only the message id, which is empty when message_id is missing.
            UNPIN_MESSAGE_ACTION_TYPE -> {
                if (payload == null) return null
                val messageId = deserializeMessageId(payload)
                UnpinMessage(messageId, actionId, elapsedTime)
            }

            HIGHLIGHT_ENTITY_ACTION_TYPE -> {
                if (payload == null) return null

                createHighlightEntity(actionId, elapsedTime, payload)
            }

            UNHIGHLIGHT_ENTITY_ACTION_TYPE -> {
                if (payload == null) return null
                return createUnHighlightEntity(actionId, elapsedTime, payload)
            }

            else -> null
        }
    }

    /**
     * Unlike toEntity, reads both keys with getString, so a missing key throws JSONException; it
     * builds only question, product and poll entities and returns null for any other type.
     */
    private fun deserializeLivestreamEntity(entityJson: JSONObject): LivestreamEntity? {
        val id = entityJson.getString(ENTITY_ID_KEY)
        val type = entityJson.getString(ENTITY_TYPE_KEY)
        return when (type) {
            ENTITY_TYPE_QUESTION_VALUE -> QuestionEntity(id)

            ENTITY_TYPE_PRODUCT_VALUE -> ProductEntity(id)

            ENTITY_TYPE_POLL_VALUE -> PollEntity(id, null)

            else -> null
        }
    }

    private fun deserializeMessageId(messageJson: JSONObject): String {
        return messageJson.optString(MESSAGE_ID)
    }

    private fun deserializeMessageText(messageJson: JSONObject): String {
        return messageJson.getString(MESSAGE_TEXT_KEY)
    }

    private fun deserializeUsername(messageJson: JSONObject): String {
        return messageJson.optString(USERNAME_KEY, "")
    }

    private fun deserializeSince(nextPageJson: JSONObject): Double {
        return nextPageJson.optDouble(SINCE_KEY)
    }
}
