/*
 * Serializes GqlJDPaymentQueryPaymentV1Input as a single required orderId string, inside an object
 * that the caller opens and closes. Reading is rejected with IllegalStateException.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlJDPaymentQueryPaymentV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object OrderIdAdapter : com.apollographql.apollo.api.Adapter<Any> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // A value of any other type throws ClassCastException at this cast.
        val value = value as GqlJDPaymentQueryPaymentV1Input
        writer.name("orderId")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }
}
