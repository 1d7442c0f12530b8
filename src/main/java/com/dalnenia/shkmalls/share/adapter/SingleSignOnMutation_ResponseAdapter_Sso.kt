/*
 * Maps the sso object of the single sign-on mutation, a wrapper around one required session object
 * that the Session adapter parses and writes.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SingleSignOnMutation

object `SingleSignOnMutation_ResponseAdapter$Sso` : Adapter<SingleSignOnMutation.Sso> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
    "session"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleSignOnMutation.Sso {
    var _session: SingleSignOnMutation.Session? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The Session adapter is called through obj(), so it reads from inside the session object
        // and its output is enclosed in braces for it.
        0 -> _session = `SingleSignOnMutation_ResponseAdapter$Session`.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return SingleSignOnMutation.Sso(
      session = _session ?: missingField(reader, "session")
    )
  }

  /**
   * Writing mirrors reading: the one key that fromJson requires is the one key written.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleSignOnMutation.Sso) {
    writer.name("session")
    `SingleSignOnMutation_ResponseAdapter$Session`.obj().toJson(writer, customScalarAdapters, value.session)
  }
}
