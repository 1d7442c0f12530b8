/*
 * Handles the innermost object of the redeem-by-point response. Its only field, freeHourTill, is
 * kept as a plain String that StringAdapter reads and writes with no further parsing.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.RedeemFreeParkingHourByPointMutation

object RedeemFreeParkingHourByPointMutation_ResponseAdapter_RedeemFreeParkingHourByPoint : Adapter<RedeemFreeParkingHourByPointMutation.RedeemFreeParkingHourByPoint> {
  val RESPONSE_NAMES = listOf("freeHourTill")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemFreeParkingHourByPointMutation.RedeemFreeParkingHourByPoint {
    var _freeHourTill: String? = null

    loop@while (true) {
      // selectName returns 0 for freeHourTill, and any other result ends the loop, so the last
      // freeHourTill seen wins.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _freeHourTill = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Without freeHourTill the read fails through missingField, so a returned object always
    // carries the string.
    return RedeemFreeParkingHourByPointMutation.RedeemFreeParkingHourByPoint(
      freeHourTill = _freeHourTill ?: missingField(reader, "freeHourTill")
    )
  }

  /**
   * The enclosing braces come from the Parking adapter's obj() wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemFreeParkingHourByPointMutation.RedeemFreeParkingHourByPoint) {
    writer.name("freeHourTill")
    StringAdapter.toJson(writer, customScalarAdapters, value.freeHourTill)
  }
}
