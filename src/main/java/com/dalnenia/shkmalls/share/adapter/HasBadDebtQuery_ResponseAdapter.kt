/*
 * Converts the JSON response of HasBadDebtQuery to and from its Kotlin model classes, with one
 * nested adapter per level: Data holds MyProfile, MyProfile holds CarParkAutoPayStatus, and that
 * holds a list of OutstandingRecord. Each fromJson reads keys with selectName against its
 * RESPONSE_NAMES and stores each match in a nullable local. It then builds the model, sending any
 * field that never appeared to missingField. Each toJson writes the same keys in a fixed order and
 * passes nested values to the next adapter through obj() and list(). The adapters are stateless
 * objects and share nothing between calls.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.HasBadDebtQuery
import com.dalnenia.shkmalls.share.type.GqlAutoPayPaymentStatus
import com.dalnenia.shkmalls.share.type.GqlFreezeStatus
import app.graphql.adapter.AutoPayPaymentStatusAdapter
import app.graphql.adapter.FreezeStatusAdapter

public object HasBadDebtQuery_ResponseAdapter {
  public object Data : Adapter<HasBadDebtQuery.Data> {
    /**
     * Each name's position in this list is the index selectName returns, so the when branches
     * below depend on this order; adding a field means appending a name here and adding a matching
     * branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("myProfile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasBadDebtQuery.Data {
      var _myProfile: HasBadDebtQuery.MyProfile? = null
      while (true) {
        // Keys may arrive in any order because they are matched by name; the loop ends as soon as
        // selectName returns a value outside the listed indices.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _myProfile = MyProfile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required, so an absent myProfile key ends in missingField instead of
      // producing a Data with a gap.
      return HasBadDebtQuery.Data(
        myProfile = _myProfile ?: missingField(reader, "myProfile")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasBadDebtQuery.Data,
    ) {
      writer.name("myProfile")
      // Only the name and value pair is written here; the braces of the nested object come from
      // the obj() wrapper, and those of Data itself come from whatever calls this adapter.
      MyProfile.obj().toJson(writer, customScalarAdapters, value.myProfile)
    }
  }

  public object MyProfile : Adapter<HasBadDebtQuery.MyProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("carParkAutoPayStatus")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasBadDebtQuery.MyProfile {
      var _carParkAutoPayStatus: HasBadDebtQuery.CarParkAutoPayStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _carParkAutoPayStatus = CarParkAutoPayStatus.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return HasBadDebtQuery.MyProfile(
        carParkAutoPayStatus = _carParkAutoPayStatus ?: missingField(reader, "carParkAutoPayStatus")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasBadDebtQuery.MyProfile,
    ) {
      writer.name("carParkAutoPayStatus")
      CarParkAutoPayStatus.obj().toJson(writer, customScalarAdapters,
          value.carParkAutoPayStatus)
    }
  }

  public object CarParkAutoPayStatus : Adapter<HasBadDebtQuery.CarParkAutoPayStatus> {
    public val RESPONSE_NAMES: List<String> = listOf("outstandingAmt", "paymentStatus",
        "freezeMember", "outstandingRecords")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasBadDebtQuery.CarParkAutoPayStatus {
      // Each local stays null until its key is read, which is how the check after the loop detects
      // a missing field; if a key appears twice, the later value overwrites the earlier one.
      var _outstandingAmt: Double? = null
      var _paymentStatus: GqlAutoPayPaymentStatus? = null
      var _freezeMember: GqlFreezeStatus? = null
      var _outstandingRecords: List<HasBadDebtQuery.OutstandingRecord>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _outstandingAmt = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _paymentStatus = AutoPayPaymentStatusAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _freezeMember = FreezeStatusAdapter.fromJson(reader, customScalarAdapters)
          // list() runs the wrapped OutstandingRecord adapter once per array element, so an empty
          // JSON array yields an empty list rather than a missing field.
          3 -> _outstandingRecords =
              OutstandingRecord.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a response with outstandingAmt, paymentStatus and freezeMember but no
      // outstandingRecords key leaves _outstandingRecords null, so construction stops at
      // missingField for that name.
      return HasBadDebtQuery.CarParkAutoPayStatus(
        outstandingAmt = _outstandingAmt ?: missingField(reader, "outstandingAmt"),
        paymentStatus = _paymentStatus ?: missingField(reader, "paymentStatus"),
        freezeMember = _freezeMember ?: missingField(reader, "freezeMember"),
        outstandingRecords = _outstandingRecords ?: missingField(reader, "outstandingRecords")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasBadDebtQuery.CarParkAutoPayStatus,
    ) {
      // Fields are written in RESPONSE_NAMES order; fromJson does not require this order, but it
      // keeps the output stable.
      writer.name("outstandingAmt")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.outstandingAmt)
      writer.name("paymentStatus")
      writer.value(value.paymentStatus.rawValue)
      writer.name("freezeMember")
      FreezeStatusAdapter.toJson(writer, customScalarAdapters, value.freezeMember)
      writer.name("outstandingRecords")
      OutstandingRecord.obj().list().toJson(writer, customScalarAdapters,
          value.outstandingRecords)
    }
  }

  public object OutstandingRecord : Adapter<HasBadDebtQuery.OutstandingRecord> {
    public val RESPONSE_NAMES: List<String> = listOf("carParkId", "carPlate", "driveOutTime",
        "mallId", "mallName", "receiptNo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasBadDebtQuery.OutstandingRecord {
      var _carParkId: Int? = null
      var _carPlate: String? = null
      var _driveOutTime: Long? = null
      var _mallId: Int? = null
      var _mallName: String? = null
      var _receiptNo: String? = null
      while (true) {
        // For a record such as {"receiptNo":"R1","carParkId":3}, selectName returns 5 and then 0,
        // which fills _receiptNo and _carParkId while the other four locals stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _carParkId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _carPlate = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _driveOutTime = LongAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mallId = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _mallName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _receiptNo = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // In that example, carPlate is the first null argument evaluated, so missingField is reached
      // for "carPlate" before the remaining absent fields are checked.
      return HasBadDebtQuery.OutstandingRecord(
        carParkId = _carParkId ?: missingField(reader, "carParkId"),
        carPlate = _carPlate ?: missingField(reader, "carPlate"),
        driveOutTime = _driveOutTime ?: missingField(reader, "driveOutTime"),
        mallId = _mallId ?: missingField(reader, "mallId"),
        mallName = _mallName ?: missingField(reader, "mallName"),
        receiptNo = _receiptNo ?: missingField(reader, "receiptNo")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasBadDebtQuery.OutstandingRecord,
    ) {
      writer.name("carParkId")
      IntAdapter.toJson(writer, customScalarAdapters, value.carParkId)
      writer.name("carPlate")
      StringAdapter.toJson(writer, customScalarAdapters, value.carPlate)
      writer.name("driveOutTime")
      LongAdapter.toJson(writer, customScalarAdapters, value.driveOutTime)
      writer.name("mallId")
      IntAdapter.toJson(writer, customScalarAdapters, value.mallId)
      writer.name("mallName")
      StringAdapter.toJson(writer, customScalarAdapters, value.mallName)
      writer.name("receiptNo")
      StringAdapter.toJson(writer, customScalarAdapters, value.receiptNo)
    }
  }
}
