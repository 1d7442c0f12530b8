/*
 * Reads and writes the "receiptPool" object, pairing a required list of receipt items with a
 * required page-info object. The items are read and written through the Item adapter wrapped by
 * obj().list(), so each array element becomes one Item. The page info goes through the PageInfo
 * adapter wrapped by obj().
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CampaignReceiptQuery

object `CampaignReceiptQuery_ResponseAdapter$ReceiptPool` : Adapter<CampaignReceiptQuery.ReceiptPool> {
  val RESPONSE_NAMES = listOf("item", "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CampaignReceiptQuery.ReceiptPool {
    var _item: List<CampaignReceiptQuery.Item>? = null
    var _pageInfo: CampaignReceiptQuery.PageInfo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() walks the JSON array and applies the wrapped Item adapter to each element. An
        // empty array gives an empty list, which passes the missing-field check below.
        0 -> _item =
            `CampaignReceiptQuery_ResponseAdapter$Item`.obj().list().fromJson(reader,
                customScalarAdapters)
        // Keys can come in either order, because each branch only fills its own local variable.
        1 -> _pageInfo =
            `CampaignReceiptQuery_ResponseAdapter$PageInfo`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // "item" is checked before "pageInfo", so if both are absent the error names "item".
    @Suppress("USELESS_ELVIS")
    return CampaignReceiptQuery.ReceiptPool(
      _item ?: missingField(reader, "item"),
      _pageInfo ?: missingField(reader, "pageInfo")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CampaignReceiptQuery.ReceiptPool,
  ) {
    // Items are written as an array before "pageInfo", in the same order as RESPONSE_NAMES.
    writer.name("item")
    `CampaignReceiptQuery_ResponseAdapter$Item`.obj().list().toJson(writer, customScalarAdapters,
        value.item)
    writer.name("pageInfo")
    `CampaignReceiptQuery_ResponseAdapter$PageInfo`.obj().toJson(writer, customScalarAdapters,
        value.pageInfo)
  }
}
