/*
 * Maps one pending receipt between JSON and SpendingReceiptListQuery.Pending using the same nine
 * keys as the approved receipt. fromJson stores each key in a nullable local as it meets it, then
 * demands amount, mallId, pointEarned, receiptUploadDateTime and status before constructing the
 * value. toJson writes the keys back in the fixed order of fieldNames. The JSON object's braces
 * are left to the caller, which wraps this adapter with obj(false).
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

object SpendingReceiptListQuery_ResponseAdapter_Pending : Adapter<SpendingReceiptListQuery.Pending> {
  /**
   * The position of each name here is the number matched in fromJson's when, so 0 is amount and 8
   * is approvalDateTime; both must be edited together.
   */
  val fieldNames : List<String> = listOf("amount", "mallId", "mallLogoImgUrl", "pointEarned", "receiptUploadDateTime", "shopId", "shopName", "status", "approvalDateTime")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpendingReceiptListQuery.Pending {
    var amount : Double? = null
    var mallId : Int? = null
    var mallLogoImgUrl : String? = null
    var pointEarned : Int? = null
    var receiptUploadDateTime : Long? = null
    var shopId : Int? = null
    var shopName : String? = null
    var status : GqlParkingReceiptStatus? = null
    var approvalDateTime : Long? = null
    // Reading continues while selectName yields one of these nine positions; any other result
    // breaks out, and a repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> mallId = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> mallLogoImgUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> pointEarned = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> receiptUploadDateTime = LongAdapter.fromJson(reader, customScalarAdapters)
        5 -> shopId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> shopName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> status = ParkingReceiptStatusAdapter.fromJson(reader, customScalarAdapters)
        // approvalDateTime is read through a nullable adapter and is not among the required
        // checks, so a pending receipt may arrive without it and keep null.
        8 -> approvalDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields must be present
    if (amount == null) missingField(reader, "amount")
    // A missing required key makes missingField stop with an error naming that key, so a Pending
    // is built only when all five were read.
    if (mallId == null) missingField(reader, "mallId")
    if (pointEarned == null) missingField(reader, "pointEarned")
    if (receiptUploadDateTime == null) missingField(reader, "receiptUploadDateTime")
    if (status == null) missingField(reader, "status")
    return SpendingReceiptListQuery.Pending(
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
   * Writes nine name and value pairs without opening an object, so it relies on the caller for the
   * braces; optional values are still written under their keys.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpendingReceiptListQuery.Pending) {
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
