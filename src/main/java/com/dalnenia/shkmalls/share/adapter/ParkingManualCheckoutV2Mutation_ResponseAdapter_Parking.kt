/*
 * Bridges the parking object of the checkout mutation response and its one nested manualCheckoutV2
 * result. The Data adapter calls it and it calls the ManualCheckoutV2 adapter, both through obj(),
 * so the object boundaries are opened and closed around each nested read and write.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ParkingManualCheckoutV2Mutation

public object `ParkingManualCheckoutV2Mutation_ResponseAdapter$Parking` :
    Adapter<ParkingManualCheckoutV2Mutation.Parking> {
  public val RESPONSE_NAMES: List<String> = listOf("manualCheckoutV2")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ParkingManualCheckoutV2Mutation.Parking {
    var _manualCheckoutV2: ParkingManualCheckoutV2Mutation.ManualCheckoutV2? = null
    while (true) {
      // The loop ends when selectName reports no further names at the end of the object. If the
      // key repeats, the last value wins.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _manualCheckoutV2 =
            `ParkingManualCheckoutV2Mutation_ResponseAdapter$ManualCheckoutV2`.obj()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ParkingManualCheckoutV2Mutation.Parking(
      manualCheckoutV2 = _manualCheckoutV2 ?: missingField(reader, "manualCheckoutV2")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      ParkingManualCheckoutV2Mutation.Parking) {
    // The name must be written before delegating, because the nested adapter emits only the object
    // value and not its key.
    writer.name("manualCheckoutV2")
    `ParkingManualCheckoutV2Mutation_ResponseAdapter$ManualCheckoutV2`.obj()
        .toJson(writer, customScalarAdapters, value.manualCheckoutV2)
  }
}
