/*
 * Defines a GraphQL query with no variables that fetches a profile's point balances and its
 * affluent member details, held in nested data classes that mirror the query's selection set. A
 * client sends document() or id(), then passes the JSON response through adapter() to build Data.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.MyProfileUserInfoQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.fragment.GqlAffluentInfoFragment

class MyProfileUserInfoQuery : Query<MyProfileUserInfoQuery.Data> {
  data class Data(
    val myProfile: MyProfile,
  ) : Query.Data

  data class MyProfile(
    val point: Point,
    val detailsV3: DetailsV3,
  )

  data class Point(
    val dollar: Int?,
    val balance: List<Balance>,
  )

  data class Balance(
    val amount: Int?,
    val expireDate: Long?,
  )

  data class DetailsV3(
    val affluentInfoV4: AffluentInfoV4?,
  )

  /**
   * The query selects __typename beside the fragment spread, so both are kept, and the fragment's
   * fields arrive as a single GqlAffluentInfoFragment value.
   */
  data class AffluentInfoV4(
    val __typename: String,
    val gqlAffluentInfoFragment: GqlAffluentInfoFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "65a992646792d95e8c085e4735eee99389c3bb2291becf88fe72572b84b9b829"

    /**
     * This text must match the data classes and the response adapter, since the adapter reads the
     * fields it selects.
     */
    const val QUERY_DOCUMENT: String = "query MyProfileUserInfoQuery { myProfile { point { dollar balance { amount expireDate } } detailsV3 { affluentInfoV4 { __typename ...GqlAffluentInfoFragment } } } }  fragment GqlAffluentInfoFragment on GqlAffluentMemberInfoV4 { tier currentTierStartDatetime currentTierEndDatetime membershipExpiryDate spendingProgressPercent remainingSpendingTarget lastSpendingDateTime features { key value } }"
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = "MyProfileUserInfoQuery"

  /**
   * The query declares no variables, so nothing is written, whatever withDefaultValues is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit = run {
  }

  override fun adapter(): Adapter<Data> = MyProfileUserInfoQuery_ResponseAdapter.Data.obj()

  override fun equals(other: Any?): Boolean {
    // Every instance of exactly this class is equal, because there are no variables to compare.
    if (other is MyProfileUserInfoQuery) return other.javaClass == MyProfileUserInfoQuery::class.java
    return false
  }

  /**
   * The hash depends only on the class, so equal instances hash alike.
   */
  override fun hashCode(): Int = MyProfileUserInfoQuery::class.hashCode()
}
