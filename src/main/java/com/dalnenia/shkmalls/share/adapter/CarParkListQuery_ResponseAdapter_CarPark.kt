/*
 * Converts the carParkList field between JSON and CarParkListQuery.CarPark. fromJson expects the
 * reader to be inside the object already and reads only this one key. toJson writes only the name
 * and its value, so callers such as the Data adapter wrap it with obj() to get the braces.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.CarParkListQuery

object `CarParkListQuery_ResponseAdapter$CarPark` : Adapter<CarParkListQuery.CarPark> {
  private val RESPONSE_NAMES: List<String> = listOf("carParkList")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarParkListQuery.CarPark {
    var _carParkList: List<CarParkListQuery.CarParkList>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj().list() reads a JSON array and decodes each element as an object with the
        // CarParkList adapter. An empty array gives an empty list, which is not treated as a
        // missing field.
        0 -> _carParkList =
            `CarParkListQuery_ResponseAdapter$CarParkList`.obj().list().fromJson(
                reader, customScalarAdapters)
        else -> break
      }
    }
    return CarParkListQuery.CarPark(
      carParkList = _carParkList ?: missingField(reader, "carParkList")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarParkListQuery.CarPark
  ) {
    writer.name("carParkList")
    `CarParkListQuery_ResponseAdapter$CarParkList`.obj().list().toJson(writer,
        customScalarAdapters, value.carParkList)
  }
}
