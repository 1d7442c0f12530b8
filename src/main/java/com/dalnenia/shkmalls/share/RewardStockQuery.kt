/*
 * Fetches the stock counts of a reward's redeem locations through Apollo GraphQL. The query holds
 * the input, writes it as the one "input" variable, and names itself by id, name and document
 * text; the response adapter parses replies into nested Data, Reward, DetailV2 and RedeemLocation
 * objects.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RewardStockQuery_ResponseAdapter
import app.graphql.adapter.RewardInputAdapter
import app.gql.input.GqlRewardDetailV2Input
import java.io.IOException

data class RewardStockQuery(val `input`: GqlRewardDetailV2Input) : Query<RewardStockQuery.Data> {
    /**
     * Root field is named "data" and typed Query, with nothing else set on the builder.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  // GraphQL document of this operation
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // Writes the operation variables
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The variable's name must be written before its value.
    writer.name("input")
    RewardInputAdapter.obj().toJson(writer, customScalarAdapters, this.`input`)
  }

  // Adapter that parses the response data
  override fun adapter(): Adapter<Data> = RewardStockQuery_ResponseAdapter.Data.obj()

  data class Data(
    val reward: Reward
  ) : Query.Data

  data class Reward(
    val detailV2: DetailV2
  )

  data class DetailV2(
    val redeemLocations: List<RedeemLocation>?
  )

  data class RedeemLocation(
    val id: String,
    val name: String,
    val remainingStockCount: Int,
    val totalStockCount: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "0a5c34445fae1b71ad0273ec4202b87beff88236570bc73311797e1812132f21"

    val OPERATION_DOCUMENT: String =
        "query RewardStockQuery(${'$'}input: GqlRewardDetailV2Input!) { reward { detailV2(input: ${'$'}input) { redeemLocations { id name remainingStockCount totalStockCount } } } }"

    const val OPERATION_NAME: String = "RewardStockQuery"
  }
}
