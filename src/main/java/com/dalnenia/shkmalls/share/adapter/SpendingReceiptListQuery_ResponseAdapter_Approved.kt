/*
 * Converts one approved receipt between a JSON object and SpendingReceiptListQuery.Approved.
 * fromJson accepts the keys in any order and holds each in a nullable local. It then checks the
 * five required keys before building the result. toJson writes all nine keys back in the order of
 * fieldNames. Neither method begins or ends the JSON object itself, so the receipt-list adapter
 * calls this one through obj(false).
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import app.graphql.adapter.ParkingReceiptStatusAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SpendingReceiptListQuery
import com.dalnenia.shkmalls.share.type.GqlParkingReceiptStatus

object SpendingReceiptListQuery_ResponseAdapter_Approved : Adapter<SpendingReceiptListQuery.Approved> {
  /**
   * The when in fromJson picks a field by its position in this list, so the case numbers must
   * change whenever names are inserted or reordered here; for example, index 7 must stay status.
   */
  val fieldNames : List<String> = listOf("amount", "mallId", "mallLogoImgUrl", "pointEarned", "receiptUploadDateTime", "shopId", "shopName", "status", "approvalDateTime")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpendingReceiptListQuery.Approved {
    var amount : Double? = null
    var mallId : Int? = null
    var mallLogoImgUrl : String? = null
    var pointEarned : Int? = null
    var receiptUploadDateTime : Long? = null
    var shopId : Int? = null
    var shopName : String? = null
    var status : GqlParkingReceiptStatus? = null
    var approvalDateTime : Long? = null
    // The loop runs while selectName yields 0 to 8, and any other result ends reading this object;
    // a key sent twice keeps only its last value.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> mallId = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> mallLogoImgUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> pointEarned = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> receiptUploadDateTime = LongAdapter.fromJson(reader, customScalarAdapters)
        // mallLogoImgUrl, shopId, shopName and approvalDateTime are read with nullable adapters
        // and are never checked below, so a receipt that omits shopId or sends it as null becomes
        // an Approved whose shopId is null.
        5 -> shopId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> shopName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> status = ParkingReceiptStatusAdapter.fromJson(reader, customScalarAdapters)
        8 -> approvalDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields must be present
    if (amount == null) missingField(reader, "amount")
    // Each failed check calls missingField, which stops parsing with an error naming the key, so
    // an object without, say, pointEarned never reaches the constructor.
    if (mallId == null) missingField(reader, "mallId")
    if (pointEarned == null) missingField(reader, "pointEarned")
    if (receiptUploadDateTime == null) missingField(reader, "receiptUploadDateTime")
    if (status == null) missingField(reader, "status")
    return SpendingReceiptListQuery.Approved(
      amount = amount,
      mallId = mallId,
      mallLogoImgUrl = mallLogoImgUrl,
      pointEarned = pointEarned,
      receiptUploadDateTime = receiptUploadDateTime,
      shopId = shopId,
      shopName = shopName,
      status = status,
      approvalDateTime = approvalDateTime
    )

  }

  /**
   * Emits only the name and value pairs, so the caller must already have begun the enclosing
   * object; the nullable fields go through nullable adapters, so a null shopName is still written
   * under its key.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpendingReceiptListQuery.Approved) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

    writer.name("mallId")
    IntAdapter.toJson(writer, customScalarAdapters, value.mallId)

    writer.name("mallLogoImgUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mallLogoImgUrl)

    writer.name("pointEarned")
    IntAdapter.toJson(writer, customScalarAdapters, value.pointEarned)

    writer.name("receiptUploadDateTime")
    LongAdapter.toJson(writer, customScalarAdapters, value.receiptUploadDateTime)

    writer.name("shopId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.shopId)

    writer.name("shopName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shopName)

    writer.name("status")
    ParkingReceiptStatusAdapter.toJson(writer, customScalarAdapters, value.status)

    writer.name("approvalDateTime")
    LongAdapter.nullable().toJson(writer, customScalarAdapters, value.approvalDateTime)

  }
}
