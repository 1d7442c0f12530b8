/*
 * Reads and writes the top level of the redeem-by-point mutation's response. It builds a Data
 * value that holds one required parking object, and passes that object to the Parking adapter
 * wrapped by obj(), which handles the object's braces.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RedeemFreeParkingHourByPointMutation

object RedeemFreeParkingHourByPointMutation_ResponseAdapter_Data : Adapter<RedeemFreeParkingHourByPointMutation.Data> {
  val RESPONSE_NAMES = listOf("parking")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemFreeParkingHourByPointMutation.Data {
    var _parking: RedeemFreeParkingHourByPointMutation.Parking? = null

    loop@while (true) {
      // 0 means the parking key, and any other result, such as the end of the object, stops the
      // loop. A repeated key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _parking = RedeemFreeParkingHourByPointMutation_ResponseAdapter_Parking.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If parking never appeared, missingField fails the read instead of building Data.
    return RedeemFreeParkingHourByPointMutation.Data(
      parking = _parking ?: missingField(reader, "parking")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemFreeParkingHourByPointMutation.Data) {
    writer.name("parking")
    RedeemFreeParkingHourByPointMutation_ResponseAdapter_Parking.obj().toJson(writer, customScalarAdapters, value.parking)
  }
}
