/*
 * Turns the JSON response of the reward redemption-status query into nested Kotlin objects and
 * back. Data leads to MyReward, which leads to RedemptionStatus, and each level reads its listed
 * names in a selectName loop before building its object. couponId and status are required.
 * couponRedemptionTransactionId may be absent or null and stays null without error. status is read
 * through CouponStatusAdapter and written from its rawValue.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.CouponStatusAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyRewardRedemptionInfoStateQuery
import com.dalnenia.shkmalls.share.type.GqlCouponStatus

object MyRewardRedemptionInfoStateQuery_ResponseAdapter {
  object Data : Adapter<MyRewardRedemptionInfoStateQuery.Data> {
    /**
     * Each name's index in this list matches a branch number in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "myReward"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyRewardRedemptionInfoStateQuery.Data {
      var _myReward: MyRewardRedemptionInfoStateQuery.MyReward? = null

      // The loop reads matched names until selectName returns a non-index value, and a repeated
      // name keeps its last value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _myReward = MyReward.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MyRewardRedemptionInfoStateQuery.Data(
        myReward = _myReward ?: missingField(reader, "myReward")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyRewardRedemptionInfoStateQuery.Data,
    ) {
      writer.name("myReward")
      MyReward.obj().toJson(writer, customScalarAdapters, value.myReward)
    }
  }

  object MyReward : Adapter<MyRewardRedemptionInfoStateQuery.MyReward> {
    val RESPONSE_NAMES: List<String> = listOf(
      "redemptionStatus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyRewardRedemptionInfoStateQuery.MyReward {
      var _redemptionStatus: MyRewardRedemptionInfoStateQuery.RedemptionStatus? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around RedemptionStatus's field loop.
          0 -> _redemptionStatus = RedemptionStatus.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // If "redemptionStatus" is missing, missingField raises an error rather than returning a
      // MyReward.
      return MyRewardRedemptionInfoStateQuery.MyReward(
        redemptionStatus = _redemptionStatus ?: missingField(reader, "redemptionStatus")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyRewardRedemptionInfoStateQuery.MyReward,
    ) {
      writer.name("redemptionStatus")
      RedemptionStatus.obj().toJson(writer, customScalarAdapters, value.redemptionStatus)
    }
  }

  object RedemptionStatus : Adapter<MyRewardRedemptionInfoStateQuery.RedemptionStatus> {
    /**
     * The indices 0, 1 and 2 used below refer to couponId, couponRedemptionTransactionId and
     * status, in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "couponId",
      "couponRedemptionTransactionId",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyRewardRedemptionInfoStateQuery.RedemptionStatus {
      var _couponId: String? = null
      var _couponRedemptionTransactionId: String? = null
      var _status: GqlCouponStatus? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _couponId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapter accepts a JSON null here, so both an explicit null and an absent
          // name leave _couponRedemptionTransactionId null.
          1 -> _couponRedemptionTransactionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // CouponStatusAdapter is cast to Adapter<GqlCouponStatus> so that its result can be
          // stored in _status.
          2 -> _status = (CouponStatusAdapter as Adapter<GqlCouponStatus>).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only couponId and status go through missingField. couponRedemptionTransactionId is passed
      // through as it is, null included.
      return MyRewardRedemptionInfoStateQuery.RedemptionStatus(
        couponId = _couponId ?: missingField(reader, "couponId"),
        couponRedemptionTransactionId = _couponRedemptionTransactionId,
        status = _status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyRewardRedemptionInfoStateQuery.RedemptionStatus,
    ) {
      writer.name("couponId")
      StringAdapter.toJson(writer, customScalarAdapters, value.couponId)

      writer.name("couponRedemptionTransactionId")
      // A null couponRedemptionTransactionId is written as a JSON null rather than being left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.couponRedemptionTransactionId)

      // CouponStatusAdapter is used only when reading, and the write path here does not call it.
      writer.name("status")
      // The enum is written as its raw string value
      writer.value(value.status.rawValue)
    }
  }
}
