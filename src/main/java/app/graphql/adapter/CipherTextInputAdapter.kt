/*
 * Serialises GqlSsoGainSessionWithCipherTextInput as a single "cipherText" string field; fromJson
 * always throws because the type is only ever sent.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlSsoGainSessionWithCipherTextInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object CipherTextInputAdapter : Adapter<GqlSsoGainSessionWithCipherTextInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GqlSsoGainSessionWithCipherTextInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlSsoGainSessionWithCipherTextInput
  ) {
    // The name must come before the value, since JsonWriter pairs each name with the next value
    // written; the enclosing object is opened by the caller, not here.
    writer.name("cipherText")
    StringAdapter.toJson(writer, customScalarAdapters, value.cipherText)
  }
}
