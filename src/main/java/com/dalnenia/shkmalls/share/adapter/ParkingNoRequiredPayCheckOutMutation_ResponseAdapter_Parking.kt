/*
 * Converts the parking object of the no-required-pay checkout response, whose single required
 * field, parkingNoRequiredPayCheckout, is handled by the leaf adapter through obj(). fromJson
 * keeps the last matched value and fails through missingField if none arrives. toJson writes that
 * one key back.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ParkingNoRequiredPayCheckOutMutation

object ParkingNoRequiredPayCheckOutMutation_ResponseAdapter_Parking :
    Adapter<ParkingNoRequiredPayCheckOutMutation.Parking> {
  val RESPONSE_NAMES = listOf("parkingNoRequiredPayCheckout")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ParkingNoRequiredPayCheckOutMutation.Parking {
    var parkingNoRequiredPayCheckout: ParkingNoRequiredPayCheckOutMutation.ParkingNoRequiredPayCheckout?
        = null
    while(true) {
      // selectName returns 0 for parkingNoRequiredPayCheckout, and any other result falls to break
      // and ends the object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> parkingNoRequiredPayCheckout =
            ParkingNoRequiredPayCheckOutMutation_ResponseAdapter_ParkingNoRequiredPayCheckout.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ParkingNoRequiredPayCheckOutMutation.Parking(
      parkingNoRequiredPayCheckout = parkingNoRequiredPayCheckout ?: missingField(reader,
          "parkingNoRequiredPayCheckout")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ParkingNoRequiredPayCheckOutMutation.Parking
  ) {
    // Only a name and a nested object are written here, and the enclosing braces come from the
    // obj() wrapper in the Data adapter.
    writer.name("parkingNoRequiredPayCheckout")
    ParkingNoRequiredPayCheckOutMutation_ResponseAdapter_ParkingNoRequiredPayCheckout.obj().toJson(writer,
        customScalarAdapters, value.parkingNoRequiredPayCheckout)
  }
}
