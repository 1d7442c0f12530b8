/*
 * Top-level Data adapter for the biometric token login mutation. It reads the single
 * authentication field and passes its contents to the Authentication adapter through obj(), and
 * that chain continues down to MemberLoginV2. Because toJson writes only the field name and value,
 * the caller handles the outer object around Data.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.BiometricTokenLoginMutation

object BiometricTokenLoginMutation_ResponseAdapter_Data : Adapter<BiometricTokenLoginMutation.Data> {
  val AUTHENTICATION_NAMES: List<String> = listOf(
    "authentication"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BiometricTokenLoginMutation.Data {
    var authentication: BiometricTokenLoginMutation.Authentication? = null
    // If the same key appears twice, the later value replaces the earlier one, since each match
    // simply reassigns authentication.
    while (true) {
      when (reader.selectName(AUTHENTICATION_NAMES)) {
        0 -> authentication = BiometricTokenLoginMutation_ResponseAdapter_Authentication.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BiometricTokenLoginMutation.Data(
      authentication = authentication ?: missingField(reader, "authentication")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BiometricTokenLoginMutation.Data) {
    writer.name("authentication")
    BiometricTokenLoginMutation_ResponseAdapter_Authentication.obj().toJson(writer, customScalarAdapters, value.authentication)
  }
}
