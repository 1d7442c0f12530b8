/*
 * Reads and writes the FAQ query's General object, which nests one Faq object under the key "faq".
 * It sits between the Data and Faq adapters: Data reaches it through obj(), and it in turn wraps
 * the Faq adapter in obj(), so each nesting level opens and closes its own JSON object.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.StaticContentFaqQuery

object StaticContentFaqQuery_ResponseAdapter_General : Adapter<StaticContentFaqQuery.General> {
   val RESPONSE_NAMES: List<String> = listOf("faq")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         StaticContentFaqQuery.General {
      var _faq: StaticContentFaqQuery.Faq? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _faq = StaticContentFaqQuery_ResponseAdapter_Faq.obj()
                  .fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // General is built positionally, so faq must stay its first constructor parameter.
      return StaticContentFaqQuery.General(
         _faq ?: missingField(reader, "faq"),
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StaticContentFaqQuery.General
   ) {
      writer.name("faq")
      StaticContentFaqQuery_ResponseAdapter_Faq.obj().toJson(writer, customScalarAdapters,
            value.faq)
   }
}
