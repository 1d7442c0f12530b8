/*
 * Converts the member login result, which holds three required token strings, between JSON and
 * MemberLoginV2. fromJson accepts the keys in any order and checks them only after the loop. The
 * first absent token, in the order accessToken, refreshToken, ksAccessToken, is the one
 * missingField reports. toJson emits the names in list order inside an object the caller opens and
 * closes.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.BiometricTokenLoginMutation

object BiometricTokenLoginMutation_ResponseAdapter_MemberLoginV2 : Adapter<BiometricTokenLoginMutation.MemberLoginV2> {
  /**
   * List positions are the case labels in fromJson, so reordering them requires changing the when
   * branches too.
   */
  val TOKEN_FIELD_NAMES: List<String> = listOf(
    "accessToken",
    "refreshToken",
    "ksAccessToken"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BiometricTokenLoginMutation.MemberLoginV2 {
    var accessToken: String? = null
    var refreshToken: String? = null
    var ksAccessToken: String? = null
    // All three tokens share StringAdapter, so only the index decides which variable is set.
    while (true) {
      // For {"ksAccessToken":"k","accessToken":"a"}, selectName yields 2, then 0, leaving
      // refreshToken null, so construction fails on refreshToken.
      when (reader.selectName(TOKEN_FIELD_NAMES)) {
        0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> ksAccessToken = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BiometricTokenLoginMutation.MemberLoginV2(
      accessToken = accessToken ?: missingField(reader, "accessToken"),
      refreshToken = refreshToken ?: missingField(reader, "refreshToken"),
      ksAccessToken = ksAccessToken ?: missingField(reader, "ksAccessToken")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BiometricTokenLoginMutation.MemberLoginV2) {
    writer.name("accessToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

    writer.name("refreshToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)

    writer.name("ksAccessToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.ksAccessToken)
  }
}
