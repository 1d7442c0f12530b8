package app.graphql.adapter

import app.gql.input.PhoneInput
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object PhoneNumberInputAdapter : ResponseAdapter<PhoneInput> {
    /**
     * The expression body infers Nothing, which satisfies the PhoneInput return type, so reading
     * always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: PhoneInput
    ) {
        // Both fields are required and always written. The caller supplies the enclosing braces.
        writer.name("countryCode")
        Adapters.a.toJson(writer, customScalarAdapters, value.countryCode)
        writer.name("phoneNumber")
        Adapters.a.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
}
