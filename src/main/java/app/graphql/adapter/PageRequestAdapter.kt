/*
 * Writes a CursorPageRequestInput as the fields of a JSON object opened by the caller: an optional
 * cursor and a required pageSize. Reading is refused.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.CursorPageRequestInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

object PageRequestAdapter: com.apollographql.apollo.api.Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as CursorPageRequestInput
        // Only Optional.Present writes the key. StringAdapter.present() has no nullable() wrapper,
        // so the wrapped value goes straight to StringAdapter. An absent cursor leaves just
        // pageSize, e.g. {"pageSize": 20}.
        when(val cursor = value.cursor) {
            is Optional.Present -> {
                writer.name("cursor")
                StringAdapter.present().toJson(writer, customScalarAdapters, cursor)
            }
            else -> {}
        }
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    }

}
