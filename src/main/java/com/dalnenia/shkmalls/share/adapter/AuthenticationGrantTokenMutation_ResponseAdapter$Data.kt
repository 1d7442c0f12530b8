/*
 * Entry adapter for the grant token mutation's data: it reads the one authentication field,
 * building it through the nested adapter chain, and writes it back the same way. Its own fromJson
 * and toJson never open or close braces, so the reader or writer must already be positioned inside
 * the data object.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.AuthenticationGrantTokenMutation

object `AuthenticationGrantTokenMutation_ResponseAdapter$Data` : Adapter<AuthenticationGrantTokenMutation.Data> {
  @JvmField
  val RESPONSE_KEYS: List<String> = listOf(
      "authentication"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticationGrantTokenMutation.Data {
    var authentication: AuthenticationGrantTokenMutation.Authentication? = null

    loop@ while (true) {
      when(reader.selectName(RESPONSE_KEYS)) {
        // Parsing recurses from Data to Authentication to GrantExternalAccess, and obj() opens
        // each nested level.
        0 -> authentication = `AuthenticationGrantTokenMutation_ResponseAdapter$Authentication`.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Reached when the key never matched, and missingField ends the parse with an error instead of
    // returning partial data.
    if (authentication == null) {
        missingField(reader, "authentication");
    }
    return AuthenticationGrantTokenMutation.Data(
      authentication = authentication
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters:  CustomScalarAdapters, value: AuthenticationGrantTokenMutation.Data) {
    writer.name("authentication")
    `AuthenticationGrantTokenMutation_ResponseAdapter$Authentication`.obj().toJson(writer, customScalarAdapters, value.authentication)
  }
}
