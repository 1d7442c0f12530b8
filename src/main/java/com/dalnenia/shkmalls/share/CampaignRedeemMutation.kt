/*
 * Describes one GraphQL mutation that redeems a campaign. The caller builds it with an input
 * object, and serializeVariables writes that object as the single "input" variable. Apollo sends
 * OPERATION_STRING, or ID in its place, and the response adapter decodes the reply into the nested
 * Data, Campaign and RedeemV2 classes. Those classes follow the document's selection set, so a
 * field renamed in one but not the other breaks parsing.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.gql.input.GqlCampaignRedeemV2MutationInput
import app.graphql.adapter.CampaignSelectionInputAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.dalnenia.shkmalls.share.adapter.CampaignRedeemMutation_ResponseAdapter
import com.dalnenia.shkmalls.share.fragment.GqlCampaignRedeemResultFragment

data class CampaignRedeemMutation(
  val input: GqlCampaignRedeemV2MutationInput
) : Mutation<CampaignRedeemMutation.Data> {
  override fun adapter(): Adapter<Data> = CampaignRedeemMutation_ResponseAdapter.Data.obj(false)

  override fun document(): String = OPERATION_STRING

  /**
   * Writes only the "input" key, because Apollo opens and closes the surrounding variables object.
   * The key must match the $input variable declared in OPERATION_STRING.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CampaignSelectionInputAdapter.obj(false).toJson(writer, customScalarAdapters, this.input)
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): kotlin.String = ID

  override fun name(): kotlin.String = NAME

  companion object {
    val OPERATION_STRING: kotlin.String =
      "mutation CampaignRedeemMutation(\$input: GqlCampaignRedeemV2MutationInput!) { campaign { redeemV2(input: \$input) { __typename ...GqlCampaignRedeemResultFragment } } }  fragment GqlCampaignRedeemResultFragment on GqlCampaignRedeemV2Result { campaignRedemptionId campaignRedemptionStatus redeemRewards { transactionId name image rewardId status } }"

    val ID: kotlin.String = "f240c848e3ce67b69f938336e1b9c97bb31368e632a2e2f72252f15dbe6b4e0d"

    val NAME: kotlin.String = "CampaignRedeemMutation"
  }

  data class Data(
    val campaign: Campaign
  ) : Mutation.Data

  data class Campaign(
    val redeemV2: RedeemV2
  )

  /**
   * The redemption fields are held in the shared fragment class, with __typename kept beside it
   * because the document selects it.
   */
  data class RedeemV2(
    val __typename: kotlin.String,
    val gqlCampaignRedeemResultFragment: GqlCampaignRedeemResultFragment
  )
}
