/*
 * Writes OtpValidationInput as two required string keys, requestId then token, reusing one
 * StringAdapter. fromJson throws, since the type only travels to the server.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.OtpValidationInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object TokenRequestAdapter : Adapter<Any> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Any value of another type fails this cast with ClassCastException before a key is
        // written.
        val validationInput = value as OtpValidationInput

        writer.name("requestId")
        val adapter = StringAdapter
        adapter.toJson(writer, customScalarAdapters, validationInput.requestId)

        // Written after requestId, so the two keys always appear in that order.
        writer.name("token")
        adapter.toJson(writer, customScalarAdapters, validationInput.token)
    }
}
