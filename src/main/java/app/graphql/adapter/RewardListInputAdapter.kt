/*
 * Writes the available-reward search input as field pairs in the order mallIds, pageRequest, sort,
 * tagIds, type; the two id lists appear only when Present, and the rest are always written.
 * fromJson throws because the type is only sent.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.gql.input.GqlMyRewardAvailableSearchV2Input

object RewardListInputAdapter : Adapter<GqlMyRewardAvailableSearchV2Input> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMyRewardAvailableSearchV2Input {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlMyRewardAvailableSearchV2Input) {
        val mallIds = value.mallIds
        if (mallIds is Optional.Present) {
            writer.name("mallIds")
            // Present(null) writes null through nullable(), Present(listOf(1, 2)) writes [1,2],
            // and Absent skips the key; tagIds below follows the same rule.
            IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, mallIds)
        }
        writer.name("pageRequest")
        // obj() wraps the page request adapter so its fields are written inside their own nested
        // object.
        OffsetPageRequestInputAdapter.obj().toJson(writer, customScalarAdapters, value.pageRequest)
        writer.name("sort")
        // sort is written as its bare rawValue string rather than through an enum adapter.
        writer.value(value.sort.rawValue)
        val tagIds = value.tagIds
        if (tagIds is Optional.Present) {
            writer.name("tagIds")
            IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, tagIds)
        }
        writer.name("type")
        MyRewardTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
