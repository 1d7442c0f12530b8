/*
 * Defines one GraphQL mutation for the Apollo client. The wrapped input is written as the "input"
 * variable, and the server runs parking.manualCheckoutV3 with it. The JSON reply is read by the
 * response adapter into the nested Data, Parking and ManualCheckoutV3 classes. The companion
 * constants supply the id, name and query text.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.ParkingManualCheckoutV3Mutation_ResponseAdapter_Data
import app.gql.input.GqlManualCheckoutV3Input
import app.graphql.adapter.CarParkRecordInputAdapter

data class ParkingManualCheckoutV3Mutation(
  val input: GqlManualCheckoutV3Input
) : Mutation<ParkingManualCheckoutV3Mutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_QUERY

  override fun adapter(): Adapter<Data> =
      ParkingManualCheckoutV3Mutation_ResponseAdapter_Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key must be written before its value. The imported adapter then writes the whole input
    // object as the value of "input".
    writer.name("input")
    CarParkRecordInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class Data(
    val parking: Parking
  ) : Mutation.Data

  data class Parking(
    val manualCheckoutV3: ManualCheckoutV3
  )

  /**
   * Mirrors the selection set: success is a non-null Boolean and gracePeriod a nullable Int, so a
   * reply without a grace period yields null here.
   */
  data class ManualCheckoutV3(
    val success: Boolean,
    val gracePeriod: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "a2d65b26200b5c6559de5a66450294e64a9d83447c05d4fac96c2ea174d668ea"

    val OPERATION_NAME: String = "ParkingManualCheckoutV3Mutation"

    /**
     * ${'$'} produces a literal dollar sign, so $input stays GraphQL text instead of becoming a
     * Kotlin string template.
     */
    val OPERATION_QUERY: String =
        "mutation ParkingManualCheckoutV3Mutation(${'$'}input: GqlManualCheckoutV3Input!) { parking { manualCheckoutV3(input: ${'$'}input) { success gracePeriod } } }"
  }
}
