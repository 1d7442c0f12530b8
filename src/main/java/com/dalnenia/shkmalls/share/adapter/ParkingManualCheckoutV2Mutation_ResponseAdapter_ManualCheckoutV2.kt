/*
 * Converts the checkout result object, which has a nullable gracePeriod and a required success
 * flag, between JSON and ManualCheckoutV2. It reads keys in any order and writes them in a fixed
 * order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.ParkingManualCheckoutV2Mutation

public object `ParkingManualCheckoutV2Mutation_ResponseAdapter$ManualCheckoutV2` :
    Adapter<ParkingManualCheckoutV2Mutation.ManualCheckoutV2> {
  /**
   * In fromJson, index 0 maps to gracePeriod and index 1 to success, so this list and the when
   * branches must change together.
   */
  public val RESPONSE_NAMES: List<String> = listOf("gracePeriod", "success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ParkingManualCheckoutV2Mutation.ManualCheckoutV2 {
    var _gracePeriod: Int? = null
    var _success: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _gracePeriod = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // gracePeriod stays null when it is absent or sent as null. For example, success true alone
    // gives gracePeriod null and success true, while gracePeriod 5 alone throws because success is
    // missing.
    return ParkingManualCheckoutV2Mutation.ManualCheckoutV2(
      gracePeriod = _gracePeriod,
      success = _success ?: missingField(reader, "success")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      ParkingManualCheckoutV2Mutation.ManualCheckoutV2) {
    writer.name("gracePeriod")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.gracePeriod)
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
