/*
 * Converts the shop detail object, the level of the restaurant query that carries the shop's own
 * values, between JSON and ShopRestaurantDetailQuery.Detail. Scalars go through the library's Int
 * and String adapters and the nested mall object goes through the Mall adapter. fromJson gathers
 * values in whatever order the keys arrive and checks the required ones only after the loop, while
 * toJson writes all five names in one fixed order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.ShopRestaurantDetailQuery

object `ShopRestaurantDetailQuery_ResponseAdapter$Detail` : Adapter<ShopRestaurantDetailQuery.Detail> {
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
        0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        // jdShopId is the only optional field here: when it is absent or JSON null, _jdShopId
        // stays null and Detail is still built.
        3 -> _jdShopId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _mall = `ShopRestaurantDetailQuery_ResponseAdapter$Mall`.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ShopRestaurantDetailQuery.Detail(
      id = _id ?: missingField(reader, "id"),
      name = _name ?: missingField(reader, "name"),
      logoImgUrl = _logoImgUrl ?: missingField(reader, "logoImgUrl"),
      jdShopId = _jdShopId,
      mall = _mall ?: missingField(reader, "mall")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopRestaurantDetailQuery.Detail) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("logoImgUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl)
    writer.name("jdShopId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.jdShopId)
    writer.name("mall")
    `ShopRestaurantDetailQuery_ResponseAdapter$Mall`.obj().toJson(writer, customScalarAdapters, value.mall)
  }
}
