package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import apollo.json.error.MissingFieldErrors
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.BiometricTokenLoginMutation

object BiometricTokenLoginMutation_ResponseAdapter_Data : ResponseAdapter<BiometricTokenLoginMutation.Data> {
  /**
   * The sole key read here. Index 0 maps to the authentication branch.
   */
  val AUTHENTICATION_NAMES: List<String> = listOf(
    "authentication"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BiometricTokenLoginMutation.Data {
    var authentication: BiometricTokenLoginMutation.Authentication? = null
    while (true) {
      // Only index 0 assigns a value. Any other index from selectName ends the loop.
      when (reader.selectName(AUTHENTICATION_NAMES)) {
        0 -> authentication = Adapters._obj(BiometricTokenLoginMutation_ResponseAdapter_Authentication).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // authentication is required. An absent key ends in MissingFieldErrors.missingField.
    return BiometricTokenLoginMutation.Data(
      authentication = authentication ?: MissingFieldErrors.missingField(reader, "authentication")
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: BiometricTokenLoginMutation.Data) {
    writer.name("authentication")
    Adapters._obj(BiometricTokenLoginMutation_ResponseAdapter_Authentication).toJson(writer, customScalarAdapters, value.authentication)
  }
}
