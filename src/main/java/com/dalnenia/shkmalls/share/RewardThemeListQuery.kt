/*
 * Describes one GraphQL query that fetches a list of reward themes, each with its rewards, for a
 * single search input. The Apollo runtime calls id, document and name to identify the operation,
 * serializeVariables to write the input into the request, and adapter to parse the response into
 * the nested classes below. Those classes mirror the query's selection set: Data holds Reward,
 * which holds the theme list, and each theme holds its rewards with their provider, options,
 * locations and priorities.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import app.gql.input.GqlRewardThemeListSearchInput
import app.graphql.adapter.LimitInputAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RewardThemeListQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlCurrency
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.GqlRedeemType
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType

data class RewardThemeListQuery(
  val input: GqlRewardThemeListSearchInput
) : Query<RewardThemeListQuery.Data> {
    /**
     * The root field is named "data" on type "Query", and it is built without any selections or
     * arguments attached.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
    // Writes the only variable under the key "input", matching $input in the query text; its value
    // is then serialized through LimitInputAdapter.
    writer.name("input")
    LimitInputAdapter.obj().toJson(writer, customScalarAdapters, this.input)
  }

  override fun adapter(): Adapter<Data> = RewardThemeListQuery_ResponseAdapter.Data.obj()

  data class Data(
    val reward: Reward
  ) : Query.Data

  data class Reward(
    val rewardThemeList: List<RewardThemeList>
  )

  data class RewardThemeList(
    val id: Int,
    val name: String,
    val nameHtml: String,
    val rewards: List<Reward1>
  )

  /**
   * Only priority and redeemLocations are nullable, so a reward may arrive without them, while
   * every other field must be present.
   */
  data class Reward1(
    val priority: List<Priority>?,
    val rewardId: String,
    val rewardName: String,
    val rewardType: GqlRewardUsageType,
    val provider: Provider,
    val bookmarked: Boolean,
    val rewardImgUrl: String,
    val redeemOptions: List<RedeemOption>,
    val redeemLocations: List<RedeemLocation>?
  )

  data class RedeemLocation(
    val id: String,
    val name: String,
    val remainingStockCount: Int,
    val totalStockCount: Int
  )

  data class RedeemOption(
    val amount: Int,
    val currency: GqlCurrency,
    val optionId: Int,
    val point: Int,
    val redeemType: GqlRedeemType
  )

  data class Provider(
    val type: GqlProviderType,
    val id: Int,
    val name: String,
    val logoImgUrl: String
  )

  data class Priority(
    val key: String,
    val value: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "5428214380422eced99a967205edb0a4a7f7fd5f50bcc326a7f385ab40fc3913"

    /**
     * A getter rather than a const, returning the same literal on each access; its field order
     * matches the data classes above.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query RewardThemeListQuery(\$input: GqlRewardThemeListSearchInput!) { reward { rewardThemeList(input: \$input) { id name nameHtml rewards { priority { key value } rewardId rewardName rewardType provider { type id name logoImgUrl } bookmarked rewardImgUrl redeemOptions { amount currency optionId point redeemType } redeemLocations { id name remainingStockCount totalStockCount } } } } }"

    const val OPERATION_NAME: String = "RewardThemeListQuery"
  }
}
