package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import apollo.json.error.MissingFieldErrors
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.BiometricTokenLoginMutation

object BiometricTokenLoginMutation_ResponseAdapter_Authentication : ResponseAdapter<BiometricTokenLoginMutation.Authentication> {
  /**
   * Single key. Index 0 matches the when branch, and any other result ends the loop.
   */
  val MEMBER_LOGIN_V2_NAMES: List<String> = listOf(
    "memberLoginV2"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BiometricTokenLoginMutation.Authentication {
    var memberLoginV2: BiometricTokenLoginMutation.MemberLoginV2? = null
    while (true) {
      when (reader.selectName(MEMBER_LOGIN_V2_NAMES)) {
        0 -> memberLoginV2 = Adapters._obj(BiometricTokenLoginMutation_ResponseAdapter_MemberLoginV2).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // memberLoginV2 is required, so a response without it reaches MissingFieldErrors.missingField
    // instead of yielding null.
    return BiometricTokenLoginMutation.Authentication(
      memberLoginV2 = memberLoginV2 ?: MissingFieldErrors.missingField(reader, "memberLoginV2")
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: BiometricTokenLoginMutation.Authentication) {
    // Writes the key, then delegates to the MemberLoginV2 adapter, which emits all three tokens.
    writer.name("memberLoginV2")
    Adapters._obj(BiometricTokenLoginMutation_ResponseAdapter_MemberLoginV2).toJson(writer, customScalarAdapters, value.memberLoginV2)
  }
}
