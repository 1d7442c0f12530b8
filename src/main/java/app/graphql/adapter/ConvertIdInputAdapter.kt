package app.graphql.adapter

import app.gql.input.WelmeVoCheckRedeemStatusInput
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object ConvertIdInputAdapter : ResponseAdapter<WelmeVoCheckRedeemStatusInput> {
    // Input type used in output position
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): WelmeVoCheckRedeemStatusInput {
        // Input types are written, never read. Throwing surfaces a mis-wired adapter immediately.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: WelmeVoCheckRedeemStatusInput
    ) {
        // Single required field. Only the key/value pair is written, so the caller owns the
        // surrounding object.
        writer.name("convertId")
        Adapters.a.toJson(writer, customScalarAdapters, value.convertId)
    }
}
