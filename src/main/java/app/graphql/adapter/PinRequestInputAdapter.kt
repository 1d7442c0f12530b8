package app.graphql.adapter

import apollo.adapter.JsonAdapter
import apollo.json.JsonWriter2
import app.gql.input.MemberUpsertPaymentPinInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object PinRequestInputAdapter : JsonAdapter<MemberUpsertPaymentPinInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberUpsertPaymentPinInput {
        // Write-only input type; fromJson always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: MemberUpsertPaymentPinInput) {
        // The pin is written as a plain string into the request. Both keys are required, with no
        // Optional checks.
        writer.name("pin")
        Adapters.a.toJson(writer, customScalarAdapters, value.pin)
        writer.name("requestId")
        Adapters.a.toJson(writer, customScalarAdapters, value.requestId)
    }
}
