/*
 * Describes one GraphQL mutation that redeems a reward with bonus points. The caller wraps a
 * GqlKsBonusPointRewardRedeemInput in the class, and the client calls serializeVariables to write
 * it as the $input variable. It then sends OPERATION_DOCUMENT and decodes the reply with the
 * response adapter into Data. The reply nests as Data, then KsRewardRedeem, then
 * RedeemRewardByBonusPoint, one Kotlin property per selected field. id, document and name return
 * companion constants, so every instance shares them.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.MallInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RedeemRewardByPointMutation_ResponseAdapter
import app.gql.input.GqlKsBonusPointRewardRedeemInput

data class RedeemRewardByPointMutation(
  val input: GqlKsBonusPointRewardRedeemInput
) : Mutation<RedeemRewardByPointMutation.Data> {
    /**
     * The root field is named data on the Mutation type, built with no arguments or
     * sub-selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RedeemRewardByPointMutation_ResponseAdapter.Data.obj()

  /**
   * Writes the key input followed by the object value, so the variables JSON reads {"input":
   * {...}}; the key must match $input in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    MallInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class Data(
    val ksRewardRedeem: KsRewardRedeem
  ) : Mutation.Data

  data class KsRewardRedeem(
    val redeemRewardByBonusPoint: RedeemRewardByBonusPoint
  )

  /**
   * Every field except rewardRedemptionTransactionId is nullable, so callers must handle a reply
   * that omits the event or point details; the transaction id list itself is non-null but may be
   * empty.
   */
  data class RedeemRewardByBonusPoint(
    val eventImage: String?,
    val eventName: String?,
    val redeemBonusPoints: Int?,
    val redeemDateTime: Long?,
    val remainingBonusPoints: Int?,
    val rewardExpiryDate: Long?,
    val rewardRedemptionTransactionId: List<String>
  )

  companion object {
    const val OPERATION_ID: String =
        "752d82a853cf4c812128f86d0ccd839e40f11003cecd0af7c42d910c1b1ea35a"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * mutation RedeemRewardByPointMutation($input: GqlKsBonusPointRewardRedeemInput!) {
     *   ksRewardRedeem {
     *     redeemRewardByBonusPoint(input: $input) {
     *       eventImage
     *       eventName
     *       redeemBonusPoints
     *       redeemDateTime
     *       remainingBonusPoints
     *       rewardExpiryDate
     *       rewardRedemptionTransactionId
     *     }
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "mutation RedeemRewardByPointMutation(\$input: GqlKsBonusPointRewardRedeemInput!) { ksRewardRedeem { redeemRewardByBonusPoint(input: \$input) { eventImage eventName redeemBonusPoints redeemDateTime remainingBonusPoints rewardExpiryDate rewardRedemptionTransactionId } } }"

    /**
     * Returned by name(); it equals the mutation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "RedeemRewardByPointMutation"
  }
}
