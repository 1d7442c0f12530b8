/*
 * Defines a GraphQL query that sends one input object and reads back the redemption status of a
 * reward coupon. Apollo's runtime builds the request from document(), id() and name(), writes the
 * variables through serializeVariables, and parses the reply with the object returned by
 * adapter(). The reply lands in nested data classes Data, MyReward and RedemptionStatus, which
 * mirror the selection set in OPERATION_DOCUMENT field for field.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.adapter.MyRewardRedemptionInfoStateQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlCouponStatus
import app.gql.input.GqlMyRewardRedemptionStatusQueryInput
import app.graphql.adapter.TokenInputAdapter
import java.io.IOException

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "MemberVisibilityCanBePrivate", "FunctionName")
data class MyRewardRedemptionInfoStateQuery(
  val input: GqlMyRewardRedemptionStatusQueryInput
) : Query<MyRewardRedemptionInfoStateQuery.Data> {
    /**
     * Marks where response reading starts: the top-level "data" object, typed as the schema's
     * Query root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = "d349f31db9503b5901dc27d9d61c02f0ec8d543120b7d5890e66e6f544c7b3e0"

  override fun name(): String = "MyRewardRedemptionInfoState"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = MyRewardRedemptionInfoStateQuery_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This key must match the $input variable declared in OPERATION_DOCUMENT, or the server will
    // not bind the value.
    writer.name("input")
    TokenInputAdapter.obj().toJson(writer,
        customScalarAdapters, input)
  }

  /**
   * Every level from Data down is non-null, so a reply missing myReward or redemptionStatus cannot
   * be represented here.
   */
  data class Data(
    val myReward: MyReward
  ) : Query.Data

  data class MyReward(
    val redemptionStatus: RedemptionStatus
  )

  data class RedemptionStatus(
    val couponId: String,
    val couponRedemptionTransactionId: String?,
    val status: GqlCouponStatus
  )

  companion object {
    /**
     * This is a getter, so the string is rebuilt on each access. ${'$'} emits a literal dollar
     * sign for the GraphQL variable name instead of starting Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyRewardRedemptionInfoState(${'$'}input: GqlMyRewardRedemptionStatusQueryInput!) { myReward { redemptionStatus(input: ${'$'}input) { couponId couponRedemptionTransactionId status } } }"
  }
}
