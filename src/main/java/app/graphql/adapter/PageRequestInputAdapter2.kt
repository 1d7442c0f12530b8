package app.graphql.adapter

import app.gql.input.PersonalizedRewardRecommendedListInput
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object PageRequestInputAdapter2 : ResponseAdapter<PersonalizedRewardRecommendedListInput> {
    // Input type used in output position
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PersonalizedRewardRecommendedListInput {
        // Fails fast: reaching this means the input type was wired into a response field.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: PersonalizedRewardRecommendedListInput
    ) {
        // No beginObject here; the caller must already have opened the enclosing object.
        writer.name("pageRequest")
        Adapters._obj(PageRequestAdapter2).toJson(writer, customScalarAdapters, value.pageRequest)
    }
}
