package app.graphql.adapter

import apollo.adapter.JsonAdapter
import apollo.json.JsonWriter2
import app.gql.input.PointHistoryV2Input
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object PageRequestWrapperAdapter : JsonAdapter<PointHistoryV2Input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointHistoryV2Input {
        // Input types are write-only; deserializing one always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PointHistoryV2Input) {
        // The only key. pageRequest is required and serialized as a nested object by
        // PageRequestAdapter2.
        writer.name("pageRequest")
        Adapters._obj(PageRequestAdapter2).toJson(writer, customScalarAdapters,
                value.pageRequest)
    }
}
