/*
 * Writes OtpResendInput as three required keys in the order operationType, phone, requestId. The
 * enum goes through OperationTypeAdapter's typed helper, the phone as a nested object from
 * PhoneNumberInputAdapter, and requestId as a plain string. Input only, so reading throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.OtpResendInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object PhoneOperationInputAdapter : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val input = value as OtpResendInput


        writer.name("operationType")
        // Calling writeOperationType directly passes the typed enum and skips the Any cast in
        // OperationTypeAdapter.toJson.
        OperationTypeAdapter.writeOperationType(writer, customScalarAdapters, input.operationType)


        writer.name("phone")
        // obj() opens and closes the phone object around the keys PhoneNumberInputAdapter writes.
        val phoneNumberInputObjectAdapter = PhoneNumberInputAdapter.obj()
        phoneNumberInputObjectAdapter.toJson(writer, customScalarAdapters, input.phone)


        writer.name("requestId")
        val requestIdScalarAdapter = StringAdapter
        requestIdScalarAdapter.toJson(writer, customScalarAdapters, input.requestId)

    }
}
