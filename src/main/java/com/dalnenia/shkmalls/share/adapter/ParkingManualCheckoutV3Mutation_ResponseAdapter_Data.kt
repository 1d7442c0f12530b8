/*
 * Converts the top-level data object of the manual checkout mutation between JSON and
 * ParkingManualCheckoutV3Mutation.Data. Its only field, parking, goes to the Parking adapter. That
 * adapter hands manualCheckoutV3 to the leaf adapter holding success and gracePeriod, so one call
 * here walks the whole three-level response.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ParkingManualCheckoutV3Mutation

object ParkingManualCheckoutV3Mutation_ResponseAdapter_Data : Adapter<ParkingManualCheckoutV3Mutation.Data> {
  val RESPONSE_NAMES = listOf("parking")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ParkingManualCheckoutV3Mutation.Data {
    var parking: ParkingManualCheckoutV3Mutation.Parking? = null
    while(true) {
      // selectName returns the index of the matched key in RESPONSE_NAMES, so 0 means parking, and
      // any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> parking = ParkingManualCheckoutV3Mutation_ResponseAdapter_Parking.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ParkingManualCheckoutV3Mutation.Data(
      parking = parking ?: missingField(reader, "parking")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ParkingManualCheckoutV3Mutation.Data
  ) {
    writer.name("parking")
    ParkingManualCheckoutV3Mutation_ResponseAdapter_Parking.obj().toJson(writer,
        customScalarAdapters, value.parking)
  }
}
