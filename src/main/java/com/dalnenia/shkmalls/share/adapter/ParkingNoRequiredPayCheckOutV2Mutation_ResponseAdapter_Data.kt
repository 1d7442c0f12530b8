/*
 * Converts the top-level data object of the ParkingNoRequiredPayCheckOutV2Mutation response to and
 * from ParkingNoRequiredPayCheckOutV2Mutation.Data, which holds one required parking object. Both
 * directions hand that nested object to the Parking adapter wrapped by obj(), which opens and
 * closes its braces.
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

object ParkingNoRequiredPayCheckOutV2Mutation_ResponseAdapter_Data: Adapter<ParkingNoRequiredPayCheckOutV2Mutation.Data> {
  /**
   * The index of each name here is what selectName returns, so the when branch numbers must follow
   * this order.
   */
  val responseFieldNames = listOf(
    "parking"
  )
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingNoRequiredPayCheckOutV2Mutation.Data {
    var _parking: ParkingNoRequiredPayCheckOutV2Mutation.Parking? = null
    while (true) {
      when (reader.selectName(responseFieldNames)) {
        0 -> _parking = ParkingNoRequiredPayCheckOutV2Mutation_ResponseAdapter_Parking.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If no parking key was read, _parking stays null and missingField throws, so Data is never
    // built without it.
    return ParkingNoRequiredPayCheckOutV2Mutation.Data(
      parking = with(_parking) {
        return@with this
      } ?: missingField(reader, "parking")
    )
  }
  
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParkingNoRequiredPayCheckOutV2Mutation.Data) {
    writer.name("parking")
    ParkingNoRequiredPayCheckOutV2Mutation_ResponseAdapter_Parking.obj().toJson(writer, customScalarAdapters, value.parking)
  }
}
