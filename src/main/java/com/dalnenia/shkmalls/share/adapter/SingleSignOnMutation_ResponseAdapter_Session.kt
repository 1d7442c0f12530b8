/*
 * Maps the session object returned by the single sign-on mutation, made of three required strings:
 * applicationName, data and urlSchema. fromJson fills them in whatever order the keys arrive and
 * fails through missingField if any is absent, and toJson writes them back in list order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SingleSignOnMutation

object `SingleSignOnMutation_ResponseAdapter$Session` : Adapter<SingleSignOnMutation.Session> {
  /**
   * Indices 0, 1 and 2 line up with the three branches in fromJson, so a new field needs both a
   * name in this list and a branch with the next number.
   */
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
    "applicationName",
    "data",
    "urlSchema"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleSignOnMutation.Session {
    var _applicationName: String? = null
    var _data: String? = null
    var _urlSchema: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _applicationName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _data = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _urlSchema = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The ?: checks run in argument order, so a response missing both data and urlSchema reports
    // data first.
    return SingleSignOnMutation.Session(
      applicationName = _applicationName ?: missingField(reader, "applicationName"),
      data = _data ?: missingField(reader, "data"),
      urlSchema = _urlSchema ?: missingField(reader, "urlSchema")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleSignOnMutation.Session) {
    writer.name("applicationName")
    StringAdapter.toJson(writer, customScalarAdapters, value.applicationName)
    writer.name("data")
    StringAdapter.toJson(writer, customScalarAdapters, value.data)
    writer.name("urlSchema")
    StringAdapter.toJson(writer, customScalarAdapters, value.urlSchema)
  }
}
