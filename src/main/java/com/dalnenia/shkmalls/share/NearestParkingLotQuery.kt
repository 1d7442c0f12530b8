/*
 * Describes a GraphQL query that sends one input object and reads back a list of nearby parking
 * lots, each with an offer link and vacancy counts. A caller builds the query with that input. The
 * client uses document() or id() to send it and serializeVariables() to write the input under the
 * key the document declares. It then uses adapter() to parse the reply into the nested Data,
 * CarPark and NearestParkingLot classes, whose fields mirror the selection set in
 * OPERATION_DOCUMENT.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.CarParkFilterAdapter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.NearestParkingLotQuery_ResponseAdapter
import app.gql.input.GqlNearestParkingLotInput

data class NearestParkingLotQuery(
  val input: GqlNearestParkingLotInput,
) : com.apollographql.apollo.api.Query<NearestParkingLotQuery.Data> {
  override fun adapter(): com.apollographql.apollo.api.Adapter<NearestParkingLotQuery.Data> =
      NearestParkingLotQuery_ResponseAdapter.Data.obj()

  override fun document(): kotlin.String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, withDefaultValues: Boolean): kotlin.Unit {
    // The key must match the $input variable in OPERATION_DOCUMENT, and the name has to be written
    // before its value so the JSON writer produces a valid object.
    writer.name("input")
    CarParkFilterAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun name(): kotlin.String = OPERATION_NAME

  override fun id(): kotlin.String = OPERATION_ID

  data class Data(
    val carPark: CarPark,
  ) : com.apollographql.apollo.api.Query.Data


  data class CarPark(
    val nearestParkingLot: List<NearestParkingLot>,
  )

  data class ParkingOffer(
    val carParkOfferUrl: kotlin.String,
  )

  /**
   * All three counts are nullable, so each may be missing on its own while the lot itself is still
   * present in the list.
   */
  data class Vacancy(
    val selreRoVacancy: kotlin.Int?,
    val parkingLotVacancy: kotlin.Int?,
    val teslaVacancy: kotlin.Int?,
  )

  data class NearestParkingLot(
    val mallId: kotlin.Int,
    val address: kotlin.String,
    val selreRoStatus: kotlin.Boolean,
    val id: kotlin.Int,
    val latitude: kotlin.String,
    val longitude: kotlin.String,
    val name: kotlin.String,
    val parkingOffer: ParkingOffer,
    val vacancy: Vacancy,
  )

  companion object {
    const val OPERATION_ID: kotlin.String =
        "328fa12d6cbe06f211d819a91af01ec707a6b861c946596ff87438583004a185"

    val OPERATION_NAME: kotlin.String = "NearestParkingLotQuery"

    const val OPERATION_DOCUMENT: kotlin.String =
        "query NearestParkingLotQuery(${'$'}input: GqlNearestParkingLotInput!) { carPark { nearestParkingLot(input: ${'$'}input) { mallId address selreRoStatus id latitude longitude name parkingOffer { carParkOfferUrl } vacancy { selreRoVacancy parkingLotVacancy teslaVacancy } } } }"
  }
}
