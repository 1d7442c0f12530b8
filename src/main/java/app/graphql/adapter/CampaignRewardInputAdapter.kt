package app.graphql.adapter

import apollo.adapter.JsonAdapter
import apollo.json.JsonWriter2
import app.gql.input.CampaignReceiptPoolQueryInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

public object CampaignRewardInputAdapter : JsonAdapter<CampaignReceiptPoolQueryInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignReceiptPoolQueryInput {
        // Input type is write-only; reading always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CampaignReceiptPoolQueryInput) {
        writer.name("campaignId")
        Adapters.a.toJson(writer, customScalarAdapters, value.campaignId)
        // campaignRewardTierIndex and selectedDate are sent only when Present. Absent omits the
        // key instead of sending null.
        if (value.campaignRewardTierIndex is Optional.Present) {
            writer.name("campaignRewardTierIndex")
            Adapters.d(Adapters.h).toJson(writer, customScalarAdapters,
                    value.campaignRewardTierIndex)
        }
        writer.name("pageRequest")
        // pageRequest is required and nested via PageInputAdapter, unlike PointHistoryV2Input,
        // which uses PageRequestAdapter2.
        Adapters._obj(PageInputAdapter).toJson(writer, customScalarAdapters,
                value.pageRequest)
        if (value.selectedDate is Optional.Present) {
            writer.name("selectedDate")
            Adapters.d(Adapters.b(Adapters.d)).toJson(writer, customScalarAdapters,
                    value.selectedDate)
        }
    }
}
