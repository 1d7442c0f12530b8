/*
 * Writes the personalised reward list input, whose only field is pageRequest, as object fields.
 * Reading is rejected.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlPersonalizedRewardRecommendedListInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object PersonalizedRewardRecommendedListInputAdapter : Adapter<GqlPersonalizedRewardRecommendedListInput> {
    // Input type used in output position
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GqlPersonalizedRewardRecommendedListInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GqlPersonalizedRewardRecommendedListInput
    ) {
        writer.name("pageRequest")
        // obj() adds beginObject and endObject around OffsetPageRequestInputAdapter's output, so
        // pageRequest becomes a nested JSON object. The field is required and always written.
        OffsetPageRequestInputAdapter.obj().toJson(writer, customScalarAdapters, value.pageRequest)
    }
}
