/*
 * Submits a parking bad-debt checkout as a GraphQL mutation and returns whether it succeeded, plus
 * an optional grace period. serializeVariables writes the input object under the $input variable
 * named in document(), and adapter() turns the response into Data, nesting parking and then
 * badDeptCheckOutV2.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.CardSettleInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.BadDebtCheckoutV2Mutation_ResponseAdapter_Data
import app.gql.input.BadDeptCheckoutV2Input

data class BadDebtCheckoutV2Mutation(
  val input: BadDeptCheckoutV2Input
) : Mutation<BadDebtCheckoutV2Mutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = "7f48f1a38ec6e5f7af28ebb9cca8a23c491d30dccfea1da2ad38de9762c5776f"

  override fun name(): String = "BadDebtCheckoutV2Mutation"

  override fun document(): String =
      "mutation BadDebtCheckoutV2Mutation(${'$'}input: GqlBadDeptCheckOutV2Input!) { parking { badDeptCheckOutV2(input: ${'$'}input) { gracePeriod success } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The whole input is written as one nested JSON object through the adapter's toJson.
    CardSettleInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> =
      BadDebtCheckoutV2Mutation_ResponseAdapter_Data.obj()

  data class Data(
    val parking: Parking
  ) : Mutation.Data

  data class Parking(
    val badDeptCheckOutV2: BadDeptCheckOutV2
  )

  data class BadDeptCheckOutV2(
    val gracePeriod: Int?,
    val success: Boolean
  )

  companion object
}
