/*
 * Decodes and encodes the top-level data object of the change-password mutation. Its one field,
 * registration, is passed to the Registration adapter under an obj() wrapper. The result nests
 * Data, then Registration, then a single Boolean, so reading
 * {"registration":{"ksChangePassword":true}} gives Data whose registration holds true.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ChangePasswordMutation

object `ChangePasswordMutation_ResponseAdapter$Data` : Adapter<ChangePasswordMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("registration")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangePasswordMutation.Data {
    var _registration: ChangePasswordMutation.Registration? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _registration =
            `ChangePasswordMutation_ResponseAdapter$Registration`.obj().fromJson(
                reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without registration throws through missingField instead of producing a Data with
    // no registration.
    return ChangePasswordMutation.Data(
      registration = _registration ?: missingField(reader, "registration")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangePasswordMutation.Data
  ) {
    writer.name("registration")
    `ChangePasswordMutation_ResponseAdapter$Registration`.obj().toJson(writer,
        customScalarAdapters, value.registration)
  }
}
