/*
 * Maps one reward entry of the availableListV2 items array between JSON and
 * MyRewardAvailableListQuery.Item, the widest object in this response. fromJson walks the object's
 * keys and uses the index that selectName returns to pick a handler: a scalar adapter,
 * MyRewardTypeAdapter for type, or a nested adapter for the QR code list and the redeem location.
 * It then checks the required keys. toJson writes all twelve keys in RESPONSE_NAMES order,
 * including nulls for the optional ones. Both methods work inside an object the caller has opened,
 * which the AvailableListV2 adapter does through obj().list().
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.MyRewardTypeAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyRewardAvailableListQuery
import com.dalnenia.shkmalls.share.type.MyRewardType

object MyRewardAvailableListQuery_ResponseAdapter_Item :
    Adapter<MyRewardAvailableListQuery.Item> {
  /**
   * Each name's position is the index that fromJson's when branches on, so inserting or reordering
   * a name means renumbering every branch; for example, "type" is index 9 and
   * "eventSessionEndTime" is 11.
   */
  val RESPONSE_NAMES: List<String> = listOf("ableToUse", "eventQRCode", "imgUrl", "name",
      "redeemLocation", "refId", "rewardRedemptionTransactionId", "rewardTypeTxt",
      "rewardUseExpiredDate", "type", "eventSessionStartTime", "eventSessionEndTime")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyRewardAvailableListQuery.Item {
    var ableToUse: Boolean? = null
    var eventQRCode: List<MyRewardAvailableListQuery.EventQRCode>? = null
    var imgUrl: String? = null
    var name: String? = null
    var redeemLocation: MyRewardAvailableListQuery.RedeemLocation? = null
    var refId: String? = null
    var rewardRedemptionTransactionId: String? = null
    var rewardTypeTxt: String? = null
    var rewardUseExpiredDate: Long? = null
    var type: MyRewardType? = null
    var eventSessionStartTime: Long? = null
    var eventSessionEndTime: Long? = null
    // Keys may come in any order: for {"name":"A","ableToUse":true}, selectName returns 3 and then
    // 0, filling name and then ableToUse. The loop ends once selectName returns an index that has
    // no branch.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ableToUse = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // eventQRCode is optional: nullable() accepts a JSON null; otherwise the value is a JSON
        // array of objects, each decoded by the EventQRCode adapter, and an empty array gives an
        // empty list.
        1 -> eventQRCode = MyRewardAvailableListQuery_ResponseAdapter_EventQRCode.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        2 -> imgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // redeemLocation may be null or absent; when present, the RedeemLocation adapter requires
        // both its id and its name.
        4 -> redeemLocation =
            MyRewardAvailableListQuery_ResponseAdapter_RedeemLocation.obj().nullable().fromJson(reader,
            customScalarAdapters)
        5 -> refId = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> rewardRedemptionTransactionId = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> rewardTypeTxt = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> rewardUseExpiredDate = LongAdapter.fromJson(reader, customScalarAdapters)
        9 -> type = MyRewardTypeAdapter.fromJson(reader, customScalarAdapters)
        // Both session times are nullable Longs and, like eventQRCode and redeemLocation, have no
        // missingField check, so an absent key yields null.
        10 -> eventSessionStartTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
        11 -> eventSessionEndTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Eight of the twelve keys are required; missingField does not return, so one missing key
    // aborts this item and the list being read.
    if (ableToUse == null)  missingField(reader, "ableToUse")
    if (imgUrl == null)  missingField(reader, "imgUrl")
    if (name == null)  missingField(reader, "name")
    if (refId == null)  missingField(reader, "refId")
    if (rewardRedemptionTransactionId == null)  missingField(reader,
        "rewardRedemptionTransactionId")
    if (rewardTypeTxt == null)  missingField(reader, "rewardTypeTxt")
    if (rewardUseExpiredDate == null)  missingField(reader, "rewardUseExpiredDate")
    if (type == null)  missingField(reader, "type")
    return MyRewardAvailableListQuery.Item(
      ableToUse = ableToUse,
      eventQRCode = eventQRCode,
      imgUrl = imgUrl,
      name = name,
      redeemLocation = redeemLocation,
      refId = refId,
      rewardRedemptionTransactionId = rewardRedemptionTransactionId,
      rewardTypeTxt = rewardTypeTxt,
      rewardUseExpiredDate = rewardUseExpiredDate,
      type = type,
      eventSessionStartTime = eventSessionStartTime,
      eventSessionEndTime = eventSessionEndTime
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyRewardAvailableListQuery.Item,
  ) {
    writer.name("ableToUse")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.ableToUse)
    writer.name("eventQRCode")
    // An absent QR code list is written as null rather than omitted, so the written object always
    // has all twelve keys.
    MyRewardAvailableListQuery_ResponseAdapter_EventQRCode.obj().list().nullable().toJson(writer, customScalarAdapters, value.eventQRCode)
    writer.name("imgUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.imgUrl)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("redeemLocation")
    MyRewardAvailableListQuery_ResponseAdapter_RedeemLocation.obj().nullable().toJson(writer, customScalarAdapters, value.redeemLocation)
    writer.name("refId")
    StringAdapter.toJson(writer, customScalarAdapters, value.refId)
    writer.name("rewardRedemptionTransactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.rewardRedemptionTransactionId)
    writer.name("rewardTypeTxt")
    StringAdapter.toJson(writer, customScalarAdapters, value.rewardTypeTxt)
    writer.name("rewardUseExpiredDate")
    LongAdapter.toJson(writer, customScalarAdapters, value.rewardUseExpiredDate)
    writer.name("type")
    MyRewardTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("eventSessionStartTime")
    LongAdapter.nullable().toJson(writer, customScalarAdapters, value.eventSessionStartTime)
    writer.name("eventSessionEndTime")
    LongAdapter.nullable().toJson(writer, customScalarAdapters, value.eventSessionEndTime)
  }
}
