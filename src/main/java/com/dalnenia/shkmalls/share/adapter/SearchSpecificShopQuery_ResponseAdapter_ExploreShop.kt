/*
 * Converts the exploreShop object, which carries one searchV2 field, and in both directions passes
 * that field's contents through obj() to the SearchV2 adapter. It sits between the EDirectory
 * adapter above and the SearchV2 adapter below.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.SearchSpecificShopQuery

public object `SearchSpecificShopQuery_ResponseAdapter$ExploreShop` :
    Adapter<SearchSpecificShopQuery.ExploreShop> {
  public val exploreShopKeys: List<String> = listOf(
        "searchV2"
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchSpecificShopQuery.ExploreShop {
    var _searchV2: SearchSpecificShopQuery.SearchV2? = null
    while (true) {
      // Only index 0 is handled, and every other result from selectName breaks out of the loop and
      // moves on to building the result.
      when (reader.selectName(exploreShopKeys)) {
        0 -> _searchV2 =
            `SearchSpecificShopQuery_ResponseAdapter$SearchV2`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SearchSpecificShopQuery.ExploreShop(
      searchV2 = _searchV2 ?: missingField(reader, "searchV2")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchSpecificShopQuery.ExploreShop
  ) {
    // The key is written first so that the nested adapter's output becomes its value.
    writer.name("searchV2")
    `SearchSpecificShopQuery_ResponseAdapter$SearchV2`.obj().toJson(writer, customScalarAdapters, value.searchV2)
  }
}
