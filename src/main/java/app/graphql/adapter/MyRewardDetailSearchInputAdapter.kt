/*
 * Writes the reward detail search input as two required string fields, refId then rewardTypeTxt;
 * fromJson throws because this input type is write-only.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlMyRewardDetailSearchInput

object MyRewardDetailSearchInputAdapter : Adapter<GqlMyRewardDetailSearchInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMyRewardDetailSearchInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlMyRewardDetailSearchInput) {
        writer.name("refId")
        // Both fields go through the non-null StringAdapter with no Optional check, so each key is
        // always present in the output.
        StringAdapter.toJson(writer, customScalarAdapters, value.refId)
        writer.name("rewardTypeTxt")
        StringAdapter.toJson(writer, customScalarAdapters, value.rewardTypeTxt)
    }
}
