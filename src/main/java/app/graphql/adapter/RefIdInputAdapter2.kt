package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.MyRewardDetailSearchInput

object RefIdInputAdapter2 : Adapter<MyRewardDetailSearchInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyRewardDetailSearchInput {
        // This is an input type, so reading is unsupported and always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyRewardDetailSearchInput) {
        // refId and rewardTypeTxt are both required and written every time, with refId first.
        writer.name("refId")
        Adapters.a.toJson(writer, customScalarAdapters, value.refId)
        writer.name("rewardTypeTxt")
        Adapters.a.toJson(writer, customScalarAdapters, value.rewardTypeTxt)
    }
}
