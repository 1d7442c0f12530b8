/*
 * Maps the exploreShop object, which wraps a single required detail object that the Detail adapter
 * reads and writes.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.ShopRestaurantDetailQuery

object `ShopRestaurantDetailQuery_ResponseAdapter$ExploreShop` : Adapter<ShopRestaurantDetailQuery.ExploreShop> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
    "detail"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopRestaurantDetailQuery.ExploreShop {
    var _detail: ShopRestaurantDetailQuery.Detail? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Detail is wrapped with obj() so that its fromJson starts inside the object and its
        // toJson gets the surrounding braces written for it.
        0 -> _detail = `ShopRestaurantDetailQuery_ResponseAdapter$Detail`.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If the detail key never appears, _detail is still null at this point and missingField stops
    // the parse.
    return ShopRestaurantDetailQuery.ExploreShop(
      detail = _detail ?: missingField(reader, "detail")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopRestaurantDetailQuery.ExploreShop) {
    writer.name("detail")
    `ShopRestaurantDetailQuery_ResponseAdapter$Detail`.obj().toJson(writer, customScalarAdapters, value.detail)
  }
}
