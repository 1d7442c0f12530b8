/*
 * Converts the FenlaTro query's top-level Data object to and from JSON. Reading loops over keys
 * and hands "general" to the FenlaTro General adapter, wrapped by obj() so the nested object is
 * opened and closed around it. Writing emits the same single key followed by the delegated value.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.StaticContentFenlaTroQuery

object StaticContentFenlaTroQuery_ResponseAdapter_Data : Adapter<StaticContentFenlaTroQuery.Data> {
   val RESPONSE_NAMES: List<String> = listOf("general")

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
   ): StaticContentFenlaTroQuery.Data {
      var _general: StaticContentFenlaTroQuery.General? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _general = StaticContentFenlaTroQuery_ResponseAdapter_General.obj().fromJson(reader
                  ,
                  customScalarAdapters)
            else -> break
         }
      }
      // Reaching here without "general" makes missingField fail, so Data never holds a null
      // General.
      return StaticContentFenlaTroQuery.Data(
         general = _general ?: missingField(reader, "general")
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StaticContentFenlaTroQuery.Data
   ) {
      writer.name("general")
      StaticContentFenlaTroQuery_ResponseAdapter_General.obj().toJson(writer,
            customScalarAdapters, value.general)
   }
}
