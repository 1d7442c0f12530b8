/*
 * Maps one QR code entry of a reward, as found in the Item's eventQRCode list, between JSON and
 * MyRewardAvailableListQuery.EventQRCode. fromJson collects up to five known keys into locals in
 * whatever order they arrive, then requires every key except attendDateTime before it constructs
 * the value. toJson writes the five keys back in RESPONSE_NAMES order. Like the other adapters
 * here, it reads and writes only the object's fields and leaves the braces to the obj() wrapper in
 * the Item adapter.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.EventQRCodeStatusAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.dalnenia.shkmalls.share.MyRewardAvailableListQuery
import com.dalnenia.shkmalls.share.type.GqlEventQRCodeStatus

object MyRewardAvailableListQuery_ResponseAdapter_EventQRCode :
    Adapter<MyRewardAvailableListQuery.EventQRCode> {
  val RESPONSE_NAMES: List<String> = listOf("attendDateTime", "code", "eventQRCodeId",
      "eventRedemptionTransactionId", "status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyRewardAvailableListQuery.EventQRCode {
    var attendDateTime: Long? = null
    var code: String? = null
    var eventQRCodeId: Int? = null
    var eventRedemptionTransactionId: String? = null
    var status: GqlEventQRCodeStatus? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // attendDateTime is the only optional field: nullable() lets a JSON null through, and a
        // missing key also leaves it null, since no check follows.
        0 -> attendDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> eventQRCodeId = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> eventRedemptionTransactionId = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> status = EventQRCodeStatusAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // These checks cover the four required keys; missingField does not return, so each value
    // passed to the constructor below is non-null.
    if (code == null)  missingField(reader, "code")
    if (eventQRCodeId == null)  missingField(reader, "eventQRCodeId")
    if (eventRedemptionTransactionId == null)  missingField(reader,
        "eventRedemptionTransactionId")
    if (status == null)  missingField(reader, "status")
    return MyRewardAvailableListQuery.EventQRCode(
      attendDateTime = attendDateTime,
      code = code,
      eventQRCodeId = eventQRCodeId,
      eventRedemptionTransactionId = eventRedemptionTransactionId,
      status = status
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyRewardAvailableListQuery.EventQRCode,
  ) {
    writer.name("attendDateTime")
    LongAdapter.nullable().toJson(writer, customScalarAdapters, value.attendDateTime)
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("eventQRCodeId")
    IntAdapter.toJson(writer, customScalarAdapters, value.eventQRCodeId)
    writer.name("eventRedemptionTransactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventRedemptionTransactionId)
    writer.name("status")
    // status is written as its rawValue string directly, not through
    // EventQRCodeStatusAdapter.toJson.
    writer.value(value.status.rawValue)
  }
}
