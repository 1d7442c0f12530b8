/*
 * Reads and writes the "pageInfo" object that sits beside the item list in the receipt pool. Only
 * "size" is required; "sort" and "totalCount" may be null. The adapter is reached through the
 * ReceiptPool adapter's obj() wrapper.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CampaignReceiptQuery

object `CampaignReceiptQuery_ResponseAdapter$PageInfo` : Adapter<CampaignReceiptQuery.PageInfo> {
  val RESPONSE_NAMES = listOf("size", "sort", "totalCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CampaignReceiptQuery.PageInfo {
    var _size: Int? = null
    var _sort: String? = null
    var _totalCount: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
        // The nullable adapters accept a JSON null, so a null "sort" or "totalCount" is stored as
        // null rather than failing.
        1 -> _sort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only "size" is checked; an absent "sort" or "totalCount" keeps its initial null and passes
    // straight into the constructor.
    return CampaignReceiptQuery.PageInfo(
      _size ?: missingField(reader, "size"),
      _sort,
      _totalCount
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CampaignReceiptQuery.PageInfo,
  ) {
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    // A null "sort" or "totalCount" is still written, as the field name followed by a JSON null,
    // so the output always has all three keys.
    writer.name("sort")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sort)
    writer.name("totalCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}
