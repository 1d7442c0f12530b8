/*
 * Builds the request for a paged reward-history lookup and defines the typed shape of its reply.
 * The Apollo runtime sends the operation using name(), id() and document(). It calls
 * serializeVariables to write the single input variable and uses adapter() to parse the JSON reply
 * into Data. The nested classes under Data follow the selection set in OPERATION_DOCUMENT, nesting
 * for nesting.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.gql.input.GqlMyRewardHistoryListSearchInput
import app.graphql.adapter.MyRewardHistoryListSearchInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.`MyRewardHistoryListQuery_ResponseAdapter$Data`
import com.dalnenia.shkmalls.share.type.GqlRewardStatus
import com.dalnenia.shkmalls.share.type.MyRewardType
import java.io.IOException

data class MyRewardHistoryListQuery(
  val input: GqlMyRewardHistoryListSearchInput,
) : Query<MyRewardHistoryListQuery.Data> {
    /**
     * Root of the selection is a field named data, typed with the Query object type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The key has to equal the variable declared in OPERATION_DOCUMENT ($input); that variable is
    // marked non-null there, so the adapter must write a value after it.
    writer.name("input")
    MyRewardHistoryListSearchInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> =
      `MyRewardHistoryListQuery_ResponseAdapter$Data`.obj()

  data class Data(
    val myReward: MyReward,
  ) : Query.Data

  data class MyReward(
    val historyList: HistoryList,
  )

  data class HistoryList(
    val items: List<Item>,
    val pageInfo: PageInfo,
  )

  /**
   * One reward entry. Its properties follow the items selection in OPERATION_DOCUMENT, so a field
   * added to the query needs a matching property here. Properties typed with ? may hold null.
   */
  data class Item(
    val ableToUse: Boolean,
    val imgUrl: String,
    val name: String,
    val promoCode: String?,
    val redeemLocation: RedeemLocation?,
    val refId: String,
    val refCode: String,
    val uniqueCode: String?,
    val rewardUseExpiredDate: Long,
    val type: MyRewardType,
    val status: GqlRewardStatus,
    val underGracePeriod: Boolean,
    val rewardTypeTxt: String,
    val rewardRedemptionTransactionId: String,
    val eventSessionStartTime: Long?,
    val eventSessionEndTime: Long?,
  )

  data class RedeemLocation(
    val id: Int,
    val name: String,
  )

  /**
   * Paging state for the returned page, with offset and size alongside the next/previous flags;
   * totalCount is nullable.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val offset: Int,
    val size: Int,
    val totalCount: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "2a2fced604034ce9701385c14e2b2517f47600b8e98568228ef60f9d600d6dca"

    /**
     * ${'$'} yields a literal dollar sign; a bare $input inside a Kotlin string would be taken as
     * a template reference to a Kotlin variable.
     */
    val OPERATION_DOCUMENT: String =
        "query MyRewardHistoryListQuery(${'$'}input: GqlMyRewardHistoryListSearchInput!) { myReward { historyList(input: ${'$'}input) { items { ableToUse imgUrl name promoCode redeemLocation { id name } refId refCode uniqueCode rewardUseExpiredDate type status underGracePeriod rewardTypeTxt rewardRedemptionTransactionId eventSessionStartTime eventSessionEndTime } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } }"

    const val OPERATION_NAME: String = "MyRewardHistoryListQuery"
  }
}
