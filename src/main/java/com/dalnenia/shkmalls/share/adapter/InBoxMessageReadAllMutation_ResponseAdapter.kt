/*
 * Converts the JSON response of InBoxMessageReadAllMutation to and from its Kotlin classes, where
 * Data holds a Notification that carries one required Boolean, inboxReadAll. Data.fromJson hands
 * the nested object to the Notification adapter through obj(). Each fromJson reads keys until
 * selectName gives an index outside its list, then throws through missingField if its single key
 * never appeared.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.InBoxMessageReadAllMutation

object InBoxMessageReadAllMutation_ResponseAdapter {
  object Data : Adapter<InBoxMessageReadAllMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "notification"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InBoxMessageReadAllMutation.Data {
      var notification: InBoxMessageReadAllMutation.Notification? = null
      // A repeated key overwrites the earlier value; only an absent key leaves notification null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> notification = Notification.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InBoxMessageReadAllMutation.Data(
        notification = notification ?: missingField(reader, "notification")
      )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        InBoxMessageReadAllMutation.Data) {

      writer.name("notification")
      Notification.obj().toJson(writer, customScalarAdapters, value.notification)
    }
  }

  object Notification : Adapter<InBoxMessageReadAllMutation.Notification> {
    val RESPONSE_NAMES: List<String> = listOf(
      "inboxReadAll"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InBoxMessageReadAllMutation.Notification {
      // Kept nullable only so an absent key can be told apart from false, which is a valid result.
      var inboxReadAll: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> inboxReadAll = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking inboxReadAll throws here instead of falling back to false.
      return InBoxMessageReadAllMutation.Notification(
        inboxReadAll = inboxReadAll ?: missingField(reader, "inboxReadAll")
      )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        InBoxMessageReadAllMutation.Notification) {

      // Writes the flag under the same key that fromJson reads, so the output parses back into an
      // equal Notification.
      writer.name("inboxReadAll")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.inboxReadAll)
    }
  }
}
