/*
 * Parses and serialises the authentication object of the biometric token login response, whose one
 * required field, memberLoginV2, carries the tokens. The nested MemberLoginV2 adapter is wrapped
 * with obj() when reading and writing, so its object braces are handled. This adapter's own braces
 * come from the Data adapter that calls it.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.BiometricTokenLoginMutation

object BiometricTokenLoginMutation_ResponseAdapter_Authentication : Adapter<BiometricTokenLoginMutation.Authentication> {
  val MEMBER_LOGIN_V2_NAMES: List<String> = listOf(
    "memberLoginV2"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BiometricTokenLoginMutation.Authentication {
    var memberLoginV2: BiometricTokenLoginMutation.MemberLoginV2? = null
    while (true) {
      when (reader.selectName(MEMBER_LOGIN_V2_NAMES)) {
        0 -> memberLoginV2 = BiometricTokenLoginMutation_ResponseAdapter_MemberLoginV2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing memberLoginV2 key fails here through missingField instead of producing an empty
    // Authentication.
    return BiometricTokenLoginMutation.Authentication(
      memberLoginV2 = memberLoginV2 ?: missingField(reader, "memberLoginV2")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BiometricTokenLoginMutation.Authentication) {
    writer.name("memberLoginV2")
    BiometricTokenLoginMutation_ResponseAdapter_MemberLoginV2.obj().toJson(writer, customScalarAdapters, value.memberLoginV2)
  }
}
