/*
 * Converts a private chat history response into ChatMessages, with until and since read from
 * next_page. It differs from the public deserializer in three ways: it has no status filter, so
 * every entry is kept; it also reads inserted_at; and it reads private_thread_owner_id and the
 * reply fields leniently. A single entry missing a required field still makes the whole call
 * throw.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages

import com.zendevia.common.toList
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessages
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatUserType
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.Reply
import org.json.JSONObject

internal object LivestreamHistoryPrivateMessagesDeserializer {

    private const val ELAPSED_TIME_KEY = "elapsed_time"
    private const val INSERTED_AT_KEY = "inserted_at"
    private const val ENTRIES_KEY = "entries"
    private const val ID_KEY = "id"
    private const val REPLY_KEY = "reply"
    private const val MESSAGE_KEY = "message_id"
    private const val TEXT_KEY = "text"
    private const val USERNAME_KEY = "username"
    private const val USER_TYPE_KEY = "user_type"
    private const val UNTIL_KEY = "until"
    private const val SINCE_KEY = "since"
    private const val NEXT_PAGE_KEY = "next_page"
    private const val PRIVATE_THREAD_OWNER_ID_KEY = "private_thread_owner_id"

    /**
     * Uses map rather than mapNotNull, so the result has one message per array element. A missing
     * or non-array entries value gives an empty list.
     */
    private fun deserializeEntries(responseJson: JSONObject): List<ChatMessage> {
        return responseJson.optJSONArray(ENTRIES_KEY)?.toList()?.map {
            deserializeChatMessage(it)
        } ?: emptyList()
    }

    /**
     * Gives (null, null) when next_page is absent or is not an object.
     */
    private fun deserializeNextPage(detailsJson: JSONObject?): Pair<Double?, Double?> {
        return detailsJson?.optJSONObject(NEXT_PAGE_KEY)?.let {
            deserializeUntilAndSince(it)
        } ?: Pair(null, null)
    }

    /**
     * A value is null only when its key is absent; a present but non-numeric value becomes NaN.
     * Example: {"since": 3.0} gives (null, 3.0).
     */
    private fun deserializeUntilAndSince(
        nextPageJson: JSONObject
    ) = Pair(
        if (nextPageJson.has(UNTIL_KEY)) nextPageJson.optDouble(UNTIL_KEY) else null,
        if (nextPageJson.has(SINCE_KEY)) nextPageJson.optDouble(SINCE_KEY) else null
    )

    internal fun deserialize(responseJson: JSONObject): ChatMessages {
        val entries = deserializeEntries(responseJson)
        val nextPage = deserializeNextPage(responseJson)
        return ChatMessages(
            entries = entries,
            until = nextPage.first,
            since = nextPage.second
        )
    }

    /**
     * id, elapsed_time, inserted_at, username, user_type and text are required, and getString or
     * getDouble throws if any is missing. private_thread_owner_id uses optString, so its absence
     * does not throw.
     */
    private fun deserializeChatMessage(chatMessageJson: JSONObject): ChatMessage {
        val id = chatMessageJson.getString(ID_KEY)
        val elapsedTime = chatMessageJson.getDouble(ELAPSED_TIME_KEY)
        val insertedAt = chatMessageJson.getString(INSERTED_AT_KEY)
        val username = chatMessageJson.getString(USERNAME_KEY)
        val userType = chatMessageJson.getString(USER_TYPE_KEY)
        val text = chatMessageJson.getString(TEXT_KEY)
        val privateThreadOwnerId = chatMessageJson.optString(PRIVATE_THREAD_OWNER_ID_KEY)
        // reply is optional. Its inner fields use optString, so a reply object missing message_id,
        // username or text still builds a Reply instead of failing the response.
        val reply = chatMessageJson.optJSONObject(REPLY_KEY)?.let {
            Reply(
                messageId = it.optString(MESSAGE_KEY),
                username = it.optString(USERNAME_KEY),
                text = it.optString(TEXT_KEY)
            )
        }

        val type = ChatUserType.from(userType)

        // insertedAt is passed as an eighth argument, which the public deserializer does not
        // supply.
        return ChatMessage(
            id,
            elapsedTime,
            username,
            type,
            text,
            reply,
            privateThreadOwnerId,
            insertedAt
        )
    }
}
