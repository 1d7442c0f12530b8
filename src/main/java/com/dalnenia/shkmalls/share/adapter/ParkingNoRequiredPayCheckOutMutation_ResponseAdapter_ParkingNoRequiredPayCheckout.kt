/*
 * Reads and writes the innermost object of the no-required-pay checkout response, which has an
 * optional gracePeriod and a required success flag. Values are collected during the key loop and
 * checked only when the object is built, so key order in the JSON has no effect.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.ParkingNoRequiredPayCheckOutMutation

object ParkingNoRequiredPayCheckOutMutation_ResponseAdapter_ParkingNoRequiredPayCheckout :
    Adapter<ParkingNoRequiredPayCheckOutMutation.ParkingNoRequiredPayCheckout> {
  /**
   * Here gracePeriod is index 0 and success is index 1, the reverse of the manual checkout
   * adapter, so branch numbers must follow this list.
   */
  val RESPONSE_NAMES = listOf("gracePeriod", "success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ParkingNoRequiredPayCheckOutMutation.ParkingNoRequiredPayCheckout {
    var gracePeriod: Int? = null
    var success: Boolean? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> gracePeriod = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For {"gracePeriod": 5}, the loop ends with success still null and missingField throws.
    // {"success": false} alone gives gracePeriod = null and success = false.
    return ParkingNoRequiredPayCheckOutMutation.ParkingNoRequiredPayCheckout(
      gracePeriod = gracePeriod,
      success = success ?: missingField(reader, "success")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ParkingNoRequiredPayCheckOutMutation.ParkingNoRequiredPayCheckout
  ) {
    writer.name("gracePeriod")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.gracePeriod)
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
