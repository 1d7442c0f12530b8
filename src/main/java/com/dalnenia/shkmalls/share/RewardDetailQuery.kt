/*
 * Defines a GraphQL query that fetches one reward's full detail by its id, using the Apollo Kotlin
 * API. The query text, the variable writer and the response adapter work as a unit:
 * serializeVariables fills `$rewardId`, the server answers with the fields named in document, and
 * the adapter parses that JSON into the nested Data, Reward and Detail classes. The field names
 * and nullability of those classes must stay in step with the query text.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RewardDetailQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlCurrency
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.GqlRedeemType
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType

data class RewardDetailQuery(
  val rewardId: String
) : Query<RewardDetailQuery.Data> {
    /**
     * The root field is named "data" on the Query type, which is the top of the response that the
     * adapter reads.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /**
   * Returns a fixed operation hash that Apollo can send in place of the full query text.
   */
  override fun id(): String = "14340bed6d3af02203457126b2880c14b6d82a493b34e80bd521d0ea00a677a7"

  override fun name(): String = "RewardDetail"

  /**
   * The selection set here must match the data classes below field for field, because the response
   * adapter parses exactly these names.
   */
  override fun document(): String =
      "query RewardDetail(${'$'}rewardId: String!) { reward { detail(rewardId: ${'$'}rewardId) { detailId rewardName rewardType provider { type id name logoImgUrl } rewardImgUrl validRedeemEndDateTime validRedeemStartDateTime labelDesc description redeemLocations { id name remainingStockCount totalStockCount } rewardEventTimeSlots { endTimeStamp remainQuota startTimeStamp timeSlotId totalQuota redeemOptions { amount currency optionId point redeemType } } redeemOptions { amount currency optionId point redeemType } maxRedeemQty tnc inStockStatus isBookmark } } }"

  override fun adapter(): Adapter<Data> = RewardDetailQuery_ResponseAdapter.Data.obj()

  /**
   * Writes only the rewardId entry, which supplies the non-null `$rewardId: String!` variable in
   * the query.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("rewardId")
    StringAdapter.toJson(writer, customScalarAdapters, this.rewardId)
  }

  data class Data(
    val reward: Reward
  ) : Query.Data

  data class Reward(
    val detail: Detail
  )

  /**
   * Only validRedeemEndDateTime and the three lists may be null; every other field is required
   * when the response is parsed.
   */
  data class Detail(
    val detailId: String,
    val rewardName: String,
    val rewardType: GqlRewardUsageType,
    val provider: Provider,
    val rewardImgUrl: String,
    val validRedeemEndDateTime: Long?,
    val validRedeemStartDateTime: Long,
    val labelDesc: String,
    val description: String,
    val redeemLocations: List<RedeemLocation>?,
    val rewardEventTimeSlots: List<RewardEventTimeSlot>?,
    val redeemOptions: List<RedeemOption1>?,
    val maxRedeemQty: Int,
    val tnc: String,
    val inStockStatus: Boolean,
    val isBookmark: Boolean
  )

  data class Provider(
    val type: GqlProviderType,
    val id: Int,
    val name: String,
    val logoImgUrl: String
  )

  data class RedeemLocation(
    val id: String,
    val name: String,
    val remainingStockCount: Int,
    val totalStockCount: Int
  )

  data class RewardEventTimeSlot(
    val endTimeStamp: Long,
    val remainQuota: Int,
    val startTimeStamp: Long,
    val timeSlotId: String,
    val totalQuota: Int,
    val redeemOptions: List<RedeemOption>
  )

  data class RedeemOption(
    val amount: Int,
    val currency: GqlCurrency,
    val optionId: Int,
    val point: Int,
    val redeemType: GqlRedeemType
  )

  /**
   * This class has the same fields as RedeemOption but is separate because it holds the
   * detail-level redeemOptions, while RedeemOption holds the time-slot ones.
   */
  data class RedeemOption1(
    val amount: Int,
    val currency: GqlCurrency,
    val optionId: Int,
    val point: Int,
    val redeemType: GqlRedeemType
  )

  /**
   * The empty companion object lets other code attach extension members to RewardDetailQuery.
   */
  companion object
}
