/*
 * Maps the innermost settle-status object, which has four scalar fields, to and from JSON using
 * the library's built-in Int and Boolean adapters. carParkId and pollFlag are required, while
 * gracePeriod and success may be null, and each field's adapter follows that split in both
 * directions. Fields may arrive in any order because each is matched by its index in
 * RESPONSE_NAMES.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.ParkingFeeSettleStatusQuery

public object `ParkingFeeSettleStatusQuery_ResponseAdapter$ParkingFeeSettleStatus` :
    Adapter<ParkingFeeSettleStatusQuery.ParkingFeeSettleStatus> {
  /**
   * The indices 0 to 3 in fromJson's when must match these positions, so reordering this list
   * without also changing the branches would put values in the wrong fields.
   */
  public val RESPONSE_NAMES: List<String> = listOf("carParkId", "gracePeriod", "success", "pollFlag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ParkingFeeSettleStatusQuery.ParkingFeeSettleStatus {
    var _carParkId: Int? = null
    var _gracePeriod: Int? = null
    var _success: Boolean? = null
    var _pollFlag: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _carParkId = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _gracePeriod = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> _pollFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For example, a payload with carParkId 12 and pollFlag true but no gracePeriod or success
    // yields null for both optional fields, while a payload missing pollFlag throws.
    return ParkingFeeSettleStatusQuery.ParkingFeeSettleStatus(
      carParkId = _carParkId ?: missingField(reader, "carParkId"),
      gracePeriod = _gracePeriod,
      success = _success,
      pollFlag = _pollFlag ?: missingField(reader, "pollFlag")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      ParkingFeeSettleStatusQuery.ParkingFeeSettleStatus) {
    writer.name("carParkId")
    IntAdapter.toJson(writer, customScalarAdapters, value.carParkId)
    writer.name("gracePeriod")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.gracePeriod)
    writer.name("success")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    writer.name("pollFlag")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.pollFlag)
  }
}
