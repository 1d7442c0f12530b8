/*
 * Converts the parking object of the manual checkout response, whose only field is
 * manualCheckoutV3. The Data adapter calls it through obj(), which opens the JSON object before
 * this field loop and closes it after. This adapter reaches the leaf object through obj() in the
 * same way.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ParkingManualCheckoutV3Mutation

object ParkingManualCheckoutV3Mutation_ResponseAdapter_Parking : Adapter<ParkingManualCheckoutV3Mutation.Parking> {
  val RESPONSE_NAMES = listOf("manualCheckoutV3")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ParkingManualCheckoutV3Mutation.Parking {
    var manualCheckoutV3: ParkingManualCheckoutV3Mutation.ManualCheckoutV3? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If manualCheckoutV3 appears twice, the second parse replaces the first, because each
        // match reassigns the variable.
        0 -> manualCheckoutV3 = ParkingManualCheckoutV3Mutation_ResponseAdapter_ManualCheckoutV3.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ParkingManualCheckoutV3Mutation.Parking(
      manualCheckoutV3 = manualCheckoutV3 ?: missingField(reader, "manualCheckoutV3")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ParkingManualCheckoutV3Mutation.Parking
  ) {
    // Only the name and value are written here, and the enclosing braces come from the obj()
    // wrapper the Data adapter uses.
    writer.name("manualCheckoutV3")
    ParkingManualCheckoutV3Mutation_ResponseAdapter_ManualCheckoutV3.obj().toJson(writer, customScalarAdapters, value.manualCheckoutV3)
  }
}
