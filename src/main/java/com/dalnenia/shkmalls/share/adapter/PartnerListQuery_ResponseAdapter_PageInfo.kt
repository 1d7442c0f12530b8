/*
 * Converts the pagination block of the partner list between JSON and PartnerListQuery.PageInfo.
 * hasNextPage, hasPreviousPage, offset and size must all be present, and only totalCount is
 * optional. fromJson collects the five values in any key order before building the object, and
 * toJson writes them back in the fixed order of responseNames.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dalnenia.shkmalls.share.PartnerListQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType", "RedundantVisibilityModifier")
public object `PartnerListQuery_ResponseAdapter$PageInfo` : Adapter<PartnerListQuery.PageInfo> {
  /**
   * Order matters: selectName returns an index into this list, and the when branches 0 to 4 in
   * fromJson rely on it.
   */
  @JvmField
  public val responseNames: List<String> = listOf("hasNextPage", "hasPreviousPage", "offset",
      "size", "totalCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PartnerListQuery.PageInfo {
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var offset: Int? = null
    var size: Int? = null
    var totalCount: Int? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> offset = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
        // totalCount is read with NullableIntAdapter, so a JSON null or a missing key leaves it
        // null instead of failing.
        4 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Required fields are checked in argument order, so a page info that contains only totalCount
    // fails on hasNextPage first.
    return PartnerListQuery.PageInfo(
      hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
      hasPreviousPage = hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
      offset = offset ?: missingField(reader, "offset"),
      size = size ?: missingField(reader, "size"),
      totalCount = totalCount
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PartnerListQuery.PageInfo) {
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    // totalCount is written even when it is null, so the output always has all five keys.
    writer.name("totalCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}
