/*
 * Maps the mall object nested in the shop detail, made of a required string name and a required
 * integer id, both read through the library's scalar adapters.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.ShopRestaurantDetailQuery

object `ShopRestaurantDetailQuery_ResponseAdapter$Mall` : Adapter<ShopRestaurantDetailQuery.Mall> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
    "name",
    "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopRestaurantDetailQuery.Mall {
    var _name: String? = null
    var _id: Int? = null
    loop@ while (true) {
      // Here name is index 0 and id is index 1, the reverse of Detail's list; an object such as
      // {"id": 7, "name": "A"} still parses, because matching goes by key name and not by position
      // in the input.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ShopRestaurantDetailQuery.Mall(
      name = _name ?: missingField(reader, "name"),
      id = _id ?: missingField(reader, "id")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopRestaurantDetailQuery.Mall) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
