/*
 * Turns a private messages response into LivestreamChatMessages, which holds a list of chat
 * messages and an optional next page value. deserialize reads the entries array and the next_page
 * object separately, so a problem in one does not change how the other is read. Each entry is
 * mapped field by field. The core fields are read strictly, while the thread owner and the reply
 * are read leniently.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages

import com.zendevia.common.livestream.LivestreamChatMessage
import com.zendevia.common.livestream.Reply
import com.zendevia.common.toList
import org.json.JSONObject

internal object LivestreamReplayPrivateMessagesDeserializer {

    private const val SINCE_KEY = "since"
    private const val ENTRIES_KEY = "entries"
    private const val NEXT_PAGE_KEY = "next_page"
    private const val MESSAGE_KEY = "message_id"
    private const val ELAPSED_TIME_KEY = "elapsed_time"
    private const val ID_KEY = "id"
    private const val INSERTED_AT_KEY = "inserted_at"
    private const val USERNAME_KEY = "username"
    private const val USER_TYPE_KEY = "user_type"
    private const val TEXT_KEY = "text"
    private const val REPLY_KEY = "reply"
    private const val PRIVATE_THREAD_OWNER_ID_KEY = "private_thread_owner_id"

    internal fun deserialize(responseJson: JSONObject): LivestreamChatMessages {
        val entries = deserializeEntries(responseJson)
        val nextPage = deserializeNextPage(responseJson)
        return LivestreamChatMessages(entries, nextPage)
    }

    private fun deserializeEntries(responseJson: JSONObject): List<LivestreamChatMessage> {
        // A missing entries key, or one whose value is not an array, gives an empty list instead
        // of an error; a null from toList is also turned into an empty list.
        val entriesArray = responseJson.optJSONArray(ENTRIES_KEY) ?: return emptyList()
        return entriesArray
            .toList()
            ?.map { chatMessageJson -> deserializeChatMessage(chatMessageJson) }
            .orEmpty()
    }

    private fun deserializeChatMessage(chatMessageJson: JSONObject): LivestreamChatMessage {
        // getString and getDouble throw JSONException when a key is absent, so one malformed entry
        // makes the whole page fail.
        val id = chatMessageJson.getString(ID_KEY)
        val elapsedTime = chatMessageJson.getDouble(ELAPSED_TIME_KEY)
        val insertedAt = chatMessageJson.getString(INSERTED_AT_KEY)
        val username = chatMessageJson.getString(USERNAME_KEY)
        val userType = chatMessageJson.getString(USER_TYPE_KEY)
        val text = chatMessageJson.getString(TEXT_KEY)
        // optString returns an empty string when the key is absent, so messages without a thread
        // owner still deserialize.
        val privateThreadOwnerId = chatMessageJson.optString(PRIVATE_THREAD_OWNER_ID_KEY)
        val replyJson = chatMessageJson.optJSONObject(REPLY_KEY)
        // A Reply is built only when a reply object is present; any of its missing fields becomes
        // an empty string.
        val reply = replyJson?.let { Reply(it.optString(MESSAGE_KEY), it.optString(TEXT_KEY), it.optString(USERNAME_KEY)) }

        return LivestreamChatMessage(id, elapsedTime, insertedAt, username, userType, text, reply, privateThreadOwnerId)
    }

    private fun deserializeNextPage(detailsJson: JSONObject?): Double? {
        // When next_page is absent or is not an object, nextPage is null.
        val nextPageJson = detailsJson?.optJSONObject(NEXT_PAGE_KEY) ?: return null
        return deserializeSince(nextPageJson)
    }

    private fun deserializeSince(nextPageJson: JSONObject): Double {
        // optDouble returns NaN when since is missing or not numeric, so a next_page object
        // without since gives NaN, not null.
        return nextPageJson.optDouble(SINCE_KEY)
    }
}
