/*
 * Converts the object that holds a gift's receipt lists between JSON and
 * SpendingReceiptListQuery.CarParkSpendingReceiptList. fromJson gathers six keys into nullable
 * locals and parses approved, pending and redeemed as arrays whose items go through the Approved,
 * Pending and Redeemed adapters. It then requires every key except giftId before constructing the
 * result. toJson writes the same six keys back in the order of fieldNames.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SpendingReceiptListQuery

object SpendingReceiptListQuery_ResponseAdapter_CarParkSpendingReceiptList : Adapter<SpendingReceiptListQuery.CarParkSpendingReceiptList> {
  /**
   * The case numbers in fromJson index this list: 3, 4 and 5 must stay approved, pending and
   * redeemed, or an array would be parsed with the wrong item adapter.
   */
  val fieldNames : List<String> = listOf("giftId", "spendingTransactionIdList", "redeemHours", "approved", "pending", "redeemed")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpendingReceiptListQuery.CarParkSpendingReceiptList {
    var giftId : String? = null
    var spendingTransactionIdList : List<String>? = null
    var redeemHours : Int? = null
    var approved : List<SpendingReceiptListQuery.Approved>? = null
    var pending : List<SpendingReceiptListQuery.Pending>? = null
    var redeemed : List<SpendingReceiptListQuery.Redeemed>? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> giftId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Each element of spendingTransactionIdList is read by StringAdapter through list(), so an
        // empty array is accepted and gives an empty list.
        1 -> spendingTransactionIdList = StringAdapter.list().fromJson(reader, customScalarAdapters)
        2 -> redeemHours = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) lets each array item's braces be handled around the item adapter's fromJson,
        // which reads only the keys inside.
        3 -> approved = SpendingReceiptListQuery_ResponseAdapter_Approved.obj(false).list().fromJson(reader, customScalarAdapters)
        4 -> pending = SpendingReceiptListQuery_ResponseAdapter_Pending.obj(false).list().fromJson(reader, customScalarAdapters)
        5 -> redeemed = SpendingReceiptListQuery_ResponseAdapter_Redeemed.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields must be present
    if (spendingTransactionIdList == null) missingField(reader, "spendingTransactionIdList")
    // Only giftId may be missing or null. These checks reject a response that lacks redeemHours or
    // any of the lists, and empty arrays pass because only null is tested.
    if (redeemHours == null) missingField(reader, "redeemHours")
    if (approved == null) missingField(reader, "approved")
    if (pending == null) missingField(reader, "pending")
    if (redeemed == null) missingField(reader, "redeemed")
    return SpendingReceiptListQuery.CarParkSpendingReceiptList(
      giftId = giftId,
      spendingTransactionIdList = spendingTransactionIdList,
      redeemHours = redeemHours,
      approved = approved,
      pending = pending,
      redeemed = redeemed
    )

  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpendingReceiptListQuery.CarParkSpendingReceiptList) {
    writer.name("giftId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.giftId)

    writer.name("spendingTransactionIdList")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.spendingTransactionIdList)

    writer.name("redeemHours")
    IntAdapter.toJson(writer, customScalarAdapters, value.redeemHours)

    writer.name("approved")
    // Each list is written as a JSON array with one object per receipt, matching the array shape
    // that fromJson reads for the same key.
    SpendingReceiptListQuery_ResponseAdapter_Approved.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.approved)

    writer.name("pending")
    SpendingReceiptListQuery_ResponseAdapter_Pending.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.pending)

    writer.name("redeemed")
    SpendingReceiptListQuery_ResponseAdapter_Redeemed.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.redeemed)

  }
}
