/*
 * Converts the message-deletion mutation response to and from DeleteMessageMutation objects. Data
 * holds a Notification under "notification", and Notification holds the Boolean "deleteMessage".
 * fromJson reads the inner object through an obj()-wrapped adapter and requires every listed key,
 * calling missingField for any that never appeared. toJson writes the keys back in the same order
 * and nesting.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.DeleteMessageMutation

object DeleteMessageMutation_ResponseAdapter {
  object Data : Adapter<DeleteMessageMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMessageMutation.Data {
      var _notification: DeleteMessageMutation.Notification? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Hands the whole "notification" object to Notification. Its own loop ends at that
          // object's last key, and then this outer loop continues.
          0 -> _notification = Notification.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteMessageMutation.Data(
        notification = _notification ?: missingField(reader, "notification")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMessageMutation.Data) {
      writer.name("notification")
      Notification.obj().toJson(writer, customScalarAdapters, value.notification)
    }

    val RESPONSE_NAMES: List<String> = listOf("notification")
  }

  object Notification : Adapter<DeleteMessageMutation.Notification> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMessageMutation.Notification {
      var _deleteMessage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteMessage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the loop ended before "deleteMessage" was seen, _deleteMessage is still null and
      // missingField fails the parse.
      return DeleteMessageMutation.Notification(
        deleteMessage = _deleteMessage ?: missingField(reader, "deleteMessage")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMessageMutation.Notification) {
      writer.name("deleteMessage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteMessage)
    }

    /**
     * Keeping this list in step with the when branch above is what routes the "deleteMessage"
     * value to BooleanAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("deleteMessage")
  }
}
