/*
 * Reads and writes the innermost V2 response object. Its single freeHourTill field is carried as a
 * raw String through StringAdapter, matching the first mutation's inner adapter field for field.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.RedeemFreeParkingHourByPointV2Mutation

object RedeemFreeParkingHourByPointV2Mutation_ResponseAdapter_RedeemFreeParkingHourByPointV2 : Adapter<RedeemFreeParkingHourByPointV2Mutation.RedeemFreeParkingHourByPointV2> {
  val RESPONSE_NAMES = listOf("freeHourTill")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemFreeParkingHourByPointV2Mutation.RedeemFreeParkingHourByPointV2 {
    var _freeHourTill: String? = null

    loop@while (true) {
      // 0 is freeHourTill, and any other result ends the loop. A repeated key leaves the last
      // string.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _freeHourTill = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // missingField fails the read when freeHourTill never appeared, so the result always has the
    // string.
    return RedeemFreeParkingHourByPointV2Mutation.RedeemFreeParkingHourByPointV2(
      freeHourTill = _freeHourTill ?: missingField(reader, "freeHourTill")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemFreeParkingHourByPointV2Mutation.RedeemFreeParkingHourByPointV2) {
    // The braces around this field come from the V2 Parking adapter's obj() wrapper.
    writer.name("freeHourTill")
    StringAdapter.toJson(writer, customScalarAdapters, value.freeHourTill)
  }
}
