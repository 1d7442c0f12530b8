package app.graphql.adapter

import apollo.adapter.Adapter
import apollo.json.JsonWriter2
import app.gql.input.SsoGainSessionWithCipherTextInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object CipherTextInputAdapter : Adapter<SsoGainSessionWithCipherTextInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): SsoGainSessionWithCipherTextInput {
    // Input objects only go into requests; parsing one is a misuse and throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: SsoGainSessionWithCipherTextInput
  ) {
    // cipherText is passed through as given; no encoding or checking happens here.
    writer.name("cipherText")
    Adapters.a.toJson(writer, customScalarAdapters, value.cipherText)
  }
}
