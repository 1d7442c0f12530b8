/*
 * Converts the FAQ query's top-level Data object to and from JSON, passing the "general" member to
 * the FAQ General adapter wrapped in obj() so its nested object is opened and closed. Unlike the
 * other Data adapters, Data is built with a positional argument, so general must stay its first
 * constructor parameter.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.StaticContentFaqQuery

object StaticContentFaqQuery_ResponseAdapter_Data : Adapter<StaticContentFaqQuery.Data> {
   val RESPONSE_NAMES: List<String> = listOf("general")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         StaticContentFaqQuery.Data {
      var _general: StaticContentFaqQuery.General? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _general = StaticContentFaqQuery_ResponseAdapter_General.obj()
                  .fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // If "general" never appeared, missingField fails here rather than returning Data with a
      // null member.
      return StaticContentFaqQuery.Data(
         _general ?: missingField(reader, "general"),
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StaticContentFaqQuery.Data
   ) {
      writer.name("general")
      StaticContentFaqQuery_ResponseAdapter_General.obj().toJson(writer,
            customScalarAdapters, value.general)
   }
}
