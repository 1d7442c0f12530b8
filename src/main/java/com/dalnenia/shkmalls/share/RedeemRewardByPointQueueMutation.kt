/*
 * Builds and decodes one GraphQL mutation that queues a reward redemption paid with bonus points.
 * A caller creates it with an input object, and Apollo asks it for the query text, the variables
 * and a response adapter. serializeVariables writes that input under the single variable "input",
 * which the document references as $input. adapter() reads the reply into Data, KsRewardRedeem,
 * EnqueueByBonusPoint and QueuingList, which nest in the same order as the selection set.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlKsBonusPointEnqueueInput
import app.graphql.adapter.EventSessionInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RedeemRewardByPointQueueMutation_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlRewardRedemptionEnqueueResult
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType

data class RedeemRewardByPointQueueMutation(
  val input: GqlKsBonusPointEnqueueInput
) : Mutation<RedeemRewardByPointQueueMutation.Data> {
    /**
     * The root field is named "data" on the Mutation type, and no sub-selections are attached to
     * it here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = "69a429403d677356c849690193ce5d88b656e304df06729434b21d8276074cc4"

  override fun document(): String = document

  override fun name(): String = OPERATION_NAME

  /**
   * The key "input" has to be written before the adapter writes its object, so the value is paired
   * with the variable name declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    EventSessionInputAdapter.obj().toJson(writer,
        customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = RedeemRewardByPointQueueMutation_ResponseAdapter.Data.obj()

  public data class Data(
    public val ksRewardRedeem: KsRewardRedeem
  ) : Mutation.Data

  public data class KsRewardRedeem(
    public val enqueueByBonusPoint: EnqueueByBonusPoint
  )

  /**
   * Both fields are non-null, so queuingList may be empty but never null, and each element carries
   * exactly the three fields selected under queuingList.
   */
  public data class EnqueueByBonusPoint(
    public val result: GqlRewardRedemptionEnqueueResult,
    public val queuingList: List<QueuingList>
  )

  public data class QueuingList(
    public val rewardId: String,
    public val rewardName: String,
    public val rewardType: GqlRewardUsageType
  )

  public companion object {
    public const val OPERATION_NAME: String = "RedeemRewardByPointQueueMutation"

    /**
     * Each piece ends in a space so the concatenated text stays valid. The escaped \$ keeps $input
     * literal instead of becoming a Kotlin string template.
     */
    public val document: String =
        "mutation RedeemRewardByPointQueueMutation(\$input: GqlKsBonusPointEnqueueInput!) { " +
        "ksRewardRedeem { " +
        "enqueueByBonusPoint(input: \$input) { " +
        "result " +
        "queuingList { " +
        "rewardId " +
        "rewardName " +
        "rewardType " +
        "} " +
        "} " +
        "} " +
        "}"
  }
}
