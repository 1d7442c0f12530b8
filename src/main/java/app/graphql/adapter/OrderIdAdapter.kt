package app.graphql.adapter

import apollo.adapter.GqlAdapters.AdapterSupport
import apollo.adapter.GqlAdapters.JsonAdapter
import apollo.json.JsonWriter2
import app.gql.input.GqlJDPaymentQueryPaymentV1Input
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Writes only the orderId field of a GqlJDPaymentQueryPaymentV1Input. The enclosing object is
 * never opened or closed here.
 */
object OrderIdAdapter : JsonAdapter {
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Any other input type fails this cast with ClassCastException.
        val value = value as GqlJDPaymentQueryPaymentV1Input
        writer.name("orderId")
        Adapters.a.toJson(writer, customScalarAdapters, value.orderId)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Input types are only ever written, so reading always throws.
        throw AdapterSupport.newIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
