package app.graphql.adapter

import app.gql.input.CursorPageRequestInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

object PageRequestAdapter: O.a_2 {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Input type, so reading always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: S.c_2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as CursorPageRequestInput
        // Without a cursor the key is left out entirely rather than sent as null.
        when(val cursor = value.cursor) {
            is Optional.Present -> {
                writer.name("cursor")
                Adapters.d(Adapters.g).toJson(writer, customScalarAdapters, cursor)
            }
            else -> {}
        }
        // pageSize is required and always written.
        writer.name("pageSize")
        Adapters.b.toJson(writer, customScalarAdapters, value.pageSize)
    }

}
