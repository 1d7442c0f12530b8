/*
 * Converts the carPark object of the parking-fee settle-status response between JSON and
 * ParkingFeeSettleStatusQuery.CarPark. Its single nested field is handed to the
 * ParkingFeeSettleStatus adapter wrapped by obj(), and the Data adapter reaches this one through
 * obj() as well, so the reader is already inside the object when fromJson starts.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ParkingFeeSettleStatusQuery

public object `ParkingFeeSettleStatusQuery_ResponseAdapter$CarPark` : Adapter<ParkingFeeSettleStatusQuery.CarPark>
{
  public val RESPONSE_NAMES: List<String> = listOf("parkingFeeSettleStatus")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ParkingFeeSettleStatusQuery.CarPark {
    var _parkingFeeSettleStatus: ParkingFeeSettleStatusQuery.ParkingFeeSettleStatus? = null
    while (true) {
      // selectName gives 0 for the one known key, and the loop ends once the object has no further
      // names. If the key repeats, the later value overwrites the earlier one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _parkingFeeSettleStatus =
            `ParkingFeeSettleStatusQuery_ResponseAdapter$ParkingFeeSettleStatus`.obj()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ParkingFeeSettleStatusQuery.CarPark(
      parkingFeeSettleStatus = _parkingFeeSettleStatus ?:
          missingField(reader, "parkingFeeSettleStatus")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      ParkingFeeSettleStatusQuery.CarPark) {
    writer.name("parkingFeeSettleStatus")
    `ParkingFeeSettleStatusQuery_ResponseAdapter$ParkingFeeSettleStatus`.obj().toJson(writer, customScalarAdapters, value.parkingFeeSettleStatus)
  }
}
