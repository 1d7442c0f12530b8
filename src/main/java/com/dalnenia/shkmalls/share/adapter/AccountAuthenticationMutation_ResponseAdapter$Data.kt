/*
 * Reads and writes the top-level data of the account authentication mutation, which wraps one
 * nested authentication object. The nested adapter is wrapped with obj(), which opens and closes
 * the inner JSON object around the leaf adapter's field handling, so the leaf never handles braces
 * itself.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.AccountAuthenticationMutation

object `AccountAuthenticationMutation_ResponseAdapter$Data` : Adapter<AccountAuthenticationMutation.Data> {
  @JvmField
  val RESPONSE_KEYS: List<String> = listOf(
      "authentication"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountAuthenticationMutation.Data {
    var authentication: AccountAuthenticationMutation.Authentication? = null

    // Any selectName result other than 0 ends the loop, and a repeated key would overwrite the
    // earlier value.
    loop@ while (true) {
      when(reader.selectName(RESPONSE_KEYS)) {
        0 -> authentication = `AccountAuthenticationMutation_ResponseAdapter$Authentication`.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // missingField returns Nothing, so after this check the compiler treats authentication as
    // non-null for the constructor below.
    if (authentication == null) {
        missingField(reader, "authentication");
    }
    return AccountAuthenticationMutation.Data(
      authentication = authentication
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters:  CustomScalarAdapters, value: AccountAuthenticationMutation.Data) {
    writer.name("authentication")
    `AccountAuthenticationMutation_ResponseAdapter$Authentication`.obj().toJson(writer, customScalarAdapters, value.authentication)
  }
}
