/*
 * Defines the GraphQL mutation parking.parkingNoRequiredPayCheckoutV2 for the Apollo client.
 * serializeVariables writes the wrapped input under "input", the one variable the query declares,
 * typed non-null GqlParkingNotRequiredPayCheckoutV2Input. The response adapter builds Data, then
 * Parking, then ParkingNoRequiredPayCheckoutV2 from the reply, mirroring the nesting of the
 * selection set.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.ParkingNoRequiredPayCheckOutV2Mutation_ResponseAdapter_Data
import app.gql.input.ParkingNotRequiredCheckoutV2Input
import app.graphql.adapter.ParkingRecordInputAdapter

data class ParkingNoRequiredPayCheckOutV2Mutation(
  val input: ParkingNotRequiredCheckoutV2Input
) : Mutation<ParkingNoRequiredPayCheckOutV2Mutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_QUERY

  override fun adapter(): Adapter<Data> =
      ParkingNoRequiredPayCheckOutV2Mutation_ResponseAdapter_Data.obj()

  /**
   * The "input" key is written first, then the imported adapter writes the value. Renaming the key
   * without also renaming $input in OPERATION_QUERY would leave the server's variable unset.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    ParkingRecordInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class Data(
    val parking: Parking
  ) : Mutation.Data

  data class Parking(
    val parkingNoRequiredPayCheckoutV2: ParkingNoRequiredPayCheckoutV2
  )

  /**
   * Holds the two selected fields. A null gracePeriod means the server returned none, and success
   * is non-null.
   */
  data class ParkingNoRequiredPayCheckoutV2(
    val gracePeriod: Int?,
    val success: Boolean
  )

  companion object {
    /**
     * Returned by id(). It is kept apart from OPERATION_QUERY, so the two must be changed together
     * by hand.
     */
    const val OPERATION_ID: String =
        "af19986ae2f16cdfc8553a917eb27226824843cb88acb24cca7eb64d3ae70313"

    val OPERATION_NAME: String = "ParkingNoRequiredPayCheckOutV2Mutation"

    /**
     * ${'$'} emits a literal dollar sign, so the $input variable reaches the server unchanged and
     * is not treated as a Kotlin template.
     */
    val OPERATION_QUERY: String =
        "mutation ParkingNoRequiredPayCheckOutV2Mutation(${'$'}input: GqlParkingNotRequiredPayCheckoutV2Input!) { parking { parkingNoRequiredPayCheckoutV2(input: ${'$'}input) { gracePeriod success } } }"
  }
}
