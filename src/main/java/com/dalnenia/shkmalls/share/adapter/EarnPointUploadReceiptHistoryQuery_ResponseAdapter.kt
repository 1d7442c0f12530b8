/*
 * Converts the JSON response of the receipt upload history query into
 * EarnPointUploadReceiptHistoryQuery model objects and back. Parsing starts at Data, which hands
 * the nested earnPoint object to EarnPoint. EarnPoint passes it on to UploadReceiptHistory, which
 * reads an items array through Item and a pageInfo object through PageInfo. Each fromJson collects
 * fields into local nullable variables in whatever order the reader presents them, then builds the
 * model and raises missingField for any required field still null. Each toJson writes the same
 * fields in a fixed order and leaves the enclosing object braces to the obj() wrapper used by the
 * parent adapter.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.EarnPointUploadReceiptHistoryQuery
import com.dalnenia.shkmalls.share.type.ApprovalStatus
import app.graphql.adapter.ApprovalStatusAdapter

/**
 * One adapter per nested response type; each is a singleton whose only field is an immutable name
 * list, so the same instance serves every parse and write.
 */
object EarnPointUploadReceiptHistoryQuery_ResponseAdapter {
  /**
   * ```kotlin
   * data class Data(
   *   val earnPoint: EarnPoint
   * )
   * ```
   */
  object Data : Adapter<EarnPointUploadReceiptHistoryQuery.Data> {
    /**
     * Names looked up by selectName; the position of each name is the branch number in fromJson,
     * so reordering any FIELD_NAMES list means renumbering the matching when branches.
     */
    val FIELD_NAMES = listOf(
      "earnPoint"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EarnPointUploadReceiptHistoryQuery.Data {
      var _earnPoint: EarnPointUploadReceiptHistoryQuery.EarnPoint? = null
      // Reads names until selectName gives a result other than a listed index, which ends the
      // loop; a name seen twice leaves the later value in place.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // obj() makes the EarnPoint adapter consume a whole JSON object, braces included, rather
          // than the bare field list its own fromJson handles.
          0 -> _earnPoint = EarnPoint.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // earnPoint is non-null in the model, so an absent field is reported through missingField
      // instead of building a partial Data.
      return EarnPointUploadReceiptHistoryQuery.Data(
        earnPoint = _earnPoint ?: missingField(reader, "earnPoint")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EarnPointUploadReceiptHistoryQuery.Data,
    ) {
      // Only the name/value pair is written here; the surrounding braces come from whoever
      // serializes Data.
      writer.name("earnPoint")
      EarnPoint.obj().toJson(writer, customScalarAdapters, value.earnPoint)
    }
  }

  /**
   * ```kotlin
   * data class EarnPoint(
   *   val uploadReceiptHistory: UploadReceiptHistory
   * )
   * ```
   */
  object EarnPoint : Adapter<EarnPointUploadReceiptHistoryQuery.EarnPoint> {
    val FIELD_NAMES = listOf(
      "uploadReceiptHistory"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EarnPointUploadReceiptHistoryQuery.EarnPoint {
      var _uploadReceiptHistory: EarnPointUploadReceiptHistoryQuery.UploadReceiptHistory? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _uploadReceiptHistory = UploadReceiptHistory.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return EarnPointUploadReceiptHistoryQuery.EarnPoint(
        uploadReceiptHistory = _uploadReceiptHistory ?:
            missingField(reader, "uploadReceiptHistory")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EarnPointUploadReceiptHistoryQuery.EarnPoint,
    ) {
      writer.name("uploadReceiptHistory")
      // Delegating through obj() supplies the braces that UploadReceiptHistory.toJson itself never
      // writes.
      UploadReceiptHistory.obj().toJson(writer, customScalarAdapters,
          value.uploadReceiptHistory)
    }
  }

  /**
   * ```kotlin
   * data class UploadReceiptHistory(
   *   val items: List<Item>,
   *   val pageInfo: PageInfo
   * )
   * ```
   */
  object UploadReceiptHistory :
      Adapter<EarnPointUploadReceiptHistoryQuery.UploadReceiptHistory> {
    val FIELD_NAMES = listOf(
      "items",
      "pageInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EarnPointUploadReceiptHistoryQuery.UploadReceiptHistory {
      var _items: List<EarnPointUploadReceiptHistoryQuery.Item>? = null
      var _pageInfo: EarnPointUploadReceiptHistoryQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // list() reads a JSON array and applies the object adapter to each element; an empty
          // array yields an empty list, which passes the required-field check because only null
          // fails it.
          0 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EarnPointUploadReceiptHistoryQuery.UploadReceiptHistory(
        items = _items ?: missingField(reader, "items"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EarnPointUploadReceiptHistoryQuery.UploadReceiptHistory,
    ) {
      // Output order follows this code, not the order the fields arrived in when parsed.
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * ```kotlin
   * data class Item(
   *   val mallId: String,
   *   val mallLogoImgUrl: String,
   *   val shopId: String,
   *   val shopName: String,
   *   val receiptUploadDateTime: Long,
   *   val amount: String,
   *   val status: ApprovalStatus,
   *   val statusUpdateDateTime: Long?,
   *   val pointEarned: Int,
   *   val rejectReason: String?
   * )
   * ```
   */
  object Item : Adapter<EarnPointUploadReceiptHistoryQuery.Item> {
    /**
     * Each index selects a when branch in fromJson: for example the key "status" sits at position
     * 6 and is decoded by ApprovalStatusAdapter, while "rejectReason" at position 9 goes through
     * NullableStringAdapter.
     */
    val FIELD_NAMES = listOf(
      "mallId",
      "mallLogoImgUrl",
      "shopId",
      "shopName",
      "receiptUploadDateTime",
      "amount",
      "status",
      "statusUpdateDateTime",
      "pointEarned",
      "rejectReason"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EarnPointUploadReceiptHistoryQuery.Item {
      // Every slot starts null, so after the loop a null means the key never arrived, or for the
      // two nullable fields that it arrived as JSON null.
      var _mallId: String? = null
      var _mallLogoImgUrl: String? = null
      var _shopId: String? = null
      var _shopName: String? = null
      var _receiptUploadDateTime: Long? = null
      var _amount: String? = null
      var _status: ApprovalStatus? = null
      var _statusUpdateDateTime: Long? = null
      var _pointEarned: Int? = null
      var _rejectReason: String? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _mallId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mallLogoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shopId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shopName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _receiptUploadDateTime = LongAdapter.fromJson(reader, customScalarAdapters)
          5 -> _amount = StringAdapter.fromJson(reader, customScalarAdapters)
          // status is decoded by the project's ApprovalStatusAdapter rather than a built-in scalar
          // adapter.
          6 -> _status = ApprovalStatusAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets LongAdapter accept a JSON null for statusUpdateDateTime and yield null
          // instead of reading a number.
          7 -> _statusUpdateDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _pointEarned = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _rejectReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Eight fields are required and go through missingField; statusUpdateDateTime and
      // rejectReason are passed on as read, so leaving them out gives null rather than an error.
      return EarnPointUploadReceiptHistoryQuery.Item(
        mallId = _mallId ?: missingField(reader, "mallId"),
        mallLogoImgUrl = _mallLogoImgUrl ?: missingField(reader, "mallLogoImgUrl"),
        shopId = _shopId ?: missingField(reader, "shopId"),
        shopName = _shopName ?: missingField(reader, "shopName"),
        receiptUploadDateTime = _receiptUploadDateTime ?:
            missingField(reader, "receiptUploadDateTime"),
        amount = _amount ?: missingField(reader, "amount"),
        status = _status ?: missingField(reader, "status"),
        statusUpdateDateTime = _statusUpdateDateTime,
        pointEarned = _pointEarned ?: missingField(reader, "pointEarned"),
        rejectReason = _rejectReason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EarnPointUploadReceiptHistoryQuery.Item,
    ) {
      writer.name("mallId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mallId)
      writer.name("mallLogoImgUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.mallLogoImgUrl)
      writer.name("shopId")
      StringAdapter.toJson(writer, customScalarAdapters, value.shopId)
      writer.name("shopName")
      StringAdapter.toJson(writer, customScalarAdapters, value.shopName)
      writer.name("receiptUploadDateTime")
      LongAdapter.toJson(writer, customScalarAdapters, value.receiptUploadDateTime)
      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("status")
      // Writing emits the status rawValue string directly instead of calling
      // ApprovalStatusAdapter, so the JSON holds the enum's raw value.
      writer.value(value.status.rawValue)
      writer.name("statusUpdateDateTime")
      // A null statusUpdateDateTime is written as JSON null, so the key is still present.
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.statusUpdateDateTime)
      writer.name("pointEarned")
      IntAdapter.toJson(writer, customScalarAdapters, value.pointEarned)
      writer.name("rejectReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rejectReason)
    }
  }

  /**
   * ```kotlin
   * data class PageInfo(
   *   val offset: Int,
   *   val hasNextPage: Boolean,
   *   val hasPreviousPage: Boolean,
   *   val totalCount: Int?,
   *   val size: Int
   * )
   * ```
   */
  object PageInfo : Adapter<EarnPointUploadReceiptHistoryQuery.PageInfo> {
    val FIELD_NAMES = listOf(
      "offset",
      "hasNextPage",
      "hasPreviousPage",
      "totalCount",
      "size"
    )

    /**
     * totalCount is the only optional PageInfo field. A payload such as
     * {"offset":20,"size":10,"hasNextPage":true,"hasPreviousPage":true} parses with totalCount
     * null, while dropping size would end in missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EarnPointUploadReceiptHistoryQuery.PageInfo {
      var _offset: Int? = null
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _totalCount: Int? = null
      var _size: Int? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts JSON null here, unlike the IntAdapter used for offset and
          // size.
          3 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EarnPointUploadReceiptHistoryQuery.PageInfo(
        offset = _offset ?: missingField(reader, "offset"),
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        totalCount = _totalCount,
        size = _size ?: missingField(reader, "size")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EarnPointUploadReceiptHistoryQuery.PageInfo,
    ) {
      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("totalCount")
      // A null totalCount is written as JSON null rather than being left out.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size)
    }
  }
}
