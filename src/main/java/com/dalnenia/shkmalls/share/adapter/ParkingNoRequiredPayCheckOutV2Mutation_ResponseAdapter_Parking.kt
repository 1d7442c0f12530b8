/*
 * Reads and writes ParkingNoRequiredPayCheckOutV2Mutation.Parking, the middle level of the
 * mutation response, whose one required field parkingNoRequiredPayCheckoutV2 is converted by its
 * own adapter. This adapter only walks the keys inside a JSON object that is already open, because
 * the obj() wrapper its caller applies writes and reads the braces. The same wrapper is put around
 * the nested adapter here, so each level handles just its own keys.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ParkingNoRequiredPayCheckOutV2Mutation

object ParkingNoRequiredPayCheckOutV2Mutation_ResponseAdapter_Parking: Adapter<ParkingNoRequiredPayCheckOutV2Mutation.Parking> {
  val responseFieldNames = listOf(
    "parkingNoRequiredPayCheckoutV2"
  )
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingNoRequiredPayCheckOutV2Mutation.Parking {
    var _parkingNoRequiredPayCheckoutV2: ParkingNoRequiredPayCheckOutV2Mutation.ParkingNoRequiredPayCheckoutV2? = null
    while (true) {
      when (reader.selectName(responseFieldNames)) {
        0 -> _parkingNoRequiredPayCheckoutV2 = ParkingNoRequiredPayCheckOutV2Mutation_ResponseAdapter_ParkingNoRequiredPayCheckoutV2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without the parkingNoRequiredPayCheckoutV2 key reaches missingField, which
    // throws, so no Parking is returned in that case.
    return ParkingNoRequiredPayCheckOutV2Mutation.Parking(
      parkingNoRequiredPayCheckoutV2 = with(_parkingNoRequiredPayCheckoutV2) {
        return@with this
      } ?: missingField(reader, "parkingNoRequiredPayCheckoutV2")
    )
  }
  
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParkingNoRequiredPayCheckOutV2Mutation.Parking) {
    writer.name("parkingNoRequiredPayCheckoutV2")
    ParkingNoRequiredPayCheckOutV2Mutation_ResponseAdapter_ParkingNoRequiredPayCheckoutV2.obj().toJson(writer, customScalarAdapters, value.parkingNoRequiredPayCheckoutV2)
  }
}
