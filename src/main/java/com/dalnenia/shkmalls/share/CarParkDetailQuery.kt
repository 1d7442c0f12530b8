/*
 * Fetches one car park's details by its numeric id. serializeVariables writes carParkId as the
 * only variable, Apollo sends OPERATION_STRING under NAME, and the response adapter fills Data.
 * Data's nested classes follow the selection set field for field: ParkingOffer sits inside
 * CarParkDetail, and carParkType is decoded into the GqlCarParkType type.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.adapter.CarParkDetailQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlCarParkType

data class CarParkDetailQuery(
  val carParkId: Int
) : Query<CarParkDetailQuery.Data> {
  override fun adapter(): Adapter<Data> = CarParkDetailQuery_ResponseAdapter.Data.obj(false)

  override fun document(): String = OPERATION_STRING

  /**
   * The key "carParkId" must match the $carParkId variable in OPERATION_STRING. IntAdapter writes
   * the value as a plain JSON number to fit its Int! type.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("carParkId")
    IntAdapter.toJson(writer, customScalarAdapters, this.carParkId)
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): kotlin.String = ID

  override fun name(): kotlin.String = NAME

  companion object {
    val OPERATION_STRING: kotlin.String =
      "query CarParkDetailQuery(\$carParkId: Int!) { carPark { carParkDetail(carParkId: \$carParkId) { name id selreRoStatus parkingOffer { carParkOfferUrl redeemByPoint redeemBySpend } manualPayment carParkType } } }"

    val ID: kotlin.String = "0e3ec49beb11d165adcd928c08dd0027be113ee7291e1ee54d974a2a23d4890b"

    val NAME: kotlin.String = "CarParkDetailQuery"
  }

  data class Data(
    val carPark: CarPark
  ) : Query.Data

  data class CarPark(
    val carParkDetail: CarParkDetail
  )

  /**
   * Each property mirrors one field selected under carParkDetail, in the same order as the
   * document.
   */
  data class CarParkDetail(
    val name: kotlin.String,
    val id: kotlin.Int,
    val selreRoStatus: kotlin.Boolean,
    val parkingOffer: ParkingOffer,
    val manualPayment: kotlin.Boolean,
    val carParkType: GqlCarParkType
  )

  data class ParkingOffer(
    val carParkOfferUrl: kotlin.String,
    val redeemByPoint: kotlin.Boolean,
    val redeemBySpend: kotlin.Boolean
  )
}
