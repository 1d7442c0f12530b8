/*
 * Reads and writes the paging block returned beside the reward items as
 * MyRewardAvailableListQuery.PageInfo. fromJson fills five locals from whichever known keys
 * appear, requires the two Booleans and the two Ints, and leaves totalCount optional. toJson
 * writes all five keys in RESPONSE_NAMES order.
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
import com.dalnenia.shkmalls.share.MyRewardAvailableListQuery

object MyRewardAvailableListQuery_ResponseAdapter_PageInfo :
    Adapter<MyRewardAvailableListQuery.PageInfo> {
  val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage", "offset",
      "size", "totalCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyRewardAvailableListQuery.PageInfo {
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var offset: Int? = null
    var size: Int? = null
    var totalCount: Int? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> offset = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
        // totalCount uses NullableIntAdapter, so a JSON null and a missing key both leave it null;
        // for example, {"hasNextPage":true,"hasPreviousPage":false,"offset":0,"size":10} yields a
        // PageInfo with totalCount null.
        4 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The four required values are checked after the loop rather than as they are read, because
    // keys may arrive in any order; missingField does not return.
    if (hasNextPage == null)  missingField(reader, "hasNextPage")
    if (hasPreviousPage == null)  missingField(reader, "hasPreviousPage")
    if (offset == null)  missingField(reader, "offset")
    if (size == null)  missingField(reader, "size")
    return MyRewardAvailableListQuery.PageInfo(
      hasNextPage = hasNextPage,
      hasPreviousPage = hasPreviousPage,
      offset = offset,
      size = size,
      totalCount = totalCount
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyRewardAvailableListQuery.PageInfo,
  ) {
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("totalCount")
    // A null totalCount is written as a JSON null, so the key is always present in the output.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}
