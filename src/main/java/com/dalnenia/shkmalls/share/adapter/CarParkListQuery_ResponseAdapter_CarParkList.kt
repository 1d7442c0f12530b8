/*
 * Converts one car-park entry between JSON and CarParkListQuery.CarParkList. fromJson fills four
 * nullable locals as their keys arrive, in any order, and then builds the entry. If any of the
 * four keys never appeared, missingField throws. toJson writes the same four names in a fixed
 * order. carParkType goes through CarParkTypeAdapter's parse and write instead of a built-in
 * scalar adapter.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CarParkListQuery
import com.dalnenia.shkmalls.share.type.GqlCarParkType
import app.graphql.adapter.CarParkTypeAdapter

object `CarParkListQuery_ResponseAdapter$CarParkList` :
    Adapter<CarParkListQuery.CarParkList> {
  /**
   * selectName returns an index into this list, so the order here decides which when branch
   * handles each key. For example, the key "id" returns 2 and IntAdapter reads its value.
   */
  private val RESPONSE_NAMES: List<String> = listOf("carParkType", "address", "id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarParkListQuery.CarParkList {
    var _carParkType: GqlCarParkType? = null
    var _address: String? = null
    var _id: Int? = null
    var _name: String? = null

    // The loop ends when selectName gives no listed index, as at the end of the object. A key seen
    // twice overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _carParkType = CarParkTypeAdapter.parse(reader, customScalarAdapters)
        1 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CarParkListQuery.CarParkList(
      carParkType = _carParkType ?: missingField(reader, "carParkType"),
      address = _address ?: missingField(reader, "address"),
      id = _id ?: missingField(reader, "id"),
      name = _name ?: missingField(reader, "name")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarParkListQuery.CarParkList
  ) {
    writer.name("carParkType")
    CarParkTypeAdapter.write(writer, customScalarAdapters, value.carParkType)
    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, value.address)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
