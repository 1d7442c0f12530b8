/*
 * Reads and writes the innermost FAQ object, whose only field is the string content. Like the
 * other inner adapters, it does not open or close the JSON object itself, so it must be reached
 * through obj().
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.StaticContentFaqQuery

object StaticContentFaqQuery_ResponseAdapter_Faq : Adapter<StaticContentFaqQuery.Faq> {
   val RESPONSE_NAMES: List<String> = listOf("content")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         StaticContentFaqQuery.Faq {
      var _content: String? = null
      // Stops at the first selectName result other than 0. If content appears twice the later
      // value wins, and if it never appears missingField fails below.
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return StaticContentFaqQuery.Faq(
         content = _content ?: missingField(reader, "content")
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StaticContentFaqQuery.Faq
   ) {
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
   }
}
