/*
 * Reads and writes the top-level result of the single sign-on mutation, which holds one required
 * sso object that the Sso adapter handles; the nesting runs Data, Sso, then Session.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SingleSignOnMutation

object `SingleSignOnMutation_ResponseAdapter$Data` : Adapter<SingleSignOnMutation.Data> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
    "sso"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleSignOnMutation.Data {
    var _sso: SingleSignOnMutation.Sso? = null
    loop@ while (true) {
      // Index 0 is sso, the only name listed; any other result from selectName ends the loop, and
      // a response lacking sso then fails in missingField below.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _sso = `SingleSignOnMutation_ResponseAdapter$Sso`.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return SingleSignOnMutation.Data(
      sso = _sso ?: missingField(reader, "sso")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleSignOnMutation.Data) {
    writer.name("sso")
    `SingleSignOnMutation_ResponseAdapter$Sso`.obj().toJson(writer, customScalarAdapters, value.sso)
  }
}
