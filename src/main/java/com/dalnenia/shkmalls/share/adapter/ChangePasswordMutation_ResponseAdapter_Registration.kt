/*
 * Converts the registration object of the change-password mutation between JSON and
 * ChangePasswordMutation.Registration. The object carries only the Boolean ksChangePassword.
 * toJson writes the name and value without braces and leaves those to the obj() wrapper used by
 * the Data adapter.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.ChangePasswordMutation

object `ChangePasswordMutation_ResponseAdapter$Registration` :
    Adapter<ChangePasswordMutation.Registration> {
  private val RESPONSE_NAMES: List<String> = listOf("ksChangePassword")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangePasswordMutation.Registration {
    var _ksChangePassword: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _ksChangePassword = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A false value passes the elvis check, because only null triggers missingField, so false is
    // kept as it is.
    return ChangePasswordMutation.Registration(
      ksChangePassword = _ksChangePassword ?: missingField(reader, "ksChangePassword")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangePasswordMutation.Registration
  ) {
    writer.name("ksChangePassword")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.ksChangePassword)
  }
}
