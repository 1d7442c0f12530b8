/*
 * Converts the disclaimer query's top-level Data object to and from JSON. Reading scans keys and
 * passes the "general" value to the General adapter, which obj() wraps so that the nested JSON
 * object is opened and closed around it. Writing emits the same key and delegates the same way.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.StaticContentDisclaimerTncQuery

object StaticContentDisclaimerTncQuery_ResponseAdapter_Data : Adapter<StaticContentDisclaimerTncQuery.Data> {
   val RESPONSE_NAMES: List<String> = listOf("general")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         StaticContentDisclaimerTncQuery.Data {
      var _general: StaticContentDisclaimerTncQuery.General? = null
      // Runs until selectName returns something other than 0, which is the index of "general" in
      // RESPONSE_NAMES. A repeated key overwrites the earlier value.
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _general = StaticContentDisclaimerTncQuery_ResponseAdapter_General.obj().fromJson(reader,
                  customScalarAdapters)
            else -> break
         }
      }
      return StaticContentDisclaimerTncQuery.Data(
         general = _general ?: missingField(reader, "general")
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StaticContentDisclaimerTncQuery.Data
   ) {
      writer.name("general")
      StaticContentDisclaimerTncQuery_ResponseAdapter_General.obj().toJson(writer,
            customScalarAdapters, value.general)
   }
}
