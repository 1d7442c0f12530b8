/*
 * Reads and writes one receipt entry of the pool's "item" array, made of seven required scalar
 * fields. Strings, ints and the long go through the library's built-in scalar adapters.
 * ReceiptPool reaches this adapter through obj().list(), so each array element is opened as its
 * own object before these fields are read.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CampaignReceiptQuery

object `CampaignReceiptQuery_ResponseAdapter$Item` : Adapter<CampaignReceiptQuery.Item> {
  /**
   * The position of each name in this list is the index that selectName returns, so the numbered
   * branches below must keep the same order.
   */
  val RESPONSE_NAMES = listOf("id", "shopId", "shopName", "mallId", "mallName", "amount",
      "receiptDate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CampaignReceiptQuery.Item {
    var _id: String? = null
    var _shopId: Int? = null
    var _shopName: String? = null
    var _mallId: Int? = null
    var _mallName: String? = null
    var _amount: Int? = null
    var _receiptDate: Long? = null
    // Fields may come in any order; each branch stores its value into a local variable, and a
    // repeated key overwrites the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _shopId = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _shopName = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _mallId = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> _mallName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
        // "receiptDate" is read as a Long, while "amount" and both ids are read as Int.
        6 -> _receiptDate = LongAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The arguments are evaluated left to right, so the first missing field in this order is the
    // one reported. For example, if both "shopName" and "amount" are absent, missingField throws
    // naming "shopName".
    return CampaignReceiptQuery.Item(
      _id ?: missingField(reader, "id"),
      _shopId ?: missingField(reader, "shopId"),
      _shopName ?: missingField(reader, "shopName"),
      _mallId ?: missingField(reader, "mallId"),
      _mallName ?: missingField(reader, "mallName"),
      _amount ?: missingField(reader, "amount"),
      _receiptDate ?: missingField(reader, "receiptDate")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CampaignReceiptQuery.Item,
  ) {
    // Fields are always written in the same fixed order, whatever order they were read in.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("shopId")
    IntAdapter.toJson(writer, customScalarAdapters, value.shopId)
    writer.name("shopName")
    StringAdapter.toJson(writer, customScalarAdapters, value.shopName)
    writer.name("mallId")
    IntAdapter.toJson(writer, customScalarAdapters, value.mallId)
    writer.name("mallName")
    StringAdapter.toJson(writer, customScalarAdapters, value.mallName)
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("receiptDate")
    LongAdapter.toJson(writer, customScalarAdapters, value.receiptDate)
  }
}
