/*
 * Describes an Apollo GraphQL query with no variables that reads the parking status list under
 * myProfile. Apollo takes the operation text, id and name from the companion constants and sends
 * them. It parses the reply through the response adapter into Data, which wraps MyProfile and its
 * list of ParkingStatus records.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.ParkingStatusListQuery_ResponseAdapter_Data

class ParkingStatusListQuery : Query<ParkingStatusListQuery.Data> {
  // All instances are equal: the query takes no variables
  override fun equals(other: Any?): Boolean = other != null && other::class == ParkingStatusListQuery::class

  override fun hashCode(): Int = ParkingStatusListQuery::class.hashCode()

    /**
     * The root field is named "data" and has type Query; no arguments or selections are given
     * here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the query declares no variables, so nothing is written whatever
   * withDefaultValues is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = ParkingStatusListQuery_ResponseAdapter_Data.obj()

  data class Data(
    val myProfile: MyProfile
  ) : Query.Data

  data class MyProfile(
    val parkingStatus: List<ParkingStatus>
  )

  /**
   * Each property matches one field selected in OPERATION_DOCUMENT, in the same order, and none of
   * them is nullable.
   */
  data class ParkingStatus(
    val carParkId: Int,

    val carPlate: String,

    val driveInTime: Long,

    val mallId: Int,

    val outstandingAmt: Int,

    val parkingTime: String,

    val paymentInWilson: Boolean,

    val paymentSettle: Boolean,

    val redeemedBonusMins: Int,

    val redeemedMins: Int
  )

  companion object {
    const val OPERATION_ID: String = "1cf78436cd4d3f259faadc00bdd9e1797faabb661e6724eb57377f1f73086cd8"

    val OPERATION_DOCUMENT: String
      get() = "query ParkingStatusListQuery { myProfile { parkingStatus { carParkId carPlate driveInTime mallId outstandingAmt parkingTime paymentInWilson paymentSettle redeemedBonusMins redeemedMins } } }"

    const val OPERATION_NAME: String = "ParkingStatusListQuery"
  }
}
