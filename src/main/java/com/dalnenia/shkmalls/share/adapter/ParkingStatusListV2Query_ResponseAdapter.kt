/*
 * Converts a parking status list response between JSON and typed query objects in three nested
 * levels. Data holds myProfile, MyProfile holds the parkingStatusV2 list, and each list item is a
 * flat record of thirteen scalar fields. Each fromJson reads keys in a loop and stores every
 * matched value in a nullable local. After the loop it builds the object, calling missingField for
 * any required field that never arrived. Each toJson writes a name and then its value in a fixed
 * order, with obj() wrapping nested objects and list() wrapping the array.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.ParkingStatusListV2Query

/**
 * Data delegates to MyProfile, and MyProfile delegates to ParkingStatusV2 once for each list
 * element.
 */
object ParkingStatusListV2Query_ResponseAdapter {
  object Data : Adapter<ParkingStatusListV2Query.Data> {
    /**
     * selectName returns an index into this list, so its order must match the branch numbers in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "myProfile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingStatusListV2Query.Data {
      // Stays null until the key is read, which lets the check after the loop find an absent
      // field.
      var _myProfile: ParkingStatusListV2Query.MyProfile? = null
      // Keys may arrive in any order, because selectName matches them by name; any result outside
      // the listed indexes ends the loop.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter open and close the JSON object around the profile's
          // fields.
          0 -> _myProfile = MyProfile.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField ends the read with an error, so a Data is built only when myProfile was
      // present.
      return ParkingStatusListV2Query.Data(
        myProfile = _myProfile ?: missingField(reader, "myProfile"),
      )
    }

    /**
     * Writes only the field name and value; the surrounding object is opened by the caller, as
     * nested objects here are wrapped by _obj.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ParkingStatusListV2Query.Data) {
      writer.name("myProfile")
      MyProfile.obj().toJson(writer, customScalarAdapters, value.myProfile)
    }
  }

  object MyProfile : Adapter<ParkingStatusListV2Query.MyProfile> {
    val RESPONSE_NAMES: List<String> = listOf(
    "parkingStatusV2"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingStatusListV2Query.MyProfile {
      var _parkingStatusV2: List<ParkingStatusListV2Query.ParkingStatusV2>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the item adapter to each element. An empty array
          // gives an empty list, which still counts as present.
          0 -> _parkingStatusV2 = ParkingStatusV2.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The list is required, but its length is not checked, so zero items is accepted.
      return ParkingStatusListV2Query.MyProfile(
        parkingStatusV2 = _parkingStatusV2 ?: missingField(reader,
            "parkingStatusV2"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ParkingStatusListV2Query.MyProfile) {
      writer.name("parkingStatusV2")
      // The array is written in the list's own order.
      ParkingStatusV2.obj().list().toJson(writer, customScalarAdapters,
          value.parkingStatusV2)
    }
  }

  object ParkingStatusV2 : Adapter<ParkingStatusListV2Query.ParkingStatusV2> {
    /**
     * Thirteen keys; only indexes 10 and 11 (parkingRecordId, enc) are read with nullable
     * adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "carParkId",
    "carPlate",
    "driveInTime",
    "mallId",
    "outstandingAmt",
    "parkingTime",
    "paymentInWilson",
    "paymentSettle",
    "redeemedBonusMins",
    "redeemedMins",
    "parkingRecordId",
    "enc",
    "carParkVersion"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingStatusListV2Query.ParkingStatusV2 {
      var _carParkId: Int? = null
      var _carPlate: String? = null
      // driveInTime is the only field read as a Long; the other numeric fields are Int.
      var _driveInTime: Long? = null
      var _mallId: Int? = null
      var _outstandingAmt: Int? = null
      var _parkingTime: String? = null
      var _paymentInWilson: Boolean? = null
      var _paymentSettle: Boolean? = null
      var _redeemedBonusMins: Int? = null
      var _redeemedMins: Int? = null
      var _parkingRecordId: String? = null
      var _enc: String? = null
      var _carParkVersion: String? = null
      // Example: input {"carPlate":"AB1","carParkId":5} makes selectName return 1 and then 0,
      // which sets _carPlate and _carParkId before the loop ends.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _carParkId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _carPlate = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _driveInTime = LongAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mallId = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _outstandingAmt = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _parkingTime = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _paymentInWilson = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _paymentSettle = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _redeemedBonusMins = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _redeemedMins = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so the local stays null and no error
          // follows.
          10 -> _parkingRecordId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _enc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // carParkVersion goes through the non-nullable StringAdapter, so it must be present and
          // non-null.
          12 -> _carParkVersion = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Required fields are checked in argument order, so in the example above the error names
      // driveInTime, the first absent one. If a key is sent twice, the last value read is kept.
      return ParkingStatusListV2Query.ParkingStatusV2(
        carParkId = _carParkId ?: missingField(reader, "carParkId"),
        carPlate = _carPlate ?: missingField(reader, "carPlate"),
        driveInTime = _driveInTime ?: missingField(reader, "driveInTime"),
        mallId = _mallId ?: missingField(reader, "mallId"),
        outstandingAmt = _outstandingAmt ?: missingField(reader,
            "outstandingAmt"),
        parkingTime = _parkingTime ?: missingField(reader, "parkingTime"),
        paymentInWilson = _paymentInWilson ?: missingField(reader,
            "paymentInWilson"),
        paymentSettle = _paymentSettle ?: missingField(reader, "paymentSettle"),
        redeemedBonusMins = _redeemedBonusMins ?: missingField(reader,
            "redeemedBonusMins"),
        redeemedMins = _redeemedMins ?: missingField(reader, "redeemedMins"),
        parkingRecordId = _parkingRecordId,
        enc = _enc,
        carParkVersion = _carParkVersion ?: missingField(reader,
            "carParkVersion"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ParkingStatusListV2Query.ParkingStatusV2) {
      // Every field is written, including parkingRecordId and enc when they are null, in the same
      // order as RESPONSE_NAMES. fromJson does not depend on that order, so the output reads back
      // the same.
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
      writer.name("parkingRecordId")
      // A null value is written as a JSON null, and fromJson reads it back as null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parkingRecordId)
      writer.name("enc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enc)
      writer.name("carParkVersion")
      StringAdapter.toJson(writer, customScalarAdapters, value.carParkVersion)
    }
  }
}
