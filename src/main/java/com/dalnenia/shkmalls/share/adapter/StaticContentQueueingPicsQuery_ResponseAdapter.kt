/*
 * Converts the JSON data of StaticContentQueueingPicsQuery to and from its Kotlin classes. Data
 * reads or writes the "general" key and hands the nested object to General, which holds the single
 * queueingPics string. Both adapters work inside an object whose braces the caller has already
 * opened. Nested objects therefore go through obj(), which opens and closes that object around the
 * inner adapter.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.StaticContentQueueingPicsQuery

object StaticContentQueueingPicsQuery_ResponseAdapter {
  object Data : Adapter<StaticContentQueueingPicsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StaticContentQueueingPicsQuery.Data {
      // Stays null until the "general" key has been read, so a key that never appears can be
      // detected after the loop.
      var _general: StaticContentQueueingPicsQuery.General? = null

      reader.run loop@{
        while(true) {
          // selectName gives the position of the next name in RESPONSE_NAMES, so 0 means
          // "general". Any other result ends the loop.
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _general = General.obj().fromJson(reader, customScalarAdapters)
            else -> return@loop
          }
        }
      }

      // missingField does not return, so a response that lacks "general" fails here instead of
      // producing a Data.
      return StaticContentQueueingPicsQuery.Data(
        general = _general ?: missingField(reader, "general")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StaticContentQueueingPicsQuery.Data
    ) {
      writer.name("general")
      General.obj().toJson(writer, customScalarAdapters, value.general)
    }

    /**
     * The order of this list fixes the indices that the when branches in fromJson expect.
     */
    val RESPONSE_NAMES: List<String> = listOf("general")
  }

  object General : Adapter<StaticContentQueueingPicsQuery.General> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StaticContentQueueingPicsQuery.General {
      var _queueingPics: String? = null

      reader.run loop@{
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _queueingPics = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> return@loop
          }
        }
      }

      return StaticContentQueueingPicsQuery.General(
        queueingPics = _queueingPics ?: missingField(reader, "queueingPics")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StaticContentQueueingPicsQuery.General
    ) {
      writer.name("queueingPics")
      StringAdapter.toJson(writer, customScalarAdapters, value.queueingPics)
    }

    /**
     * Index 0 must stay paired with the queueingPics branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("queueingPics")
  }
}
