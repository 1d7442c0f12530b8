/*
 * Writes a GqlMemberUpsertPaymentPinInput as two required string fields, pin and requestId, in
 * that order. The caller opens and closes the object, and reading this type is rejected.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlMemberUpsertPaymentPinInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object PinRequestInputAdapter : Adapter<GqlMemberUpsertPaymentPinInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMemberUpsertPaymentPinInput {
        // Every call throws, so this adapter can only serialize.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlMemberUpsertPaymentPinInput) {
        // The pin string is written exactly as held, with no validation or transformation in this
        // adapter.
        writer.name("pin")
        StringAdapter.toJson(writer, customScalarAdapters, value.pin)
        // requestId is always written, because neither field is Optional.
        writer.name("requestId")
        StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
    }
}
