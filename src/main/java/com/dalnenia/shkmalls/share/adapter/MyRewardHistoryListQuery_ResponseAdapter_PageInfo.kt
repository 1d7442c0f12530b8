/*
 * Maps the paging block of the history response to PageInfo and back. Four fields are required and
 * read with non-null adapters. Only totalCount goes through NullableIntAdapter and skips the
 * missingField check, so it may be absent or null. toJson writes all five keys in list order,
 * emitting an explicit null for a missing totalCount.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.MyRewardHistoryListQuery
import com.apollographql.apollo.api.json.JsonWriter

object `MyRewardHistoryListQuery_ResponseAdapter$PageInfo` :
  Adapter<MyRewardHistoryListQuery.PageInfo> {
  val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage", "offset",
      "size", "totalCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyRewardHistoryListQuery.PageInfo {
    var _hasNextPage: Boolean? = null
    var _hasPreviousPage: Boolean? = null
    var _offset: Int? = null
    var _size: Int? = null
    var _totalCount: Int? = null
    while(true) {
      // The index returned by selectName is the position in RESPONSE_NAMES, so "offset" at
      // position 2 lands in branch 2. Reordering the list without renumbering the branches would
      // store values in the wrong fields.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage")
    val hasPreviousPage =
        _hasPreviousPage ?: missingField(reader, "hasPreviousPage")
    val offset = _offset ?: missingField(reader, "offset")
    val size = _size ?: missingField(reader, "size")
    // Example: {"hasNextPage":true,"hasPreviousPage":false,"offset":20,"size":10} with no
    // totalCount builds PageInfo(true, false, 20, 10, null). Dropping "size" instead makes
    // missingField throw before this point.
    return MyRewardHistoryListQuery.PageInfo(
      hasNextPage = hasNextPage,
      hasPreviousPage = hasPreviousPage,
      offset = offset,
      size = size,
      totalCount = _totalCount
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      MyRewardHistoryListQuery.PageInfo) {
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)

    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)

    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)

    writer.name("totalCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}
