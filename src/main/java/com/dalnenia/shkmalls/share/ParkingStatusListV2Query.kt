/*
 * Describes an Apollo GraphQL query with no variables for the parkingStatusV2 list under
 * myProfile. It selects the same fields as ParkingStatusListQuery, plus parkingRecordId, enc and
 * carParkVersion. Apollo sends the companion's operation text, id and name. The nested Data
 * adapter parses the reply into Data, MyProfile and a list of ParkingStatusV2.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.ParkingStatusListV2Query_ResponseAdapter

class ParkingStatusListV2Query : Query<ParkingStatusListV2Query.Data> {
  // All instances are equal: the query takes no variables
  override fun equals(other: Any?): Boolean = other != null && other::class == ParkingStatusListV2Query::class

  override fun hashCode(): Int = ParkingStatusListV2Query::class.hashCode()

    /**
     * The root field is named "data" and has type Query, with no arguments or selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query has no variables, so nothing is serialized.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * Uses the Data object nested inside the response adapter holder, where ParkingStatusListQuery
   * uses a top-level adapter class.
   */
  override fun adapter(): Adapter<Data> = ParkingStatusListV2Query_ResponseAdapter.Data.obj()

  data class Data(
    val myProfile: MyProfile
  ) : Query.Data

  data class MyProfile(
    val parkingStatusV2: List<ParkingStatusV2>
  )

  /**
   * Fields follow the order of the parkingStatusV2 selection. parkingRecordId and enc are the only
   * nullable ones, so callers must handle null for them.
   */
  data class ParkingStatusV2(
    val carParkId: Int,

    val carPlate: String,

    val driveInTime: Long,

    val mallId: Int,

    val outstandingAmt: Int,

    val parkingTime: String,

    val paymentInWilson: Boolean,

    val paymentSettle: Boolean,

    val redeemedBonusMins: Int,

    val redeemedMins: Int,

    val parkingRecordId: String?,

    val enc: String?,

    val carParkVersion: String
  )

  companion object {
    const val OPERATION_ID: String = "c24f29ad6f844d604c100507c8f9f8c2e8aea5d929d374c847f1b2d572b7e174"

    val OPERATION_DOCUMENT: String
      get() = "query ParkingStatusListV2Query { myProfile { parkingStatusV2 { carParkId carPlate driveInTime mallId outstandingAmt parkingTime paymentInWilson paymentSettle redeemedBonusMins redeemedMins parkingRecordId enc carParkVersion } } }"

    const val OPERATION_NAME: String = "ParkingStatusListV2Query"
  }
}
