/*
 * Serialises GqlVerifyPinInput as a single "pin" string field inside an object the caller has
 * opened; reading is never valid and throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlVerifyPinInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object PinInputAdapter : Adapter<GqlVerifyPinInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GqlVerifyPinInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlVerifyPinInput
  ) {
    writer.name("pin")
    // The pin is written as a JSON string, so leading zeros are kept, e.g. "0123" stays "0123".
    StringAdapter.toJson(writer, customScalarAdapters, value.pin)
  }
}
