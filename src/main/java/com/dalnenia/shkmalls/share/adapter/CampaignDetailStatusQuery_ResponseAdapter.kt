/*
 * Converts the JSON response of CampaignDetailStatusQuery to and from its Kotlin model with Apollo
 * adapters. Data reads campaign, Campaign reads detail, and Detail reads four scalar fields. Each
 * nested object goes through obj(), which opens and closes its JSON object around the inner
 * adapter. Every field in this file is required, so a key that never appears makes missingField
 * fail instead of producing a partial model. toJson mirrors fromJson, writing keys in responseKeys
 * order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CampaignDetailStatusQuery
import com.apollographql.apollo.api.json.JsonWriter

object CampaignDetailStatusQuery_ResponseAdapter {
  object Campaign : Adapter<CampaignDetailStatusQuery.Campaign> {
    @JvmField
    val responseKeys = listOf(
        "detail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CampaignDetailStatusQuery.Campaign {
      var detail: CampaignDetailStatusQuery.Detail? = null

      // selectName returns the index of the key within responseKeys, and any other result ends the
      // loop, so only "detail" is read into the model.
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> detail = Detail.obj().fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      return CampaignDetailStatusQuery.Campaign(
        detail = detail ?: missingField(reader, "detail")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CampaignDetailStatusQuery.Campaign,
    ) {
      writer.name("detail")
      Detail.obj().toJson(writer, customScalarAdapters, value.detail)
    }
  }

  object Data : Adapter<CampaignDetailStatusQuery.Data> {
    @JvmField
    val responseKeys = listOf(
        "campaign"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CampaignDetailStatusQuery.Data {
      var campaign: CampaignDetailStatusQuery.Campaign? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> campaign = Campaign.obj().fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      // For example, a data object without campaign leaves the local null, so missingField reports
      // "campaign" and fails.
      return CampaignDetailStatusQuery.Data(
        campaign = campaign ?: missingField(reader, "campaign")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CampaignDetailStatusQuery.Data,
    ) {
      writer.name("campaign")
      Campaign.obj().toJson(writer, customScalarAdapters, value.campaign)
    }
  }

  object Detail : Adapter<CampaignDetailStatusQuery.Detail> {
    /**
     * Order matters: campaignStartDate is index 2 and campaignEndDate is index 3 in the when
     * below, so reordering this list changes which branch reads each key.
     */
    @JvmField
    val responseKeys = listOf(
        "memberJoined",
        "campaignId",
        "campaignStartDate",
        "campaignEndDate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CampaignDetailStatusQuery.Detail {
      // These nulls mark keys not yet seen; none of the four may still be null once the loop ends.
      var memberJoined: Boolean? = null
      var campaignId: String? = null
      var campaignStartDate: Long? = null
      var campaignEndDate: Long? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> memberJoined = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> campaignId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both dates are read with the non-null LongAdapter, so a JSON null fails here rather
          // than yielding null, unlike the banner detail's optional dates.
          2 -> campaignStartDate = LongAdapter.fromJson(reader, customScalarAdapters)
          3 -> campaignEndDate = LongAdapter.fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      return CampaignDetailStatusQuery.Detail(
        memberJoined = memberJoined ?: missingField(reader, "memberJoined"), 
        campaignId = campaignId ?: missingField(reader, "campaignId"), 
        campaignStartDate = campaignStartDate ?: missingField(reader,
            "campaignStartDate"), 
        campaignEndDate = campaignEndDate ?: missingField(reader,
            "campaignEndDate")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CampaignDetailStatusQuery.Detail,
    ) {
      // The four keys are written in responseKeys order; the enclosing braces come from the obj()
      // wrapper that Campaign uses.
      writer.name("memberJoined")
      // writes memberJoined, then the name of the next field
      BooleanAdapter.toJson(writer, customScalarAdapters, value.memberJoined); writer.name("campaignId")
      StringAdapter.toJson(writer, customScalarAdapters, value.campaignId)
      writer.name("campaignStartDate")
      LongAdapter.toJson(writer, customScalarAdapters, value.campaignStartDate)
      writer.name("campaignEndDate")
      LongAdapter.toJson(writer, customScalarAdapters, value.campaignEndDate)
    }
  }
}
