/*
 * Writes the redeem-status check input, which carries a single convertId string, as the body of a
 * GraphQL input object. Reading it throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlWelmeVoCheckRedeemStatusInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object ConvertIdInputAdapter : Adapter<GqlWelmeVoCheckRedeemStatusInput> {
    // Input type used in output position
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GqlWelmeVoCheckRedeemStatusInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GqlWelmeVoCheckRedeemStatusInput
    ) {
        // convertId is required and always written. The braces come from the caller, so this emits
        // only one name and value pair.
        writer.name("convertId")
        StringAdapter.toJson(writer, customScalarAdapters, value.convertId)
    }
}
