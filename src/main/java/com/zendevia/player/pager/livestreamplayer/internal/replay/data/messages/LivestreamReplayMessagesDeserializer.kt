/*
 * Turns one JSON response from the replay messages endpoint into a LivestreamChatMessages page.
 * deserialize reads the entries array and keeps only messages whose status is approved. It takes
 * the cursor for the next request from next_page.since, and that value becomes the since parameter
 * LivestreamReplayMessagesApi sends on the following call.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages

import com.zendevia.common.livestream.LivestreamChatMessage
import com.zendevia.common.livestream.Reply
import com.zendevia.common.toList
import org.json.JSONObject

internal object LivestreamReplayMessagesDeserializer {

  private const val NEXT_PAGE_KEY = "next_page"
  private const val ENTRIES_KEY = "entries"
  private const val SINCE_KEY = "since"
  private const val ID_KEY = "id"
  private const val ELAPSED_TIME_KEY = "elapsed_time"
  private const val INSERTED_AT_KEY = "inserted_at"
  private const val USERNAME_KEY = "username"
  private const val USER_TYPE_KEY = "user_type"
  private const val TEXT_KEY = "text"
  private const val REPLY_KEY = "reply"
  private const val MESSAGE_KEY = "message_id"
  private const val STATUS_KEY = "status"
  private const val STATUS_APPROVED = "approved"

  internal fun deserialize(responseJson: JSONObject): LivestreamChatMessages {
    val entries = deserializeEntries(responseJson)
    val since = deserializeNextPage(responseJson)

    return LivestreamChatMessages(
      entries = entries,
      since = since
    )
  }

  private fun deserializeEntries(
    responseJson: JSONObject
  ): List<LivestreamChatMessage> {
    // A missing entries key gives an empty list instead of an error.
    val jsonArray = responseJson.optJSONArray(ENTRIES_KEY)

    return jsonArray?.toList()
      ?.mapNotNull { chatMessageJson ->
        deserializeChatMessage(chatMessageJson)
      } ?: emptyList()
  }

  private fun deserializeChatMessage(chatMessageJson: JSONObject): LivestreamChatMessage? {
    // getString throws JSONException when a key is absent, so a message without status, or an
    // approved one missing any required field, fails the whole page.
    val status = chatMessageJson.getString(STATUS_KEY)
    val isApproved = status == STATUS_APPROVED

    return if (isApproved) {
      val id = chatMessageJson.getString(ID_KEY)
      val elapsedTimeInSec = chatMessageJson.getDouble(ELAPSED_TIME_KEY)
      val insertedAt = chatMessageJson.getString(INSERTED_AT_KEY)
      val username = chatMessageJson.getString(USERNAME_KEY)
      val userType = chatMessageJson.getString(USER_TYPE_KEY)
      val text = chatMessageJson.getString(TEXT_KEY)
      // reply is optional; when present, its message_id, username and text are all required.
      val replyJson = chatMessageJson.optJSONObject(REPLY_KEY)
      val reply = replyJson?.let {
        val replyId = it.getString(MESSAGE_KEY)
        val replyUsername = it.getString(USERNAME_KEY)
        val replyText = it.getString(TEXT_KEY)

        Reply(
          messageId = replyId,
          text = replyText,
          username = replyUsername
        )
      }

      LivestreamChatMessage(
        id = id,
        elapsedTime = elapsedTimeInSec,
        insertedAt = insertedAt,
        username = username,
        userType = userType,
        text = text,
        reply = reply
      )
    } else {
      // Any status other than exactly approved yields null, which mapNotNull in deserializeEntries
      // drops.
      null
    }
  }

  private fun deserializeNextPage(detailsJson: JSONObject?): Double? {
    // No next_page object means there is no next page, and since is null.
    return detailsJson?.optJSONObject(NEXT_PAGE_KEY)?.let {
      deserializeSince(nextPageJson = it)
    }
  }

  private fun deserializeSince(nextPageJson: JSONObject): Double {
    // optDouble yields NaN, not null, when next_page exists without a usable since, so the caller
    // still receives a cursor.
    return nextPageJson.optDouble(SINCE_KEY)
  }
}
