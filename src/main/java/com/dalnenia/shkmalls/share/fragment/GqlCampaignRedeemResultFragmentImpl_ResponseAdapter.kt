/*
 * Converts a campaign redemption result between JSON and its model classes. The outer adapter
 * reads an id, a status and an optional reward list, and hands each list entry to RedeemReward
 * through the obj, list and nullable wrappers. Both readers accept fields in any order and throw
 * via missingField when a required field never appeared. The writers emit every field, nulls
 * included, in RESPONSE_NAMES order.
 */
package com.dalnenia.shkmalls.share.fragment

import com.apollographql.apollo.api.*

import app.graphql.adapter.CampaignRedemptionStatusAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlCampaignRedemptionStatus

object GqlCampaignRedeemResultFragmentImpl_ResponseAdapter {
  object GqlCampaignRedeemResultFragment: Adapter<com.dalnenia.shkmalls.share.fragment.GqlCampaignRedeemResultFragment> {
    /**
     * selectName returns an index into this list, so the when branches in readFragment must follow
     * its order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "campaignRedemptionId",
      "campaignRedemptionStatus",
      "redeemRewards"
    )

    @Suppress("NAME_SHADOWING")
    fun readFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.dalnenia.shkmalls.share.fragment.GqlCampaignRedeemResultFragment {
      // Locals start null so that an absent field can be detected; a repeated name overwrites the
      // earlier value.
      var campaignRedemptionId: Int? = null
      var campaignRedemptionStatus: GqlCampaignRedemptionStatus? = null
      var redeemRewards: List<com.dalnenia.shkmalls.share.fragment.GqlCampaignRedeemResultFragment.RedeemReward>? = null

      // For {"campaignRedemptionStatus":...,"campaignRedemptionId":7}, selectName yields 1, then
      // 0, then an index outside the list, which ends the loop with redeemRewards still null.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> campaignRedemptionId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> campaignRedemptionStatus = CampaignRedemptionStatusAdapter.fromJson(reader, customScalarAdapters)
          // list() reads the array, obj() reads each element as an object via RedeemReward, and
          // nullable() turns a JSON null into a null list.
          2 -> redeemRewards = RedeemReward.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws, so past these checks id and status are non-null; only redeemRewards
      // may stay null.
      if (campaignRedemptionId == null) missingField(reader, "campaignRedemptionId")
      if (campaignRedemptionStatus == null) missingField(reader, "campaignRedemptionStatus")
      return com.dalnenia.shkmalls.share.fragment.GqlCampaignRedeemResultFragment(
        campaignRedemptionId = campaignRedemptionId,
        campaignRedemptionStatus = campaignRedemptionStatus,
        redeemRewards = redeemRewards
      )
    }

    /**
     * Writes the name/value pairs without opening or closing an object, matching readFragment,
     * which reads from inside an already open object.
     */
    fun writeFragment(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dalnenia.shkmalls.share.fragment.GqlCampaignRedeemResultFragment,
    ) {
      writer.name("campaignRedemptionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.campaignRedemptionId); writer.name("campaignRedemptionStatus")
      CampaignRedemptionStatusAdapter.toJson(writer, customScalarAdapters, value.campaignRedemptionStatus)

      writer.name("redeemRewards")
      RedeemReward.obj().list().nullable().toJson(writer, customScalarAdapters, value.redeemRewards)
    }

    /**
     * fromJson and toJson only forward, so readFragment and writeFragment can also be called
     * directly.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.dalnenia.shkmalls.share.fragment.GqlCampaignRedeemResultFragment {
      return readFragment(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dalnenia.shkmalls.share.fragment.GqlCampaignRedeemResultFragment,
    ) {
      writeFragment(writer, customScalarAdapters, value)
    }
  }

  /**
   * Handles one element of redeemRewards; transactionId, image and rewardId go through
   * NullableStringAdapter and so accept JSON null.
   */
  object RedeemReward : Adapter<com.dalnenia.shkmalls.share.fragment.GqlCampaignRedeemResultFragment.RedeemReward> {
    val RESPONSE_NAMES: List<String> = listOf(
      "transactionId",
      "name",
      "image",
      "rewardId",
      "status"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.dalnenia.shkmalls.share.fragment.GqlCampaignRedeemResultFragment.RedeemReward {
      var transactionId: String? = null
      var name: String? = null
      var image: String? = null
      var rewardId: String? = null
      var status: GqlCampaignRedemptionStatus? = null

      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> transactionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> rewardId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> status = CampaignRedemptionStatusAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only name and status are required; the three nullable strings stay null when they are
      // absent.
      if (name == null) missingField(reader, "name")
      if (status == null) missingField(reader, "status")
      return com.dalnenia.shkmalls.share.fragment.GqlCampaignRedeemResultFragment.RedeemReward(
        transactionId = transactionId,
        name = name,
        image = image,
        rewardId = rewardId,
        status = status
      )
    }

    /**
     * All five keys are written even when null, so a null image produces "image": null rather than
     * a missing key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dalnenia.shkmalls.share.fragment.GqlCampaignRedeemResultFragment.RedeemReward,
    ) {
      writer.name("transactionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transactionId)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("rewardId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rewardId)

      writer.name("status")
      CampaignRedemptionStatusAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
