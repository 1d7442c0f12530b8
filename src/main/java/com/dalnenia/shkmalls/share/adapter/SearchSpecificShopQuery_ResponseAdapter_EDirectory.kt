/*
 * Converts the eDirectory object of the shop search response, whose only field is exploreShop.
 * Both directions hand that field to the ExploreShop adapter wrapped by obj(), so this adapter
 * handles only its single key and none of the nested fields.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.SearchSpecificShopQuery

public object `SearchSpecificShopQuery_ResponseAdapter$EDirectory` :
    Adapter<SearchSpecificShopQuery.EDirectory> {
  /**
   * The index that selectName returns is a position in this list, so branch 0 below means
   * exploreShop.
   */
  public val eDirectoryKeys: List<String> = listOf(
        "exploreShop"
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchSpecificShopQuery.EDirectory {
    var _exploreShop: SearchSpecificShopQuery.ExploreShop? = null
    while (true) {
      when (reader.selectName(eDirectoryKeys)) {
        0 -> _exploreShop =
            `SearchSpecificShopQuery_ResponseAdapter$ExploreShop`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If exploreShop is absent, missingField throws, so the result is never built without it.
    return SearchSpecificShopQuery.EDirectory(
      exploreShop = _exploreShop ?: missingField(reader, "exploreShop")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchSpecificShopQuery.EDirectory
  ) {
    writer.name("exploreShop")
    `SearchSpecificShopQuery_ResponseAdapter$ExploreShop`.obj().toJson(writer, customScalarAdapters, value.exploreShop)
  }
}
