package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import apollo.json.error.MissingFieldErrors
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.ShopRestaurantDetailQuery

object `ShopRestaurantDetailQuery_ResponseAdapter$Mall` : ResponseAdapter<ShopRestaurantDetailQuery.Mall> {
  /**
   * Here "name" comes before "id", unlike in Detail, so index 0 means name and 1 means id.
   */
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
    "name",
    "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopRestaurantDetailQuery.Mall {
    var _name: String? = null
    var _id: Int? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields are required, and a missing one fails construction. "name" is checked before
    // "id".
    return ShopRestaurantDetailQuery.Mall(
      name = _name ?: MissingFieldErrors.missingField(reader, "name"),
      id = _id ?: MissingFieldErrors.missingField(reader, "id")
    )
  }

  /**
   * Writes name and then id, in the same order as RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ShopRestaurantDetailQuery.Mall) {
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("id")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
