package app.graphql.adapter

import apollo.adapter.Adapter
import apollo.json.JsonWriter2
import app.gql.input.VerifyPinInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object PinInputAdapter : Adapter<VerifyPinInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): VerifyPinInput {
    // Input objects only go out in requests; reading one throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: VerifyPinInput
  ) {
    // The pin is written as passed in, with no Optional check, so it must always be set.
    writer.name("pin")
    Adapters.a.toJson(writer, customScalarAdapters, value.pin)
  }
}
