/*
 * Converts a JSON object holding one Boolean, memberAuthorize, into an Authentication and back.
 * fromJson reads fields until the key lookup stops matching, then requires that the field arrived.
 * toJson writes only the name and value; the object braces come from the obj() wrapper in the Data
 * adapter.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.AccountAuthenticationMutation

object `AccountAuthenticationMutation_ResponseAdapter$Authentication` : Adapter<AccountAuthenticationMutation.Authentication> {
  /**
   * A key's position in this list is the index selectName returns, so 0 means memberAuthorize.
   */
  @JvmField
  val RESPONSE_KEYS: List<String> = listOf(
      "memberAuthorize"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountAuthenticationMutation.Authentication {
    var memberAuthorize: Boolean? = null

    loop@ while (true) {
      when(reader.selectName(RESPONSE_KEYS)) {
        0 -> memberAuthorize = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Example: {} leaves the value null and the parse fails here, while {"memberAuthorize": true}
    // passes with true.
    if (memberAuthorize == null) {
        missingField(reader, "memberAuthorize");
    }
    return AccountAuthenticationMutation.Authentication(
      memberAuthorize = memberAuthorize
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters:  CustomScalarAdapters, value: AccountAuthenticationMutation.Authentication) {
    writer.name("memberAuthorize")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.memberAuthorize)
  }
}
