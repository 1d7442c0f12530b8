/*
 * Defines the GraphQL mutation parking.parkingNoRequiredPayCheckout for the Apollo client. The
 * wrapped input is written as the single "input" variable, which OPERATION_QUERY declares as a
 * non-null GqlParkingNotRequiredPayCheckoutInput. The reply is read by the response adapter into
 * Data, then Parking, then ParkingNoRequiredPayCheckout, following the same path as the selection
 * set.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.ParkingNoRequiredPayCheckOutMutation_ResponseAdapter_Data
import app.gql.input.ParkingNotRequiredCheckoutInput
import app.graphql.adapter.CarPlateInputAdapter

data class ParkingNoRequiredPayCheckOutMutation(
  val input: ParkingNotRequiredCheckoutInput
) : Mutation<ParkingNoRequiredPayCheckOutMutation.Data> {
    /**
     * A new field is built on each call. Its name "data" and type "Mutation" describe the top of
     * the response that adapter() parses.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_QUERY

  override fun adapter(): Adapter<Data> =
      ParkingNoRequiredPayCheckOutMutation_ResponseAdapter_Data.obj()

  /**
   * Only one variable exists, so only the "input" key is written. That matches the single $input
   * declared in OPERATION_QUERY.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CarPlateInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class Data(
    val parking: Parking
  ) : Mutation.Data

  data class Parking(
    val parkingNoRequiredPayCheckout: ParkingNoRequiredPayCheckout
  )

  /**
   * Property names must match the response keys that the adapter reads. gracePeriod may be null,
   * while success is always present.
   */
  data class ParkingNoRequiredPayCheckout(
    val gracePeriod: Int?,
    val success: Boolean
  )

  companion object {
    /**
     * Returned by id(). It and OPERATION_QUERY are separate constants, so editing the query text
     * does not change this value.
     */
    const val OPERATION_ID: String =
        "0955554d553df86c5f95041bd7202cfd153242f3279d48c672013b6e249463d6"

    val OPERATION_NAME: String = "ParkingNoRequiredPayCheckOutMutation"

    val OPERATION_QUERY: String =
        "mutation ParkingNoRequiredPayCheckOutMutation(${'$'}input: GqlParkingNotRequiredPayCheckoutInput!) { parking { parkingNoRequiredPayCheckout(input: ${'$'}input) { gracePeriod success } } }"
  }
}
