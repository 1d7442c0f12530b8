/*
 * Builds and decodes one GraphQL mutation that redeems a reward through WeChat Pay and returns the
 * payment fields the server generates. The input object is written as the "input" variable through
 * RedeemRewardInputAdapter. document() supplies the query that passes $input to
 * redeemRewardByWechatPay. The response adapter fills Data, then KsRewardRedeem, then
 * RedeemRewardByWechatPay, one class per level of the selection set.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlKsWechatPayRewardRedeemInput
import app.graphql.adapter.RedeemRewardInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RedeemRewardByWeChatMutation_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlKsStatusResponseCode

data class RedeemRewardByWeChatMutation(
  val input: GqlKsWechatPayRewardRedeemInput
) : Mutation<RedeemRewardByWeChatMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = "bfb26be20c6da07ab1d7b92c7e8e3f98c36ec6898ff4886fbaaf37dda596a1c2"

  override fun document(): String = document

  override fun name(): String = OPERATION_NAME

  /**
   * Only one variable is emitted: the name "input" is written first, then the adapter serializes
   * the whole input object as its value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    RedeemRewardInputAdapter.obj().toJson(writer,
        customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = RedeemRewardByWeChatMutation_ResponseAdapter.Data.obj()

  public data class Data(
    public val ksRewardRedeem: KsRewardRedeem
  ) : Mutation.Data

  public data class KsRewardRedeem(
    public val redeemRewardByWechatPay: RedeemRewardByWechatPay
  )

  /**
   * Every field is a non-null String except result, which is an enum. `package` is backtick-quoted
   * because package is a Kotlin keyword, while the document requests it under its plain name.
   */
  public data class RedeemRewardByWechatPay(
    public val noncestr: String,
    public val orderReferenceNo: String,
    public val `package`: String,
    public val partnerId: String,
    public val prepayId: String,
    public val result: GqlKsStatusResponseCode,
    public val rtnMsg: String,
    public val sign: String,
    public val timestamp: String
  )

  public companion object {
    public const val OPERATION_NAME: String = "RedeemRewardByWeChatMutation"

    /**
     * Unlike the point-queue mutation, this selection has no list. Every requested field sits
     * directly under redeemRewardByWechatPay, and its order matches the properties of
     * RedeemRewardByWechatPay.
     */
    public val document: String =
        "mutation RedeemRewardByWeChatMutation(\$input: GqlKsWechatPayRewardRedeemInput!) { " +
        "ksRewardRedeem { " +
        "redeemRewardByWechatPay(input: \$input) { " +
        "noncestr " +
        "orderReferenceNo " +
        "package " +
        "partnerId " +
        "prepayId " +
        "result " +
        "rtnMsg " +
        "sign " +
        "timestamp " +
        "} " +
        "} " +
        "}"
  }
}
