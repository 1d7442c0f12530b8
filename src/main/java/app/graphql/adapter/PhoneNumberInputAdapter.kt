/*
 * Writes a phone number input as countryCode and phoneNumber string pairs. It emits no braces
 * itself, so callers such as LoginInputAdapter wrap it with obj().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlPhoneInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object PhoneNumberInputAdapter : Adapter<GqlPhoneInput> {
    /**
     * The expression body infers Nothing, which satisfies the GqlPhoneInput return type, so reading
     * always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GqlPhoneInput
    ) {
        // Both fields are required strings written in alphabetical order. No Optional check is
        // made, so neither key is ever omitted.
        writer.name("countryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        writer.name("phoneNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
}
