/*
 * Converts a public chat history response into ChatMessages. deserialize reads the entries array
 * into ChatMessage objects, keeping only entries whose status is approved. It also reads the
 * optional next_page object into until and since. Required fields are read with throwing getters,
 * so one malformed approved entry makes the whole call throw.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages

import com.zendevia.common.toList
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessages
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatUserType
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.Reply
import org.json.JSONObject

internal object LivestreamHistoryMessagesDeserializer {

    private const val ELAPSED_TIME_KEY = "elapsed_time"
    private const val ENTRIES_KEY = "entries"
    private const val ID_KEY = "id"
    private const val REPLY_KEY = "reply"
    private const val MESSAGE_KEY = "message_id"
    private const val TEXT_KEY = "text"
    private const val USERNAME_KEY = "username"
    private const val USER_TYPE_KEY = "user_type"
    private const val STATUS_KEY = "status"
    private const val STATUS_APPROVED = "approved"
    private const val UNTIL_KEY = "until"
    private const val SINCE_KEY = "since"
    private const val NEXT_PAGE_KEY = "next_page"
    private const val PRIVATE_THREAD_OWNER_ID_KEY = "private_thread_owner_id"

    /**
     * A missing or non-array entries value gives an empty list rather than an error. Entries for
     * which deserializeChatMessage returns null are dropped, so the list can be shorter than the
     * array.
     */
    private fun deserializeEntries(responseJson: JSONObject): List<ChatMessage> {
        return responseJson.optJSONArray(ENTRIES_KEY)?.toList()?.mapNotNull {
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
     * Each value is null only when its key is absent; a present but non-numeric value becomes NaN
     * through optDouble. Example: {"until": 12.5} gives (12.5, null).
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
     * Any status other than approved returns null before other fields are read, so unapproved
     * entries may omit them; a missing status throws. Approved entries need every field except
     * reply, and a present reply must hold message_id, username and text.
     */
    private fun deserializeChatMessage(chatMessageJson: JSONObject): ChatMessage? {
        val status = chatMessageJson.getString(STATUS_KEY)

        if (status != STATUS_APPROVED) return null

        val id = chatMessageJson.getString(ID_KEY)
        val elapsedTime = chatMessageJson.getDouble(ELAPSED_TIME_KEY)
        val username = chatMessageJson.getString(USERNAME_KEY)
        val userType = chatMessageJson.getString(USER_TYPE_KEY)
        val text = chatMessageJson.getString(TEXT_KEY)
        val privateThreadOwnerId = chatMessageJson.getString(PRIVATE_THREAD_OWNER_ID_KEY)
        val reply = chatMessageJson.optJSONObject(REPLY_KEY)?.let {
            Reply(
                messageId = it.getString(MESSAGE_KEY),
                username = it.getString(USERNAME_KEY),
                text = it.getString(TEXT_KEY)
            )
        }

        val type = ChatUserType.from(userType)

        return ChatMessage(id, elapsedTime, username, type, text, reply, privateThreadOwnerId)
    }
}
