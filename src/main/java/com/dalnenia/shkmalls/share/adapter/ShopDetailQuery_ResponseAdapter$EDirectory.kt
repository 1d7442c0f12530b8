/*
 * Converts the eDirectory object, the middle link between the top-level Data and exploreShop. Its
 * one required key is handed to the ExploreShop adapter wrapped in obj(), so parsing continues
 * down the response tree and writing reproduces the same nesting.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ShopDetailQuery
import com.apollographql.apollo.api.json.JsonWriter

public object `ShopDetailQuery_ResponseAdapter$EDirectory`: Adapter<ShopDetailQuery.EDirectory> {
  public val RESPONSE_FIELDS: List<String> = listOf(
    "exploreShop"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopDetailQuery.EDirectory {
    var exploreShop: ShopDetailQuery.ExploreShop? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // Unlike brand in the Detail adapter, this call is not wrapped in nullable(), which
        // matches the non-null exploreShop that the check below demands.
        0 -> exploreShop = `ShopDetailQuery_ResponseAdapter$ExploreShop`.obj().fromJson(reader, customScalarAdapters) as ShopDetailQuery.ExploreShop
        else -> break
      }
    }
    if (exploreShop == null) {
      missingField(reader, "exploreShop")
      throw NullPointerException()
    }
    return ShopDetailQuery.EDirectory(
      exploreShop = exploreShop!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShopDetailQuery.EDirectory
  ) {
    writer.name("exploreShop")
    `ShopDetailQuery_ResponseAdapter$ExploreShop`.obj().toJson(writer,
        customScalarAdapters, value.exploreShop
    )
  }
}
