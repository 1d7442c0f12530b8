package app.graphql.adapter

import apollo.adapter.GqlAdapters.AdapterSupport
import apollo.adapter.GqlAdapters.JsonAdapter
import apollo.json.JsonWriter2
import app.gql.input.PaymentMeansSetDefaultInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Writes PaymentMeansSetDefaultInput as a single meanId field. The enclosing object is not opened
 * or closed here.
 */
object MeanIdAdapter : JsonAdapter {
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // A value of any other type fails this cast with ClassCastException.
        when (val value = value as PaymentMeansSetDefaultInput) {
            else -> {
                writer.name("meanId")
                Adapters.b.toJson(writer, customScalarAdapters, value.meanId)
            }
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Input-only: any attempt to parse this type throws.
        throw AdapterSupport.newIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
