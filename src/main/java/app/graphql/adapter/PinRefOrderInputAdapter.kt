/*
 * Serialises PaymentInitInput as two string fields, "pin" then "refOrderId", and throws on any
 * read.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.PaymentInitInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object PinRefOrderInputAdapter : Adapter<PaymentInitInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PaymentInitInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentInitInput
  ) {
    // Both fields are non-null strings and always written, each as a name followed by its value,
    // so the output is "pin":"…","refOrderId":"…" in that order.
    writer.name("pin")
    StringAdapter.toJson(writer, customScalarAdapters, value.pin)

    writer.name("refOrderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.refOrderId)
  }
}
