/*
 * Converts the top-level data object of the no-required-pay checkout mutation. It has the same
 * three-level shape as the manual checkout adapters: data holds parking, which holds
 * parkingNoRequiredPayCheckout with gracePeriod and success.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ParkingNoRequiredPayCheckOutMutation

object ParkingNoRequiredPayCheckOutMutation_ResponseAdapter_Data :
    Adapter<ParkingNoRequiredPayCheckOutMutation.Data> {
  /**
   * Each name's position in this list is the number matched in fromJson, so a new name needs a
   * branch with the same index.
   */
  val RESPONSE_NAMES = listOf("parking")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ParkingNoRequiredPayCheckOutMutation.Data {
    var parking: ParkingNoRequiredPayCheckOutMutation.Parking? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> parking = ParkingNoRequiredPayCheckOutMutation_ResponseAdapter_Parking.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A response without parking reaches missingField, which throws, so Data never holds a null
    // parking.
    return ParkingNoRequiredPayCheckOutMutation.Data(
      parking = parking ?: missingField(reader, "parking")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ParkingNoRequiredPayCheckOutMutation.Data
  ) {
    writer.name("parking")
    ParkingNoRequiredPayCheckOutMutation_ResponseAdapter_Parking.obj().toJson(writer,
        customScalarAdapters, value.parking)
  }
}
