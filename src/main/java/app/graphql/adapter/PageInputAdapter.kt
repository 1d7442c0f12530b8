/*
 * Writes a search-after page request as JSON fields: the optional cursor searchAfter, followed by
 * the page size. The cursor key appears only when it was set, and reading throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlSearchAfterPageRequestInput

internal object PageInputAdapter : Adapter<GqlSearchAfterPageRequestInput> {
    /**
     * This always throws; only writing this input is supported.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlSearchAfterPageRequestInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: GqlSearchAfterPageRequestInput) {
        // When searchAfter is Absent, only size is written; for example, a size of 20 gives just
        // "size": 20. When searchAfter is Present, present() unwraps it and StringAdapter writes
        // it as a non-null string.
        if (value.searchAfter is Optional.Present) {
            writer.name("searchAfter")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.searchAfter)
        }
        // The size key is always written, whether or not a cursor came before it.
        writer.name("size")
        IntAdapter.toJson(writer, customScalarAdapters, value.size)
    }
}
