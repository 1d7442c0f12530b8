package app.graphql.adapter

import app.gql.input.OtpResendInput
import apollo.adapter.ComposeCameraAdapter
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object PhoneOperationInputAdapter : ResponseAdapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw ComposeCameraAdapter.newIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    /**
     * All three fields are required and written in alphabetical order: operationType, phone,
     * requestId.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val input = value as OtpResendInput


        writer.name("operationType")
        // operationType is already a GqlOperationType, so the typed helper is called directly
        // instead of toJson with its cast from Any.
        OperationTypeAdapter.writeOperationType(writer, customScalarAdapters, input.operationType)


        writer.name("phone")
        val phoneNumberInputObjectAdapter = Adapters._obj(PhoneNumberInputAdapter)
        phoneNumberInputObjectAdapter.toJson(writer, customScalarAdapters, input.phone)


        writer.name("requestId")
        val requestIdScalarAdapter = Adapters.a
        requestIdScalarAdapter.toJson(writer, customScalarAdapters, input.requestId)

    }
}
