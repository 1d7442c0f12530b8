/*
 * Converts the paging block of a shop search between JSON and SearchSpecificShopQuery.PageInfo.
 * fromJson collects five fields, in any order, into nullable locals, requires four of them and
 * lets totalCount be null, while toJson writes all five in a fixed order. The SearchV2 adapter
 * calls this adapter through obj() for its pageInfo key.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SearchSpecificShopQuery

public object `SearchSpecificShopQuery_ResponseAdapter$PageInfo` :
    Adapter<SearchSpecificShopQuery.PageInfo> {
  /**
   * Branches 0 to 4 of the when map to these entries by position, so inserting or reordering a key
   * shifts every later branch.
   */
  public val pageInfoKeys: List<String> = listOf(
        "hasNextPage",
        "hasPreviousPage",
        "offset",
        "size",
        "totalCount"
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchSpecificShopQuery.PageInfo {
    var _hasNextPage: Boolean? = null
    var _hasPreviousPage: Boolean? = null
    var _offset: Int? = null
    var _size: Int? = null
    var _totalCount: Int? = null
    while (true) {
      when (reader.selectName(pageInfoKeys)) {
        0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
        // Only totalCount uses NullableIntAdapter, so a JSON null is accepted for it.
        4 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field except totalCount goes through missingField, which throws if the key never
    // appeared. For input with hasNextPage true, hasPreviousPage false, offset 20, size 10 and no
    // totalCount, the result carries a null totalCount instead of failing.
    return SearchSpecificShopQuery.PageInfo(
      hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
      hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
      offset = _offset ?: missingField(reader, "offset"),
      size = _size ?: missingField(reader, "size"),
      totalCount = _totalCount
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchSpecificShopQuery.PageInfo
  ) {
    writer.name("hasNextPage")
    // each call writes the value, then the name of the next field
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage); writer.name("hasPreviousPage")

    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage); writer.name("offset")

    IntAdapter.toJson(writer, customScalarAdapters, value.offset); writer.name("size")

    IntAdapter.toJson(writer, customScalarAdapters, value.size); writer.name("totalCount")

    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}
