/*
 * Writes a GqlCampaignReceiptPoolQueryInput field by field. campaignId and pageRequest are always
 * written; campaignRewardTierIndex and selectedDate are written only when Present. Keys come out
 * in alphabetical order, and the caller wraps them in the object braces.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlCampaignReceiptPoolQueryInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

public object CampaignRewardInputAdapter : Adapter<GqlCampaignReceiptPoolQueryInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCampaignReceiptPoolQueryInput {
        // Every call throws, so this input type can only be sent, never read.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCampaignReceiptPoolQueryInput) {
        writer.name("campaignId")
        StringAdapter.toJson(writer, customScalarAdapters, value.campaignId)
        // NullableIntAdapter writes Present(null) as JSON null, while Absent drops the key. This
        // lets the server tell "cleared" apart from "not given".
        if (value.campaignRewardTierIndex is Optional.Present) {
            writer.name("campaignRewardTierIndex")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters,
                    value.campaignRewardTierIndex)
        }
        writer.name("pageRequest")
        // pageRequest is required and nested via PageInputAdapter, unlike PointHistoryV2Input,
        // which uses OffsetPageRequestInputAdapter.
        PageInputAdapter.obj().toJson(writer, customScalarAdapters,
                value.pageRequest)
        // Same Present check as above. LongAdapter.present() writes the unwrapped Long for the
        // date value.
        if (value.selectedDate is Optional.Present) {
            writer.name("selectedDate")
            LongAdapter.present().toJson(writer, customScalarAdapters,
                    value.selectedDate)
        }
    }
}
