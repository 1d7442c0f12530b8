package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import apollo.json.error.MissingFieldErrors
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CampaignReceiptQuery

object `CampaignReceiptQuery_ResponseAdapter$Item` : ResponseAdapter<CampaignReceiptQuery.Item> {
  /**
   * Branch indexes follow this order; for example, "mallName" is index 4 and sets _mallName.
   * Adding a name means renumbering every later branch.
   */
  val RESPONSE_NAMES = listOf("id", "shopId", "shopName", "mallId", "mallName", "amount",
      "receiptDate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CampaignReceiptQuery.Item {
    // All seven fields start as null so that an absent key is detected after the loop rather than
    // defaulting to 0 or "".
    var _id: String? = null
    var _shopId: Int? = null
    var _shopName: String? = null
    var _mallId: Int? = null
    var _mallName: String? = null
    var _amount: Int? = null
    // receiptDate is read as a Long, so values above the Int maximum of 2147483647 are kept.
    var _receiptDate: Long? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _shopId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _shopName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _mallId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> _mallName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _amount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        6 -> _receiptDate = Adapters.LongAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Arguments are positional and must follow the Item constructor order. Every field is
    // required: an empty string or 0 is accepted, and only absence is reported.
    return CampaignReceiptQuery.Item(
      _id ?: MissingFieldErrors.missingField(reader, "id"),
      _shopId ?: MissingFieldErrors.missingField(reader, "shopId"),
      _shopName ?: MissingFieldErrors.missingField(reader, "shopName"),
      _mallId ?: MissingFieldErrors.missingField(reader, "mallId"),
      _mallName ?: MissingFieldErrors.missingField(reader, "mallName"),
      _amount ?: MissingFieldErrors.missingField(reader, "amount"),
      _receiptDate ?: MissingFieldErrors.missingField(reader, "receiptDate")
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: CampaignReceiptQuery.Item,
  ) {
    // Keys are written in RESPONSE_NAMES order, so a round trip keeps the key order.
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("shopId")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.shopId)
    writer.name("shopName")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.shopName)
    writer.name("mallId")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.mallId)
    writer.name("mallName")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.mallName)
    writer.name("amount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("receiptDate")
    Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.receiptDate)
  }
}
