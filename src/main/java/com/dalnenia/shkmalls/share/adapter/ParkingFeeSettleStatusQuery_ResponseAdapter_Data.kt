/*
 * Reads and writes the top-level data object of the settle-status query, the start of the chain
 * Data, then CarPark, then ParkingFeeSettleStatus. Each step hands the same reader or writer to
 * the next adapter through obj(). Nothing is stored between calls, and all parsing state lives in
 * locals of fromJson.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ParkingFeeSettleStatusQuery

public object `ParkingFeeSettleStatusQuery_ResponseAdapter$Data` :
    Adapter<ParkingFeeSettleStatusQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("carPark")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ParkingFeeSettleStatusQuery.Data {
    var _carPark: ParkingFeeSettleStatusQuery.CarPark? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _carPark =
            `ParkingFeeSettleStatusQuery_ResponseAdapter$CarPark`.obj()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without carPark makes missingField throw instead of building Data with a null
    // field.
    return ParkingFeeSettleStatusQuery.Data(
      carPark = _carPark ?: missingField(reader, "carPark")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      ParkingFeeSettleStatusQuery.Data) {
    writer.name("carPark")
    `ParkingFeeSettleStatusQuery_ResponseAdapter$CarPark`.obj()
        .toJson(writer, customScalarAdapters, value.carPark)
  }
}
