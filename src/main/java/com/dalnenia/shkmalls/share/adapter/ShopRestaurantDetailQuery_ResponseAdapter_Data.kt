/*
 * Reads and writes the top-level result of the shop restaurant detail query, which holds one
 * required eDirectory object whose contents are handed to the EDirectory adapter. fromJson
 * collects the field by name and then builds Data, and toJson writes the same field back; the
 * nesting runs Data, EDirectory, ExploreShop, Detail, then Mall.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.ShopRestaurantDetailQuery

object `ShopRestaurantDetailQuery_ResponseAdapter$Data` : Adapter<ShopRestaurantDetailQuery.Data> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
    "eDirectory"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopRestaurantDetailQuery.Data {
    var _eDirectory: ShopRestaurantDetailQuery.EDirectory? = null
    loop@ while (true) {
      // selectName gives the field's position in RESPONSE_NAMES, so 0 means eDirectory; any other
      // result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _eDirectory = `ShopRestaurantDetailQuery_ResponseAdapter$EDirectory`.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ShopRestaurantDetailQuery.Data(
      eDirectory = _eDirectory ?: missingField(reader, "eDirectory")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopRestaurantDetailQuery.Data) {
    writer.name("eDirectory")
    `ShopRestaurantDetailQuery_ResponseAdapter$EDirectory`.obj().toJson(writer, customScalarAdapters, value.eDirectory)
  }
}
