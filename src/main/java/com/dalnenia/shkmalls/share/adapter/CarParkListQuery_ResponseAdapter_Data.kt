/*
 * Decodes and encodes the top-level data object of the car-park list query. Its only field,
 * carPark, is handed to the CarPark adapter wrapped in obj(). Reading
 * {"carPark":{"carParkList":[]}} gives Data holding a CarPark with an empty list. A body without
 * carPark makes missingField throw.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.CarParkListQuery

object `CarParkListQuery_ResponseAdapter$Data` : Adapter<CarParkListQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("carPark")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarParkListQuery.Data {
    var _carPark: CarParkListQuery.CarPark? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _carPark = `CarParkListQuery_ResponseAdapter$CarPark`.obj().fromJson(
                reader, customScalarAdapters)
        else -> break
      }
    }
    return CarParkListQuery.Data(
      carPark = _carPark ?: missingField(reader, "carPark")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarParkListQuery.Data
  ) {
    writer.name("carPark")
    // obj() writes the surrounding braces, because the CarPark adapter's toJson emits only its
    // name and value.
    `CarParkListQuery_ResponseAdapter$CarPark`.obj().toJson(writer, customScalarAdapters,
        value.carPark)
  }
}
