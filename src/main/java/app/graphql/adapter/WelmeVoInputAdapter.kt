package app.graphql.adapter

import app.gql.input.WelmeVoConvertWelmeVoInput
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object WelmeVoInputAdapter : ResponseAdapter<WelmeVoConvertWelmeVoInput> {
    // Input type used in output position
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): WelmeVoConvertWelmeVoInput {
        // Reading is unsupported. Hitting this means the input type was mapped to a response
        // field.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: WelmeVoConvertWelmeVoInput
    ) {
        // welmeVo is required and always written. There are no object braces here, so the
        // caller must already have begun the object.
        writer.name("welmeVo")
        Adapters.b.toJson(writer, customScalarAdapters, value.welmeVo)
    }
}
