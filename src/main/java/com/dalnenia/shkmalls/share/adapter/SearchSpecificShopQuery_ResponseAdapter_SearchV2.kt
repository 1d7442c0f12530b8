/*
 * Converts the searchV2 object, which pairs a list of Item results with a PageInfo block. Reading
 * sends items to the Item adapter wrapped by obj() and list(), so each array element is read as an
 * object, and sends pageInfo to the PageInfo adapter, and both keys are required. Writing emits
 * items before pageInfo.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.SearchSpecificShopQuery

public object `SearchSpecificShopQuery_ResponseAdapter$SearchV2` :
    Adapter<SearchSpecificShopQuery.SearchV2> {
  public val searchV2Keys: List<String> = listOf(
        "items",
        "pageInfo"
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchSpecificShopQuery.SearchV2 {
    var _items: List<SearchSpecificShopQuery.Item>? = null
    var _pageInfo: SearchSpecificShopQuery.PageInfo? = null
    while (true) {
      when (reader.selectName(searchV2Keys)) {
        // An empty JSON array gives an empty list, which passes the missingField check below
        // because only null fails it.
        0 -> _items = `SearchSpecificShopQuery_ResponseAdapter$Item`.obj().list().fromJson(reader, customScalarAdapters)
        1 -> _pageInfo =
            `SearchSpecificShopQuery_ResponseAdapter$PageInfo`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SearchSpecificShopQuery.SearchV2(
      items = _items ?: missingField(reader, "items"),
      pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchSpecificShopQuery.SearchV2
  ) {
    writer.name("items")
    // The same obj().list() chain is used here, so writing mirrors reading element by element.
    `SearchSpecificShopQuery_ResponseAdapter$Item`.obj().list().toJson(writer, customScalarAdapters, value.items)
    writer.name("pageInfo")
    `SearchSpecificShopQuery_ResponseAdapter$PageInfo`.obj().toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
