/*
 * Reads and writes the innermost object of the manual checkout response, which has a required
 * success flag and an optional gracePeriod number. fromJson collects whichever keys appear, in any
 * order, and builds the object only after the loop ends.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.ParkingManualCheckoutV3Mutation

object ParkingManualCheckoutV3Mutation_ResponseAdapter_ManualCheckoutV3 :
    Adapter<ParkingManualCheckoutV3Mutation.ManualCheckoutV3> {
  val RESPONSE_NAMES = listOf("success", "gracePeriod")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ParkingManualCheckoutV3Mutation.ManualCheckoutV3 {
    var success: Boolean? = null
    var gracePeriod: Int? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // NullableIntAdapter also accepts a JSON null, so {"success": true, "gracePeriod": null}
        // and {"success": true} both give gracePeriod = null.
        1 -> gracePeriod = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ParkingManualCheckoutV3Mutation.ManualCheckoutV3(
      success = success ?: missingField(reader, "success"),
      gracePeriod = gracePeriod
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ParkingManualCheckoutV3Mutation.ManualCheckoutV3
  ) {
    writer.name("success")
    // Writes "success" and then the "gracePeriod" name
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success); writer.name("gracePeriod")
    // A null gracePeriod is written as JSON null, so the key appears in every output.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.gracePeriod)
  }
}
