/*
 * Defines a GraphQL query that fetches one page of rewards matching a search input. Apollo calls
 * serializeVariables to write the input variable, sends the document text or the fixed id, and
 * decodes the response with the response adapter into Data, then Reward, then RewardList.
 * RewardList holds the reward items and the paging details.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RewardListQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlCurrency
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.GqlRedeemType
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType
import app.graphql.adapter.RewardQueryAdapter
import app.gql.input.GqlRewardListSearchInput
import java.io.IOException

data class RewardListQuery(
  val input: GqlRewardListSearchInput,
) : Query<RewardListQuery.Data> {
    /**
     * Root field named data on the Query type, built with no arguments or selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = "e190ba90d0a81ce30523280aa40a745068579fdca182d7234efb069bbf41c2b5"

  /**
   * Each field selected here matches a property of the nested data classes below, so any change to
   * the selection must also be made to those classes. The dollar signs are escaped so Kotlin does
   * not treat them as string templates.
   */
  override fun document(): String = "query RewardList(\$input: GqlRewardListSearchInput!) { reward { rewardList(input: \$input) { items { startDate endDate rewardId rewardName rewardType provider { type id name logoImgUrl } bookmarked rewardImgUrl redeemOptions { amount currency optionId point redeemType } redeemLocations { id name remainingStockCount totalStockCount } priority { key value } } pageInfo { offset hasNextPage hasPreviousPage totalCount size } } } }"

  override fun name(): String = "RewardList"

  override fun adapter(): Adapter<Data> = RewardListQuery_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // RewardQueryAdapter writes the input object under the input key; withDefaultValues is not
    // checked, so the input is always written.
    RewardQueryAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class Data(
    val reward: Reward,
  ) : Query.Data

  data class Reward(
    val rewardList: RewardList,
  )

  data class RewardList(
    val items: List<Item>,
    val pageInfo: PageInfo,
  )

  /**
   * Only endDate, redeemLocations and priority are nullable, so an item can lack them while every
   * other field is always set.
   */
  data class Item(
    val startDate: Long,
    val endDate: Long?,
    val rewardId: String,
    val rewardName: String,
    val rewardType: GqlRewardUsageType,
    val provider: Provider,
    val bookmarked: Boolean,
    val rewardImgUrl: String,
    val redeemOptions: List<RedeemOption>,
    val redeemLocations: List<RedeemLocation>?,
    val priority: List<Priority>?,
  )

  data class Provider(
    val type: GqlProviderType,
    val id: Int,
    val name: String,
    val logoImgUrl: String,
  )

  data class RedeemOption(
    val amount: Int,
    val currency: GqlCurrency,
    val optionId: Int,
    val point: Int,
    val redeemType: GqlRedeemType,
  )

  data class RedeemLocation(
    val id: String,
    val name: String,
    val remainingStockCount: Int,
    val totalStockCount: Int,
  )

  data class Priority(
    val key: String,
    val value: Int,
  )

  /**
   * totalCount may be null, while hasNextPage and hasPreviousPage are always present.
   */
  data class PageInfo(
    val offset: Int,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val totalCount: Int?,
    val size: Int,
  )

  /**
   * An empty companion object, which lets companion extension functions be declared on
   * RewardListQuery.
   */
  companion object
}
