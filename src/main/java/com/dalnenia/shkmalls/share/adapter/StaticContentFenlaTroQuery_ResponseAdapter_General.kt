/*
 * Reads and writes the FenlaTro query's General object, whose only field is the string fenlaTro.
 * It leaves opening and closing the JSON object to the obj() wrapper used by the Data adapter.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.StaticContentFenlaTroQuery

object StaticContentFenlaTroQuery_ResponseAdapter_General : Adapter<StaticContentFenlaTroQuery.General> {
   val RESPONSE_NAMES: List<String> = listOf("fenlaTro")

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
   ): StaticContentFenlaTroQuery.General {
      var _fenlaTro: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // Given {"fenlaTro":"x"}, selectName returns 0 and StringAdapter reads "x". The next
            // selectName finds no further matching key, returns a value other than 0 and ends the
            // loop.
            0 -> _fenlaTro = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return StaticContentFenlaTroQuery.General(
         fenlaTro = _fenlaTro ?: missingField(reader, "fenlaTro")
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StaticContentFenlaTroQuery.General
   ) {
      writer.name("fenlaTro")
      StringAdapter.toJson(writer, customScalarAdapters, value.fenlaTro)
   }
}
