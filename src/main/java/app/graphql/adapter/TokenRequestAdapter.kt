package app.graphql.adapter

import app.gql.input.OtpValidationInput
import apollo.adapter.ComposeCameraAdapter
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object TokenRequestAdapter : ResponseAdapter<Any> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw ComposeCameraAdapter.newIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    /**
     * Both fields are required; requestId is written before token, in alphabetical order.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val validationInput = value as OtpValidationInput

        writer.name("requestId")
        // One adapter serves both fields, so changing it changes how requestId and token are
        // encoded.
        val adapter = Adapters.a
        adapter.toJson(writer, customScalarAdapters, validationInput.requestId)

        writer.name("token")
        adapter.toJson(writer, customScalarAdapters, validationInput.token)
    }
}
