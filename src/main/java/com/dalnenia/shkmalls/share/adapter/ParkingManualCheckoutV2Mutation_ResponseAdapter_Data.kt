/*
 * Decodes and encodes the top-level data of the manual checkout V2 mutation. Its only field,
 * parking, goes through obj() to the Parking adapter, which in turn reaches the ManualCheckoutV2
 * adapter. toJson writes the name and then the nested object, so the writer must already be inside
 * an open object.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ParkingManualCheckoutV2Mutation

public object `ParkingManualCheckoutV2Mutation_ResponseAdapter$Data` :
    Adapter<ParkingManualCheckoutV2Mutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("parking")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ParkingManualCheckoutV2Mutation.Data {
    var _parking: ParkingManualCheckoutV2Mutation.Parking? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _parking =
            `ParkingManualCheckoutV2Mutation_ResponseAdapter$Parking`.obj()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // parking is required, so its absence makes missingField throw rather than yield a Data
    // holding null.
    return ParkingManualCheckoutV2Mutation.Data(
      parking = _parking ?: missingField(reader, "parking")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      ParkingManualCheckoutV2Mutation.Data) {
    writer.name("parking")
    `ParkingManualCheckoutV2Mutation_ResponseAdapter$Parking`.obj()
        .toJson(writer, customScalarAdapters, value.parking)
  }
}
