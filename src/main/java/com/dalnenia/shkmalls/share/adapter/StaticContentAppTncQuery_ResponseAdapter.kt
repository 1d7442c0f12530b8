/*
 * Parses and writes the response of the app terms query: Data wraps a general object, which
 * carries one required string, appTnc. Data.fromJson hands the nested object to General through
 * obj(), which opens and closes the JSON object around it, and General reads the string with
 * StringAdapter. Each level stops at the first selectName result that is not a listed index. Each
 * level also fails through missingField when its one field was never read.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.StaticContentAppTncQuery
import com.apollographql.apollo.api.json.JsonWriter

object StaticContentAppTncQuery_ResponseAdapter {
  object Data : Adapter<StaticContentAppTncQuery.Data> {
    @JvmField
    val responseFieldNames = listOf("general")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StaticContentAppTncQuery.Data {
      var general: StaticContentAppTncQuery.General? = null
      loop@while(true) {
        when(reader.selectName(responseFieldNames)) {
          0 -> general = General.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If no general field was read, missingField fails the parse.
      return StaticContentAppTncQuery.Data(
        general = general ?: missingField(reader, "general")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StaticContentAppTncQuery.Data) {
      writer.name("general")
          General.obj().toJson(writer, customScalarAdapters, value.general)
    }

  }

  object General : Adapter<StaticContentAppTncQuery.General> {
    @JvmField
    val responseFieldNames = listOf("appTnc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StaticContentAppTncQuery.General {
      var appTnc: String? = null
      loop@while(true) {
        when(reader.selectName(responseFieldNames)) {
          0 -> appTnc = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // appTnc is required, so a response without it fails here instead of yielding General with
      // null text.
      return StaticContentAppTncQuery.General(
        appTnc = appTnc ?: missingField(reader, "appTnc")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StaticContentAppTncQuery.General) {
      writer.name("appTnc")
          // Only the field is written; the surrounding braces come from General.obj() in
          // Data.toJson.
          StringAdapter.toJson(writer, customScalarAdapters, value.appTnc)
    }

  }
}
