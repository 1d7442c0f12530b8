/*
 * Reads and writes the JSON data of StaticContentSettingQuery as a three-level tree. Data holds
 * "general", General holds the strings disclaimerTnc and appTnc plus a nested "faq" object, and
 * Faq holds one content string. Each fromJson collects fields in nullable locals while the reader
 * walks the current object, then builds the result only if every field arrived. toJson mirrors
 * this: it writes names in a fixed order and passes nested objects through obj(), which opens and
 * closes their braces.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.StaticContentSettingQuery

object StaticContentSettingQuery_ResponseAdapter {
  object Data : Adapter<StaticContentSettingQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StaticContentSettingQuery.Data {
      var _general: StaticContentSettingQuery.General? = null

      reader.run loop@{
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _general = General.obj().fromJson(reader, customScalarAdapters)
            else -> return@loop
          }
        }
      }

      return StaticContentSettingQuery.Data(
        general = _general ?: missingField(reader, "general")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StaticContentSettingQuery.Data
    ) {
      writer.name("general")
      General.obj().toJson(writer, customScalarAdapters, value.general)
    }

    val RESPONSE_NAMES: List<String> = listOf("general")
  }

  object General : Adapter<StaticContentSettingQuery.General> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StaticContentSettingQuery.General {
      // All three locals start null and are filled in whatever order the keys appear in the JSON.
      // A key seen twice keeps the later value.
      var _disclaimerTnc: String? = null
      var _appTnc: String? = null
      var _faq: StaticContentSettingQuery.Faq? = null

      reader.run loop@{
        while(true) {
          // Branch numbers match positions in RESPONSE_NAMES. For the key "faq", selectName
          // returns 2, so the nested object goes to Faq. Any other result ends the loop.
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _disclaimerTnc = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _appTnc = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _faq = Faq.obj().fromJson(reader, customScalarAdapters)
            else -> return@loop
          }
        }
      }

      // Each field is checked on its own, so a missing "appTnc" throws through missingField with
      // that name even when the other two were read.
      return StaticContentSettingQuery.General(
        disclaimerTnc = _disclaimerTnc ?: missingField(reader, "disclaimerTnc"),
        appTnc = _appTnc ?: missingField(reader, "appTnc"),
        faq = _faq ?: missingField(reader, "faq")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StaticContentSettingQuery.General
    ) {
      // Keys are written in the order disclaimerTnc, appTnc, faq, whatever order they were read
      // in.
      writer.name("disclaimerTnc")
      StringAdapter.toJson(writer, customScalarAdapters, value.disclaimerTnc)
      writer.name("appTnc")
      StringAdapter.toJson(writer, customScalarAdapters, value.appTnc)
      writer.name("faq")
      Faq.obj().toJson(writer, customScalarAdapters, value.faq)
    }

    /**
     * Reordering this list shifts the indices and sends values to the wrong fields unless the when
     * branches are renumbered to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("disclaimerTnc", "appTnc", "faq")
  }

  object Faq : Adapter<StaticContentSettingQuery.Faq> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StaticContentSettingQuery.Faq {
      var _content: String? = null

      reader.run loop@{
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> return@loop
          }
        }
      }

      // Without "content" the parse fails here, so an empty faq object cannot be read.
      return StaticContentSettingQuery.Faq(
        content = _content ?: missingField(reader, "content")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StaticContentSettingQuery.Faq
    ) {
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }

    val RESPONSE_NAMES: List<String> = listOf("content")
  }
}
