package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import apollo.json.error.MissingFieldErrors
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CampaignReceiptQuery

/**
 * One page of receipts: the item list plus the paging data for it.
 */
object `CampaignReceiptQuery_ResponseAdapter$ReceiptPool` : ResponseAdapter<CampaignReceiptQuery.ReceiptPool> {
  val RESPONSE_NAMES = listOf("item", "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CampaignReceiptQuery.ReceiptPool {
    var _item: List<CampaignReceiptQuery.Item>? = null
    var _pageInfo: CampaignReceiptQuery.PageInfo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each array element is decoded with the Item adapter. An empty array yields an empty
        // list, which is non-null and so is not treated as missing.
        0 -> _item =
            Adapters.list(Adapters._obj(`CampaignReceiptQuery_ResponseAdapter$Item`)).fromJson(reader,
                customScalarAdapters)
        1 -> _pageInfo =
            Adapters._obj(`CampaignReceiptQuery_ResponseAdapter$PageInfo`).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required, but a missing one is only reported after the whole object has been
    // read.
    @Suppress("USELESS_ELVIS")
    return CampaignReceiptQuery.ReceiptPool(
      _item ?: MissingFieldErrors.missingField(reader, "item"),
      _pageInfo ?: MissingFieldErrors.missingField(reader, "pageInfo")
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: CampaignReceiptQuery.ReceiptPool,
  ) {
    writer.name("item")
    // The list adapter writes the array brackets. Each element goes through the Item adapter, so
    // every element carries all seven keys.
    Adapters.list(Adapters._obj(`CampaignReceiptQuery_ResponseAdapter$Item`)).toJson(writer, customScalarAdapters,
        value.item)
    writer.name("pageInfo")
    Adapters._obj(`CampaignReceiptQuery_ResponseAdapter$PageInfo`).toJson(writer, customScalarAdapters,
        value.pageInfo)
  }
}
