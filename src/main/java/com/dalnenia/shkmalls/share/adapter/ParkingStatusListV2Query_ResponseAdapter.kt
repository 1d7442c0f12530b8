package com.dalnenia.shkmalls.share.adapter

import adapter.ValueAdapter
import json.JsonOutput
import apollo.json.error.MissingFieldErrors
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.ParkingStatusListV2Query

/**
 * Maps the ParkingStatusListV2Query response between JSON and its Data, MyProfile and
 * ParkingStatusV2 types, with one nested adapter per selection level.
 */
object ParkingStatusListV2Query_ResponseAdapter {
  object Data : ValueAdapter<ParkingStatusListV2Query.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
    "myProfile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingStatusListV2Query.Data {
      var _myProfile: ParkingStatusListV2Query.MyProfile? = null
      // Each selectName result is an index into RESPONSE_NAMES, so the when branches must stay in
      // the same order as that list; any other result ends the loop. A name read twice keeps the
      // later value.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _myProfile = Adapters._obj(MyProfile).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // myProfile is required: if it never appeared, missingField is reached with the reader and
      // the field name instead of building Data with a null.
      return ParkingStatusListV2Query.Data(
        myProfile = _myProfile ?: MissingFieldErrors.missingField(reader, "myProfile"),
      )
    }

    /**
     * Writes only the field name and value; the surrounding object is opened by the caller, as
     * nested objects here are wrapped by Adapters._obj.
     */
    override fun toJson(writer: JsonOutput, customScalarAdapters: CustomScalarAdapters, value:
        ParkingStatusListV2Query.Data) {
      writer.name("myProfile")
      Adapters._obj(MyProfile).toJson(writer, customScalarAdapters, value.myProfile)
    }
  }

  object MyProfile : ValueAdapter<ParkingStatusListV2Query.MyProfile> {
    val RESPONSE_NAMES: List<String> = listOf(
    "parkingStatusV2"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingStatusListV2Query.MyProfile {
      var _parkingStatusV2: List<ParkingStatusListV2Query.ParkingStatusV2>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty JSON array yields an empty list, which is non-null and so passes the required
          // check below; each element is read by the ParkingStatusV2 adapter.
          0 -> _parkingStatusV2 = Adapters._list(Adapters._obj(ParkingStatusV2)).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ParkingStatusListV2Query.MyProfile(
        parkingStatusV2 = _parkingStatusV2 ?: MissingFieldErrors.missingField(reader,
            "parkingStatusV2"),
      )
    }

    override fun toJson(writer: JsonOutput, customScalarAdapters: CustomScalarAdapters, value:
        ParkingStatusListV2Query.MyProfile) {
      writer.name("parkingStatusV2")
      Adapters._list(Adapters._obj(ParkingStatusV2)).toJson(writer, customScalarAdapters,
          value.parkingStatusV2)
    }
  }

  object ParkingStatusV2 : ValueAdapter<ParkingStatusListV2Query.ParkingStatusV2> {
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

    /**
     * Eleven of the thirteen fields are required; parkingRecordId and enc are the only ones that
     * may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingStatusListV2Query.ParkingStatusV2 {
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
      var _parkingRecordId: String? = null
      var _enc: String? = null
      var _carParkVersion: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _carParkId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _carPlate = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // driveInTime is the only numeric field read as Long; the others use IntAdapter and must
          // fit an Int.
          2 -> _driveInTime = Adapters.LongAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mallId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _outstandingAmt = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _parkingTime = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _paymentInWilson = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _paymentSettle = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _redeemedBonusMins = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _redeemedMins = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts an explicit JSON null, leaving the field null just as
          // when it is absent.
          10 -> _parkingRecordId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _enc = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _carParkVersion = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ParkingStatusListV2Query.ParkingStatusV2(
        carParkId = _carParkId ?: MissingFieldErrors.missingField(reader, "carParkId"),
        carPlate = _carPlate ?: MissingFieldErrors.missingField(reader, "carPlate"),
        driveInTime = _driveInTime ?: MissingFieldErrors.missingField(reader, "driveInTime"),
        mallId = _mallId ?: MissingFieldErrors.missingField(reader, "mallId"),
        outstandingAmt = _outstandingAmt ?: MissingFieldErrors.missingField(reader,
            "outstandingAmt"),
        parkingTime = _parkingTime ?: MissingFieldErrors.missingField(reader, "parkingTime"),
        paymentInWilson = _paymentInWilson ?: MissingFieldErrors.missingField(reader,
            "paymentInWilson"),
        paymentSettle = _paymentSettle ?: MissingFieldErrors.missingField(reader, "paymentSettle"),
        redeemedBonusMins = _redeemedBonusMins ?: MissingFieldErrors.missingField(reader,
            "redeemedBonusMins"),
        redeemedMins = _redeemedMins ?: MissingFieldErrors.missingField(reader, "redeemedMins"),
        parkingRecordId = _parkingRecordId,
        enc = _enc,
        carParkVersion = _carParkVersion ?: MissingFieldErrors.missingField(reader,
            "carParkVersion"),
      )
    }

    /**
     * Names are written in RESPONSE_NAMES order; the two nullable fields are written even when
     * null rather than skipped.
     */
    override fun toJson(writer: JsonOutput, customScalarAdapters: CustomScalarAdapters, value:
        ParkingStatusListV2Query.ParkingStatusV2) {
      writer.name("carParkId")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.carParkId)
      writer.name("carPlate")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.carPlate)
      writer.name("driveInTime")
      Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.driveInTime)
      writer.name("mallId")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.mallId)
      writer.name("outstandingAmt")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.outstandingAmt)
      writer.name("parkingTime")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.parkingTime)
      writer.name("paymentInWilson")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.paymentInWilson)
      writer.name("paymentSettle")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.paymentSettle)
      writer.name("redeemedBonusMins")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.redeemedBonusMins)
      writer.name("redeemedMins")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.redeemedMins)
      writer.name("parkingRecordId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.parkingRecordId)
      writer.name("enc")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.enc)
      writer.name("carParkVersion")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.carParkVersion)
    }
  }
}
