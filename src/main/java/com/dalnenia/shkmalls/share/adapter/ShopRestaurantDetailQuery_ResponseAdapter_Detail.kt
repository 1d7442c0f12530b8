package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import apollo.json.error.MissingFieldErrors
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.ShopRestaurantDetailQuery

object `ShopRestaurantDetailQuery_ResponseAdapter$Detail` : ResponseAdapter<ShopRestaurantDetailQuery.Detail> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "name",
    "logoImgUrl",
    "jdShopId",
    "mall"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopRestaurantDetailQuery.Detail {
    var _id: Int? = null
    var _name: String? = null
    var _logoImgUrl: String? = null
    var _jdShopId: String? = null
    var _mall: ShopRestaurantDetailQuery.Mall? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated key overwrites the value read earlier.
        0 -> _id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _logoImgUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // "jdShopId" is the only nullable field, so a JSON null stays null.
        3 -> _jdShopId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _mall = Adapters._obj(`ShopRestaurantDetailQuery_ResponseAdapter$Mall`).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // id, name, logoImgUrl and mall are required. If jdShopId is absent it is simply null.
    return ShopRestaurantDetailQuery.Detail(
      id = _id ?: MissingFieldErrors.missingField(reader, "id"),
      name = _name ?: MissingFieldErrors.missingField(reader, "name"),
      logoImgUrl = _logoImgUrl ?: MissingFieldErrors.missingField(reader, "logoImgUrl"),
      jdShopId = _jdShopId,
      mall = _mall ?: MissingFieldErrors.missingField(reader, "mall")
    )
  }

  /**
   * Writes names and values only, since the enclosing object is opened by the caller. jdShopId is
   * written even when null.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ShopRestaurantDetailQuery.Detail) {
    writer.name("id")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("logoImgUrl")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl)
    writer.name("jdShopId")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.jdShopId)
    writer.name("mall")
    Adapters._obj(`ShopRestaurantDetailQuery_ResponseAdapter$Mall`).toJson(writer, customScalarAdapters, value.mall)
  }
}
