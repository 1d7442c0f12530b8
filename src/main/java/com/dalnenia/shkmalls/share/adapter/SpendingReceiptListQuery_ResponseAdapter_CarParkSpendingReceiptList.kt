package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import apollo.json.error.MissingFieldErrors
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SpendingReceiptListQuery

/**
 * Groups one gift's receipts into approved, pending and redeemed lists. Each element is decoded
 * with the matching entry adapter.
 */
object SpendingReceiptListQuery_ResponseAdapter_CarParkSpendingReceiptList : ResponseAdapter<SpendingReceiptListQuery.CarParkSpendingReceiptList> {
  /**
   * Branch numbers in fromJson follow this order, so a name moved here must move with its branch.
   */
  val fieldNames : List<String> = listOf("giftId", "spendingTransactionIdList", "redeemHours", "approved", "pending", "redeemed")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpendingReceiptListQuery.CarParkSpendingReceiptList {
    var giftId : String? = null
    var spendingTransactionIdList : List<String>? = null
    var redeemHours : Int? = null
    var approved : List<SpendingReceiptListQuery.Approved>? = null
    var pending : List<SpendingReceiptListQuery.Pending>? = null
    var redeemed : List<SpendingReceiptListQuery.Redeemed>? = null
    // A repeated key overwrites the earlier value, and an index outside 0..5 ends the loop.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> giftId = Adapters.g.fromJson(reader, customScalarAdapters)
        1 -> spendingTransactionIdList = Adapters.a(Adapters.a).fromJson(reader, customScalarAdapters)
        2 -> redeemHours = Adapters.b.fromJson(reader, customScalarAdapters)
        3 -> approved = Adapters.a(Adapters._obj(
          SpendingReceiptListQuery_ResponseAdapter_Approved, false
        )).fromJson(reader, customScalarAdapters)
        4 -> pending = Adapters.a(Adapters._obj(
          SpendingReceiptListQuery_ResponseAdapter_Pending, false
        )).fromJson(reader, customScalarAdapters)
        5 -> redeemed = Adapters.a(Adapters._obj(
          SpendingReceiptListQuery_ResponseAdapter_Redeemed, false
        )).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields must be present
    if (spendingTransactionIdList == null) MissingFieldErrors.missingField(reader, "spendingTransactionIdList")
    if (redeemHours == null) MissingFieldErrors.missingField(reader, "redeemHours")
    if (approved == null) MissingFieldErrors.missingField(reader, "approved")
    if (pending == null) MissingFieldErrors.missingField(reader, "pending")
    if (redeemed == null) MissingFieldErrors.missingField(reader, "redeemed")
    // giftId is the only optional field here. An empty list is non-null, so empty approved,
    // pending or redeemed arrays pass the checks above.
    return SpendingReceiptListQuery.CarParkSpendingReceiptList(
      giftId = giftId,
      spendingTransactionIdList = spendingTransactionIdList,
      redeemHours = redeemHours,
      approved = approved,
      pending = pending,
      redeemed = redeemed
    )

  }

  /**
   * Writes the six names in fieldNames order, including giftId when it is null, without opening or
   * closing the object.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SpendingReceiptListQuery.CarParkSpendingReceiptList) {
    writer.name("giftId")
    Adapters.g.toJson(writer, customScalarAdapters, value.giftId)

    writer.name("spendingTransactionIdList")
    Adapters.a(Adapters.a).toJson(writer, customScalarAdapters, value.spendingTransactionIdList)

    writer.name("redeemHours")
    Adapters.b.toJson(writer, customScalarAdapters, value.redeemHours)

    writer.name("approved")
    Adapters.a(Adapters._obj(
      SpendingReceiptListQuery_ResponseAdapter_Approved, false
    )).toJson(writer, customScalarAdapters, value.approved)

    writer.name("pending")
    Adapters.a(Adapters._obj(
      SpendingReceiptListQuery_ResponseAdapter_Pending, false
    )).toJson(writer, customScalarAdapters, value.pending)

    writer.name("redeemed")
    Adapters.a(Adapters._obj(
      SpendingReceiptListQuery_ResponseAdapter_Redeemed, false
    )).toJson(writer, customScalarAdapters, value.redeemed)

  }
}
