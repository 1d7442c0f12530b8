/*
 * Reads and writes the JSON data of StaticContentSsoTncQuery. Data takes the "general" object and
 * passes it to General, which returns the single required ssoTnc string. Writing follows the same
 * outer-to-inner path, with obj() opening and closing the nested object's braces.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.StaticContentSsoTncQuery

object StaticContentSsoTncQuery_ResponseAdapter {
  object Data : Adapter<StaticContentSsoTncQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StaticContentSsoTncQuery.Data {
      var _general: StaticContentSsoTncQuery.General? = null

      reader.run loop@{
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Index 0 is "general", the only name listed. Any other result from selectName stops
            // reading this object.
            0 -> _general = General.obj().fromJson(reader, customScalarAdapters)
            else -> return@loop
          }
        }
      }

      // missingField throws, so a Data is only built when "general" was present.
      return StaticContentSsoTncQuery.Data(
        general = _general ?: missingField(reader, "general")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StaticContentSsoTncQuery.Data
    ) {
      writer.name("general")
      General.obj().toJson(writer, customScalarAdapters, value.general)
    }

    val RESPONSE_NAMES: List<String> = listOf("general")
  }

  object General : Adapter<StaticContentSsoTncQuery.General> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StaticContentSsoTncQuery.General {
      // Null means "ssoTnc" has not been read yet. If it is still null after the loop, it is
      // reported as a missing field.
      var _ssoTnc: String? = null

      reader.run loop@{
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _ssoTnc = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> return@loop
          }
        }
      }

      return StaticContentSsoTncQuery.General(
        ssoTnc = _ssoTnc ?: missingField(reader, "ssoTnc")
      )
    }

    /**
     * Writes only the name and value. The surrounding braces come from the obj() wrapper that Data
     * uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StaticContentSsoTncQuery.General
    ) {
      writer.name("ssoTnc")
      StringAdapter.toJson(writer, customScalarAdapters, value.ssoTnc)
    }

    /**
     * Index 0 of this list is the one the when branch in fromJson expects.
     */
    val RESPONSE_NAMES: List<String> = listOf("ssoTnc")
  }
}
