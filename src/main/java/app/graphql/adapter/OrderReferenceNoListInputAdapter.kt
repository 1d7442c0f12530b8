/*
 * Writes the payment-record enquiry input as a single orderReferenceNoList field that holds a JSON
 * array of strings. Reading is unsupported.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlEnquiryPaymentRecordInput

internal object OrderReferenceNoListInputAdapter : Adapter<GqlEnquiryPaymentRecordInput> {
    /**
     * This always throws; this adapter only serializes.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlEnquiryPaymentRecordInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: GqlEnquiryPaymentRecordInput) {
        writer.name("orderReferenceNoList")
        // Wrapping StringAdapter with list() writes each element in order inside one array. The
        // key is always present, and an empty list is written as [].
        StringAdapter.list().toJson(writer, customScalarAdapters, value.orderReferenceNoList)
    }
}
