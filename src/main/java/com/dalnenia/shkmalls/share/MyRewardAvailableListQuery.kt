/*
 * Describes one GraphQL query over myReward.availableListV2 for Apollo's runtime. The object holds
 * a single input value, which serializeVariables writes as the "input" variable. document(),
 * name() and id() hand the runtime the operation text and identifiers kept in the companion.
 * adapter() parses the response into the nested Data, MyReward, AvailableListV2, Item and PageInfo
 * classes, whose fields mirror the selection set in OPERATION_DOCUMENT.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.RewardListInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.MyRewardAvailableListQuery_ResponseAdapter_Data
import com.dalnenia.shkmalls.share.type.GqlEventQRCodeStatus
import com.dalnenia.shkmalls.share.type.MyRewardType
import app.gql.input.GqlMyRewardAvailableSearchV2Input

data class MyRewardAvailableListQuery(
  val input: GqlMyRewardAvailableSearchV2Input,
) : Query<MyRewardAvailableListQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

    /**
     * The root field is named "data" on the Query type and is built with no arguments or
     * sub-selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)
      {
    // The name must be written before its value. RewardListInputAdapter encodes the whole input
    // object, so "input" is the only variable sent.
    writer.name("input")
    RewardListInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> =
      MyRewardAvailableListQuery_ResponseAdapter_Data.obj()

  companion object {
    // This is the query text. ${'$'} yields a literal dollar sign, so $input is not read as a
    // Kotlin string template.
    const val OPERATION_DOCUMENT: String =
        "query MyRewardAvailableListQuery(${'$'}input: GqlMyRewardAvailableSearchV2Input!) { myReward { availableListV2(input: ${'$'}input) { items { ableToUse eventQRCode { attendDateTime code eventQRCodeId eventRedemptionTransactionId status } imgUrl name redeemLocation { id name } refId rewardRedemptionTransactionId rewardTypeTxt rewardUseExpiredDate type eventSessionStartTime eventSessionEndTime } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } }"

    const val OPERATION_ID: String =
        "046ee900a163f69d1943057bc416239dd76303a5bfe206119c54ad485e580e8a"

    const val OPERATION_NAME: String = "MyRewardAvailableListQuery"
  }

  data class Data(
    val myReward: MyReward,
  ) : Query.Data

  data class MyReward(
    val availableListV2: AvailableListV2,
  )

  data class AvailableListV2(
    val items: List<Item>,
    val pageInfo: PageInfo,
  )

  /**
   * Only eventQRCode, redeemLocation and the two event session times may be null; every other
   * property is non-null.
   */
  data class Item(
    val ableToUse: Boolean,
    val eventQRCode: List<EventQRCode>?,
    val imgUrl: String,
    val name: String,
    val redeemLocation: RedeemLocation?,
    val refId: String,
    val rewardRedemptionTransactionId: String,
    val rewardTypeTxt: String,
    val rewardUseExpiredDate: Long,
    val type: MyRewardType,
    val eventSessionStartTime: Long?,
    val eventSessionEndTime: Long?,
  )

  data class EventQRCode(
    val attendDateTime: Long?,
    val code: String,
    val eventQRCodeId: Int,
    val eventRedemptionTransactionId: String,
    val status: GqlEventQRCodeStatus,
  )

  data class RedeemLocation(
    val id: Int,
    val name: String,
  )

  /**
   * offset and size describe the returned page. totalCount may be null, so on its own it cannot
   * decide whether more pages exist, while hasNextPage is always present.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val offset: Int,
    val size: Int,
    val totalCount: Int?,
  )
}
