/*
 * Converts the top level of the shop search response between JSON and
 * SearchSpecificShopQuery.Data, which holds one eDirectory field. Both reading and writing of that
 * field's contents go through obj() to the EDirectory adapter, which starts a chain down to
 * ExploreShop, SearchV2, Item and PageInfo.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.SearchSpecificShopQuery

public object `SearchSpecificShopQuery_ResponseAdapter$Data` : Adapter<SearchSpecificShopQuery.Data> {
  public val dataKeys: List<String> = listOf(
        "eDirectory"
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchSpecificShopQuery.Data {
    var _eDirectory: SearchSpecificShopQuery.EDirectory? = null
    while (true) {
      // If the input repeats a key, the later value overwrites the earlier one, and any result
      // other than 0 ends the loop.
      when (reader.selectName(dataKeys)) {
        0 -> _eDirectory =
            `SearchSpecificShopQuery_ResponseAdapter$EDirectory`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SearchSpecificShopQuery.Data(
      eDirectory = _eDirectory ?: missingField(reader, "eDirectory")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchSpecificShopQuery.Data
  ) {
    writer.name("eDirectory")
    `SearchSpecificShopQuery_ResponseAdapter$EDirectory`.obj().toJson(writer, customScalarAdapters, value.eDirectory)
  }
}
