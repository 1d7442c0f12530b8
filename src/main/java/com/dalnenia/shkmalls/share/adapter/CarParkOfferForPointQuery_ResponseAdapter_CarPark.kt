/*
 * Converts the carParkKsOfferForPoint field between JSON and CarParkOfferForPointQuery.CarPark.
 * The field is read and written as an array of objects, and the CarParkKsOfferForPoint adapter
 * handles each element. Like the other response adapters here, it neither opens nor closes its own
 * object and relies on the obj() wrapper used by the Data adapter.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.CarParkOfferForPointQuery

object `CarParkOfferForPointQuery_ResponseAdapter$CarPark` :
    Adapter<CarParkOfferForPointQuery.CarPark> {
  private val RESPONSE_NAMES: List<String> = listOf("carParkKsOfferForPoint")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarParkOfferForPointQuery.CarPark {
    // Stays null until the key is read. An empty JSON array sets it to an empty list, which passes
    // the missingField check below.
    var _carParkKsOfferForPoints:
        List<CarParkOfferForPointQuery.CarParkKsOfferForPoint>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _carParkKsOfferForPoints =
            `CarParkOfferForPointQuery_ResponseAdapter$CarParkKsOfferForPoint`.obj().list().fromJson(
                reader, customScalarAdapters)
        else -> break
      }
    }
    return CarParkOfferForPointQuery.CarPark(
      carParkKsOfferForPoint = _carParkKsOfferForPoints ?:
          missingField(reader, "carParkKsOfferForPoint")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarParkOfferForPointQuery.CarPark
  ) {
    writer.name("carParkKsOfferForPoint")
    `CarParkOfferForPointQuery_ResponseAdapter$CarParkKsOfferForPoint`.obj().list().toJson(writer,
        customScalarAdapters, value.carParkKsOfferForPoint)
  }
}
