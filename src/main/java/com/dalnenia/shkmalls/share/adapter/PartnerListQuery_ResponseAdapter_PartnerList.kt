/*
 * Converts the partnerList object between JSON and PartnerListQuery.PartnerList. It combines a
 * required list of partner items, parsed element by element by the Item adapter, with the required
 * page info handled by the PageInfo adapter. The ExploreBrand adapter reaches it through its
 * partnerList field.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.PartnerListQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType", "RedundantVisibilityModifier")
public object `PartnerListQuery_ResponseAdapter$PartnerList` : Adapter<PartnerListQuery.PartnerList> {
  @JvmField
  public val responseNames: List<String> = listOf("items", "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PartnerListQuery.PartnerList {
    var items: List<PartnerListQuery.Item>? = null
    var pageInfo: PartnerListQuery.PageInfo? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        // obj() makes the Item adapter read each element as an object, and list() applies it
        // across the JSON array, so an empty array yields an empty list rather than a missing
        // field.
        0 -> items = `PartnerListQuery_ResponseAdapter$Item`.obj().list().fromJson(reader, customScalarAdapters)
        1 -> pageInfo = `PartnerListQuery_ResponseAdapter$PageInfo`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required; if either key is absent, missingField throws.
    return PartnerListQuery.PartnerList(
      items = items ?: missingField(reader, "items"),
      pageInfo = pageInfo ?: missingField(reader, "pageInfo")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PartnerListQuery.PartnerList) {
    writer.name("items")
    `PartnerListQuery_ResponseAdapter$Item`.obj().list().toJson(writer, customScalarAdapters, value.items)
    writer.name("pageInfo")
    `PartnerListQuery_ResponseAdapter$PageInfo`.obj().toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
