/*
 * Converts a single offer entry, holding one string and two integer fields, between JSON and
 * CarParkOfferForPointQuery.CarParkKsOfferForPoint. fromJson collects the three values into
 * nullable locals as their keys appear and then requires all of them. toJson writes them back in
 * the fixed order giftId, availableRedeemHour, conversionRate.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.CarParkOfferForPointQuery

object `CarParkOfferForPointQuery_ResponseAdapter$CarParkKsOfferForPoint` :
    Adapter<CarParkOfferForPointQuery.CarParkKsOfferForPoint> {
  private val RESPONSE_NAMES: List<String> = listOf("giftId", "availableRedeemHour",
      "conversionRate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarParkOfferForPointQuery.CarParkKsOfferForPoint {
    var _giftId: String? = null
    var _availableRedeemHour: Int? = null
    var _conversionRate: Int? = null

    // Example: {"conversionRate":10,"giftId":"g1","availableRedeemHour":3} gives indexes 2, 0 and
    // 1 in turn. The end of the object then stops the loop, and the entry is built with giftId g1,
    // hour 3 and rate 10.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _giftId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _availableRedeemHour = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _conversionRate = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If conversionRate, for example, never appeared, missingField throws and no partial entry is
    // returned.
    return CarParkOfferForPointQuery.CarParkKsOfferForPoint(
      giftId = _giftId ?: missingField(reader, "giftId"),
      availableRedeemHour = _availableRedeemHour ?: missingField(reader,
          "availableRedeemHour"),
      conversionRate = _conversionRate ?: missingField(reader, "conversionRate")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarParkOfferForPointQuery.CarParkKsOfferForPoint
  ) {
    writer.name("giftId")
    StringAdapter.toJson(writer, customScalarAdapters, value.giftId)
    writer.name("availableRedeemHour")
    IntAdapter.toJson(writer, customScalarAdapters, value.availableRedeemHour)
    writer.name("conversionRate")
    IntAdapter.toJson(writer, customScalarAdapters, value.conversionRate)
  }
}
