/*
 * Writes a GqlPointHistoryV2Input, whose sole content is the offset-based page request, as the
 * fields of an input object. It can only serialize and never reads the type back.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlPointHistoryV2Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object PageRequestWrapperAdapter : Adapter<GqlPointHistoryV2Input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlPointHistoryV2Input {
        // Every call throws, because this input type is never part of a response.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlPointHistoryV2Input) {
        // The only key. pageRequest is required and serialized as a nested object by
        // OffsetPageRequestInputAdapter.
        writer.name("pageRequest")
        OffsetPageRequestInputAdapter.obj().toJson(writer, customScalarAdapters,
                value.pageRequest)
    }
}
