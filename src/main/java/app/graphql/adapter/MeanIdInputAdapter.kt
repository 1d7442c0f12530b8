package app.graphql.adapter

import apollo.adapter.Adapter
import apollo.json.JsonWriter2
import app.gql.input.PaymentMeanDeleteInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object MeanIdInputAdapter : Adapter<PaymentMeanDeleteInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PaymentMeanDeleteInput {
    // Never read from responses; only written into requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentMeanDeleteInput
  ) {
    // meanId is required, so it is written without a Present check.
    writer.name("meanId")
    Adapters.b.toJson(writer, customScalarAdapters, value.meanId)
  }
}
