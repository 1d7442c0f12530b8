/*
 * Converts the parking level of the same response. The Data adapter calls fromJson with the reader
 * already inside the parking object, and fromJson reads its single required
 * redeemFreeParkingHourByPoint field through the next adapter down. toJson writes that field back
 * the same way and leaves the braces to obj().
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RedeemFreeParkingHourByPointMutation

object RedeemFreeParkingHourByPointMutation_ResponseAdapter_Parking : Adapter<RedeemFreeParkingHourByPointMutation.Parking> {
  val RESPONSE_NAMES = listOf("redeemFreeParkingHourByPoint")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemFreeParkingHourByPointMutation.Parking {
    var _redeemFreeParkingHourByPoint: RedeemFreeParkingHourByPointMutation.RedeemFreeParkingHourByPoint? = null

    loop@while (true) {
      // Only index 0, redeemFreeParkingHourByPoint, is stored. A later duplicate replaces it, and
      // any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _redeemFreeParkingHourByPoint = RedeemFreeParkingHourByPointMutation_ResponseAdapter_RedeemFreeParkingHourByPoint.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing field makes missingField fail rather than return a Parking with no result.
    return RedeemFreeParkingHourByPointMutation.Parking(
      redeemFreeParkingHourByPoint = _redeemFreeParkingHourByPoint ?: missingField(reader, "redeemFreeParkingHourByPoint")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemFreeParkingHourByPointMutation.Parking) {
    writer.name("redeemFreeParkingHourByPoint")
    RedeemFreeParkingHourByPointMutation_ResponseAdapter_RedeemFreeParkingHourByPoint.obj().toJson(writer, customScalarAdapters, value.redeemFreeParkingHourByPoint)
  }
}
