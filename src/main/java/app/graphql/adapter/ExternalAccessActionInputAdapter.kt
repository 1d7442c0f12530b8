/*
 * Writes the external-access grant input, whose only field is the action enum, as object fields.
 * Parsing it throws.
 */
package app.graphql.adapter

import app.gql.input.ExternalAccessGrantInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object ExternalAccessActionInputAdapter : Adapter<ExternalAccessGrantInput> {
    // Input type used in output position
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ExternalAccessGrantInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExternalAccessGrantInput
    ) {
        writer.name("action")
        // The enum's rawValue is written straight to the writer instead of through an enum
        // adapter, so the JSON string is exactly that rawValue.
        writer.value(value.action.rawValue)
    }
}
