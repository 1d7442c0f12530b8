/*
 * Decodes and encodes the top-level data object of the offer-for-point query. In both directions
 * it passes its single carPark field to the CarPark adapter wrapped in obj(), which supplies the
 * object's braces.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.CarParkOfferForPointQuery

object `CarParkOfferForPointQuery_ResponseAdapter$Data` :
    Adapter<CarParkOfferForPointQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("carPark")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarParkOfferForPointQuery.Data {
    var _carPark: CarParkOfferForPointQuery.CarPark? = null

    // Only index 0 is handled, and any other result from selectName ends the loop. After that, if
    // carPark never arrived, missingField throws instead of returning Data with a null field.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _carPark =
            `CarParkOfferForPointQuery_ResponseAdapter$CarPark`.obj().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return CarParkOfferForPointQuery.Data(
      carPark = _carPark ?: missingField(reader, "carPark")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarParkOfferForPointQuery.Data
  ) {
    writer.name("carPark")
    `CarParkOfferForPointQuery_ResponseAdapter$CarPark`.obj().toJson(writer, customScalarAdapters,
        value.carPark)
  }
}
