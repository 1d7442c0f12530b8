/*
 * Converts the V2 parking object, whose one required field is named redeemFreeParkingHourByPointV2
 * rather than the first mutation's name. fromJson runs inside the braces opened by the Data
 * adapter's obj() call, and both directions hand the field's value to the V2 inner adapter,
 * wrapped the same way.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RedeemFreeParkingHourByPointV2Mutation

object RedeemFreeParkingHourByPointV2Mutation_ResponseAdapter_Parking : Adapter<RedeemFreeParkingHourByPointV2Mutation.Parking> {
  /**
   * selectName compares keys with the entries of this list, so the V2 key must match the response
   * exactly.
   */
  val RESPONSE_NAMES = listOf("redeemFreeParkingHourByPointV2")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemFreeParkingHourByPointV2Mutation.Parking {
    var _redeemFreeParkingHourByPointV2: RedeemFreeParkingHourByPointV2Mutation.RedeemFreeParkingHourByPointV2? = null

    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _redeemFreeParkingHourByPointV2 = RedeemFreeParkingHourByPointV2Mutation_ResponseAdapter_RedeemFreeParkingHourByPointV2.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing V2 field triggers missingField instead of producing a Parking without a result.
    return RedeemFreeParkingHourByPointV2Mutation.Parking(
      redeemFreeParkingHourByPointV2 = _redeemFreeParkingHourByPointV2 ?: missingField(reader, "redeemFreeParkingHourByPointV2")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemFreeParkingHourByPointV2Mutation.Parking) {
    writer.name("redeemFreeParkingHourByPointV2")
    RedeemFreeParkingHourByPointV2Mutation_ResponseAdapter_RedeemFreeParkingHourByPointV2.obj().toJson(writer, customScalarAdapters, value.redeemFreeParkingHourByPointV2)
  }
}
