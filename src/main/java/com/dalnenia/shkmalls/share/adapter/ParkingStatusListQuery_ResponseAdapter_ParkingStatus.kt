/*
 * Converts one parking status entry, ten required scalar fields, between JSON and
 * ParkingStatusListQuery.ParkingStatus; the MyProfile adapter calls it once per element of the
 * parkingStatus array. fromJson first gathers every value into a nullable local, in any key order,
 * and only after the loop checks that each one arrived, so an entry is built whole or not at all.
 * toJson writes the same ten keys in the order of responseFieldNames.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dalnenia.shkmalls.share.ParkingStatusListQuery

object ParkingStatusListQuery_ResponseAdapter_ParkingStatus: Adapter<ParkingStatusListQuery.ParkingStatus> {
  /**
   * Each name's index is its branch number in fromJson's when, so adding or reordering a name
   * means renumbering those branches; ten names give branches 0 to 9.
   */
  val responseFieldNames = listOf(
    "carParkId", "carPlate", "driveInTime", "mallId", "outstandingAmt", "parkingTime", "paymentInWilson", "paymentSettle", "redeemedBonusMins", "redeemedMins"
  )
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingStatusListQuery.ParkingStatus {
    // Each local starts null, meaning not yet read; a key that appears twice keeps the later
    // value.
    var _carParkId: Int? = null
    var _carPlate: String? = null
    var _driveInTime: Long? = null
    var _mallId: Int? = null
    var _outstandingAmt: Int? = null
    var _parkingTime: String? = null
    var _paymentInWilson: Boolean? = null
    var _paymentSettle: Boolean? = null
    var _redeemedBonusMins: Int? = null
    var _redeemedMins: Int? = null
    // The loop keeps asking selectName for the next listed key and ends on any result other than 0
    // to 9.
    while (true) {
      when (reader.selectName(responseFieldNames)) {
        0 -> _carParkId = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _carPlate = StringAdapter.fromJson(reader, customScalarAdapters)
        // driveInTime is the only field read through LongAdapter, so it can hold values beyond the
        // Int range the other numbers are limited to.
        2 -> _driveInTime = LongAdapter.fromJson(reader, customScalarAdapters)
        3 -> _mallId = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> _outstandingAmt = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> _parkingTime = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _paymentInWilson = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> _paymentSettle = BooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> _redeemedBonusMins = IntAdapter.fromJson(reader, customScalarAdapters)
        9 -> _redeemedMins = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks run in the order written, so when several keys are absent the error names the
    // first one; an entry with only carParkId and carPlate, for example, fails on driveInTime.
    return ParkingStatusListQuery.ParkingStatus(
      carParkId = with(_carParkId) {
        return@with this
      } ?: missingField(reader, "carParkId"),
      carPlate = with(_carPlate) {
        return@with this
      } ?: missingField(reader, "carPlate"),
      driveInTime = with(_driveInTime) {
        return@with this
      } ?: missingField(reader, "driveInTime"),
      mallId = with(_mallId) {
        return@with this
      } ?: missingField(reader, "mallId"),
      outstandingAmt = with(_outstandingAmt) {
        return@with this
      } ?: missingField(reader, "outstandingAmt"),
      parkingTime = with(_parkingTime) {
        return@with this
      } ?: missingField(reader, "parkingTime"),
      paymentInWilson = with(_paymentInWilson) {
        return@with this
      } ?: missingField(reader, "paymentInWilson"),
      paymentSettle = with(_paymentSettle) {
        return@with this
      } ?: missingField(reader, "paymentSettle"),
      redeemedBonusMins = with(_redeemedBonusMins) {
        return@with this
      } ?: missingField(reader, "redeemedBonusMins"),
      redeemedMins = with(_redeemedMins) {
        return@with this
      } ?: missingField(reader, "redeemedMins")
    )
  }
  
  /**
   * Keys are written without opening an object, since the obj() wrapper around this adapter
   * supplies the braces, and each value goes through the same scalar adapter that reads it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParkingStatusListQuery.ParkingStatus) {
    writer.name("carParkId")
    IntAdapter.toJson(writer, customScalarAdapters, value.carParkId)
    writer.name("carPlate")
    StringAdapter.toJson(writer, customScalarAdapters, value.carPlate)
    writer.name("driveInTime")
    LongAdapter.toJson(writer, customScalarAdapters, value.driveInTime)
    writer.name("mallId")
    IntAdapter.toJson(writer, customScalarAdapters, value.mallId)
    writer.name("outstandingAmt")
    IntAdapter.toJson(writer, customScalarAdapters, value.outstandingAmt)
    writer.name("parkingTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.parkingTime)
    writer.name("paymentInWilson")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.paymentInWilson)
    writer.name("paymentSettle")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.paymentSettle)
    writer.name("redeemedBonusMins")
    IntAdapter.toJson(writer, customScalarAdapters, value.redeemedBonusMins)
    writer.name("redeemedMins")
    IntAdapter.toJson(writer, customScalarAdapters, value.redeemedMins)
  }
}
