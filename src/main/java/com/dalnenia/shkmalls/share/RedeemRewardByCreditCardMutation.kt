/*
 * Describes one GraphQL mutation that redeems a reward by credit card. The caller wraps a
 * GqlKsCreditCardRewardRedeemInput in the class, and the client calls serializeVariables to write
 * it as the $input variable. It then sends the document text and decodes the reply with the
 * response adapter into Data. The reply nests as Data, then KsRewardRedeem, then
 * RedeemRewardByCreditCard, matching the selection set in OPERATION_DOCUMENT.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.PaymentRequestInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RedeemRewardByCreditCardMutation_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlKsStatusResponseCode
import app.gql.input.GqlKsCreditCardRewardRedeemInput

data class RedeemRewardByCreditCardMutation(
  val input: GqlKsCreditCardRewardRedeemInput
) : Mutation<RedeemRewardByCreditCardMutation.Data> {
    /**
     * The root field is named data on the Mutation type, built with no arguments or
     * sub-selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RedeemRewardByCreditCardMutation_ResponseAdapter.Data.obj()

  /**
   * Writes the key input and then the object value, giving the shape {"input": {...}}; the key
   * must match $input in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    PaymentRequestInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class Data(
    val ksRewardRedeem: KsRewardRedeem
  ) : Mutation.Data

  data class KsRewardRedeem(
    val redeemRewardByCreditCard: RedeemRewardByCreditCard
  )

  /**
   * redirectHtmlContent may be null, while result and rtnMsg are declared non-null, so a reply
   * must carry both.
   */
  data class RedeemRewardByCreditCard(
    val redirectHtmlContent: String?,
    val result: GqlKsStatusResponseCode,
    val rtnMsg: String
  )

  companion object {
    const val OPERATION_ID: String =
        "45cc667d7f7c04f813b002437f6c61362730c6575f03dfdb18f6d72c10a151a1"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * mutation RedeemRewardByCreditCardMutation($input: GqlKsCreditCardRewardRedeemInput!) {
     *   ksRewardRedeem {
     *     redeemRewardByCreditCard(input: $input) {
     *       redirectHtmlContent
     *       result
     *       rtnMsg
     *     }
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "mutation RedeemRewardByCreditCardMutation(\$input: GqlKsCreditCardRewardRedeemInput!) { ksRewardRedeem { redeemRewardByCreditCard(input: \$input) { redirectHtmlContent result rtnMsg } } }"

    /**
     * Returned by name(); it equals the mutation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "RedeemRewardByCreditCardMutation"
  }
}
