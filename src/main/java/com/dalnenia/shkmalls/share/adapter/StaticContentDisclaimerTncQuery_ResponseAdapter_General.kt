/*
 * Reads and writes the disclaimer query's General object, which holds one string field,
 * disclaimerTnc. It neither opens nor closes a JSON object itself, so callers reach it through
 * obj(), as the Data adapter does.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.StaticContentDisclaimerTncQuery

object StaticContentDisclaimerTncQuery_ResponseAdapter_General : Adapter<StaticContentDisclaimerTncQuery.General> {
   val RESPONSE_NAMES: List<String> = listOf("disclaimerTnc")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         StaticContentDisclaimerTncQuery.General {
      var _disclaimerTnc: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // For {"disclaimerTnc":"Terms"}, selectName returns 0 and StringAdapter reads "Terms".
            // The next call finds no matching key and the loop ends.
            0 -> _disclaimerTnc = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return StaticContentDisclaimerTncQuery.General(
         disclaimerTnc = _disclaimerTnc ?: missingField(reader, "disclaimerTnc")
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StaticContentDisclaimerTncQuery.General
   ) {
      writer.name("disclaimerTnc")
      StringAdapter.toJson(writer, customScalarAdapters, value.disclaimerTnc)
   }
}
