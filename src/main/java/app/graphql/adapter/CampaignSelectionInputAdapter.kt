/*
 * Writes a GqlCampaignRedeemV2MutationInput as the fields of a JSON object for the GraphQL
 * request, and refuses to read one. campaignId, optionId and tierId are always written.
 * selectedDate, selectedLocations and selectedReceiptIds are written only when their Optional is
 * Present, so an Absent value leaves the key out entirely. Nested location entries are passed to
 * MallRewardInputAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlCampaignRedeemV2MutationInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object CampaignSelectionInputAdapter : Adapter<GqlCampaignRedeemV2MutationInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCampaignRedeemV2MutationInput {
        // Input objects are only ever serialized, so any attempt to parse one fails with
        // IllegalStateException.
        error("Input type used in output position")
    }

    /**
     * Writes only name/value pairs. The caller must already have opened the enclosing object, as
     * the obj() wrapper does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCampaignRedeemV2MutationInput) {
        writer.name("campaignId")
        IntAdapter.toJson(writer, customScalarAdapters, value.campaignId)

        writer.name("optionId")
        IntAdapter.toJson(writer, customScalarAdapters, value.optionId)

      (value.selectedDate as? Optional.Present)?.also {
          writer.name("selectedDate")
          LongAdapter.present().toJson(writer, customScalarAdapters, it)
      }

      (value.selectedLocations as? Optional.Present)?.also {
          writer.name("selectedLocations")
          // Read the chain from the right: unwrap Present, allow a null list, write a JSON array,
          // allow null elements, then write each element as its own object through
          // MallRewardInputAdapter. For example, Present(listOf(null, loc)) becomes [null,
          // {"mallId":…,"rewardId":…}].
          MallRewardInputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, it)
      }

      (value.selectedReceiptIds as? Optional.Present)?.also {
          writer.name("selectedReceiptIds")
          // This field has the same shape but holds plain strings. Present(null) writes null, and
          // Present(listOf("a")) writes ["a"].
          StringAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, it)
      }

        writer.name("tierId")
        IntAdapter.toJson(writer, customScalarAdapters, value.tierId)

    }
}
