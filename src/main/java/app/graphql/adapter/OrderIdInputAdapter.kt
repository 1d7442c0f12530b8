/*
 * Sends ParkingPaymentStatusInput as one required "orderId" string key. The type is input only, so
 * fromJson always throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.ParkingPaymentStatusInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object OrderIdInputAdapter : Adapter<Any> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // Any value of another type fails here with ClassCastException before the orderId key is
    // written.
    val input = value as ParkingPaymentStatusInput
    writer.name("orderId")
    val orderIdAdapter = StringAdapter
    orderIdAdapter.toJson(writer, customScalarAdapters, input.orderId)
  }
}
