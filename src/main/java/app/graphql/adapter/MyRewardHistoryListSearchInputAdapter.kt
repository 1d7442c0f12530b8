/*
 * Serialises the reward history search input for a GraphQL request: toJson writes the pageRequest
 * key and delegates its page fields to OffsetPageRequestInputAdapter, while fromJson only throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.gql.input.GqlMyRewardHistoryListSearchInput

/**
 * Writes GqlMyRewardHistoryListSearchInput; pageRequest is the only key written.
 */
object MyRewardHistoryListSearchInputAdapter : Adapter<GqlMyRewardHistoryListSearchInput> {

    /**
     * Any attempt to read this input back from a response throws, so the adapter can only write.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMyRewardHistoryListSearchInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Opens no object itself: the caller must already have one open, and obj() wraps the page
     * request in its own braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlMyRewardHistoryListSearchInput) {
        writer.name("pageRequest")
        // Shares OffsetPageRequestInputAdapter with RewardListInputAdapter, so the page fields match across
        // both requests.
        OffsetPageRequestInputAdapter.obj().toJson(writer, customScalarAdapters, value.pageRequest)
    }
}
