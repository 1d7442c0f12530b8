/*
 * Maps the eDirectory object of the restaurant query, whose only required member, exploreShop, is
 * parsed and written by the ExploreShop adapter.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.ShopRestaurantDetailQuery

object `ShopRestaurantDetailQuery_ResponseAdapter$EDirectory` : Adapter<ShopRestaurantDetailQuery.EDirectory> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
    "exploreShop"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopRestaurantDetailQuery.EDirectory {
    var _exploreShop: ShopRestaurantDetailQuery.ExploreShop? = null
    // The reader is expected to be inside the object already, since the parent calls this adapter
    // through obj(), which opens and closes the braces around it.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _exploreShop = `ShopRestaurantDetailQuery_ResponseAdapter$ExploreShop`.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without exploreShop fails here through missingField rather than yielding an
    // EDirectory with a null member.
    return ShopRestaurantDetailQuery.EDirectory(
      exploreShop = _exploreShop ?: missingField(reader, "exploreShop")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopRestaurantDetailQuery.EDirectory) {
    writer.name("exploreShop")
    `ShopRestaurantDetailQuery_ResponseAdapter$ExploreShop`.obj().toJson(writer, customScalarAdapters, value.exploreShop)
  }
}
