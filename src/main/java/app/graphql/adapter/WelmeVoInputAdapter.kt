package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlWelmeVoConvertWelmeVoInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object WelmeVoInputAdapter : Adapter<GqlWelmeVoConvertWelmeVoInput> {
    // Input type used in output position
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GqlWelmeVoConvertWelmeVoInput {
        // Reading is unsupported. Hitting this means the input type was mapped to a response
        // field.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GqlWelmeVoConvertWelmeVoInput
    ) {
        // welmeVo is required and always written. There are no object braces here, so the
        // caller must already have begun the object.
        writer.name("welmeVo")
        IntAdapter.toJson(writer, customScalarAdapters, value.welmeVo)
    }
}
