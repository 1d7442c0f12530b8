/*
 * Serializes GqlPaymentMeansSetDefaultInput for outgoing requests only. fromJson throws, so this
 * input type is never parsed from a response.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlPaymentMeansSetDefaultInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Writes GqlPaymentMeansSetDefaultInput as a single meanId field. The enclosing object is not opened
 * or closed here.
 */
object MeanIdAdapter : com.apollographql.apollo.api.Adapter<Any> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The cast throws ClassCastException for any other type, and the when has just one else
        // branch, which always runs.
        when (val value = value as GqlPaymentMeansSetDefaultInput) {
            else -> {
                writer.name("meanId")
                // IntAdapter writes meanId as a JSON number.
                IntAdapter.toJson(writer, customScalarAdapters, value.meanId)
            }
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }
}
