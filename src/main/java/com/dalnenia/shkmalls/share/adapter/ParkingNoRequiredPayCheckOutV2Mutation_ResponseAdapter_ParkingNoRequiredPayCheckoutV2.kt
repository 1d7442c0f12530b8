/*
 * Converts the innermost checkout result, a required Boolean success and an optional Int
 * gracePeriod, between JSON and ParkingNoRequiredPayCheckoutV2. fromJson collects both keys in
 * whatever order the reader gives them, then builds the object, and toJson writes them back in
 * list order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dalnenia.shkmalls.share.ParkingNoRequiredPayCheckOutV2Mutation

object ParkingNoRequiredPayCheckOutV2Mutation_ResponseAdapter_ParkingNoRequiredPayCheckoutV2: Adapter<ParkingNoRequiredPayCheckOutV2Mutation.ParkingNoRequiredPayCheckoutV2> {
  val responseFieldNames = listOf(
    "gracePeriod", "success"
  )
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingNoRequiredPayCheckOutV2Mutation.ParkingNoRequiredPayCheckoutV2 {
    var _gracePeriod: Int? = null
    var _success: Boolean? = null
    while (true) {
      when (reader.selectName(responseFieldNames)) {
        // NullableIntAdapter accepts a JSON null, so gracePeriod ends up null both when the key is
        // absent and when its value is null, and no missingField check is made for it.
        0 -> _gracePeriod = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ParkingNoRequiredPayCheckOutV2Mutation.ParkingNoRequiredPayCheckoutV2(
      gracePeriod = _gracePeriod,
      success = with(_success) {
        return@with this
      } ?: missingField(reader, "success")
    )
  }
  
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParkingNoRequiredPayCheckOutV2Mutation.ParkingNoRequiredPayCheckoutV2) {
    writer.name("gracePeriod")
    // A null gracePeriod is still written, as a JSON null, so the key is present in every output.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.gracePeriod)
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
