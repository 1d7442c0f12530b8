/*
 * Innermost adapter of the grant token response, turning {"accessToken": "..."} into a
 * GrantExternalAccess that carries the token string, and back. Reading stops at the first
 * selectName result other than 0, and then the token is required. Writing emits only the name and
 * the string value, because the enclosing adapter's obj() wrapper supplies the braces.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.AuthenticationGrantTokenMutation

object `AuthenticationGrantTokenMutation_ResponseAdapter$GrantExternalAccess` : Adapter<AuthenticationGrantTokenMutation.GrantExternalAccess> {
  @JvmField
  val RESPONSE_KEYS: List<String> = listOf(
      "accessToken"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticationGrantTokenMutation.GrantExternalAccess {
    var accessToken: String? = null

    loop@ while (true) {
      when(reader.selectName(RESPONSE_KEYS)) {
        // StringAdapter reads the JSON string value, and a later duplicate key would replace it.
        0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // missingField returns Nothing, so accessToken is smart-cast to String for the constructor.
    if (accessToken == null) {
        missingField(reader, "accessToken");
    }
    return AuthenticationGrantTokenMutation.GrantExternalAccess(
      accessToken = accessToken
    )
  }

  /**
   * Example: a token "abc" produces "accessToken": "abc" inside the object the enclosing adapter
   * opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters:  CustomScalarAdapters, value: AuthenticationGrantTokenMutation.GrantExternalAccess) {
    writer.name("accessToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
  }
}
