/*
 * Converts the JSON response of the bonus-point reward redemption mutation to and from its Kotlin
 * model using three nested adapters. Data reads ksRewardRedeem, KsRewardRedeem reads
 * redeemRewardByBonusPoint, and RedeemRewardByBonusPoint reads the seven leaf fields. Nested
 * levels go through obj(), which opens and closes each JSON object, so each inner adapter sees
 * only its own field names. Every leaf except rewardRedemptionTransactionId may be absent or null.
 * Reading accepts keys in any order, while writing uses a fixed order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.RedeemRewardByPointMutation

object RedeemRewardByPointMutation_ResponseAdapter {
  object Data : Adapter<RedeemRewardByPointMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
          "ksRewardRedeem"
          )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemRewardByPointMutation.Data {
      // This stays null if the key never appears, and the missingField check below turns that into
      // a thrown error; a repeated key keeps the last value.
      var _ksRewardRedeem: RedeemRewardByPointMutation.KsRewardRedeem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ksRewardRedeem = KsRewardRedeem.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val ksRewardRedeem = _ksRewardRedeem ?: missingField(reader, "ksRewardRedeem")
      return RedeemRewardByPointMutation.Data(ksRewardRedeem)
    }

    @Suppress("NAME_SHADOWING")
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RedeemRewardByPointMutation.Data
    ) {
      writer.name("ksRewardRedeem")
      KsRewardRedeem.obj().toJson(writer, customScalarAdapters,
          value.ksRewardRedeem)
    }
  }

  object KsRewardRedeem : Adapter<RedeemRewardByPointMutation.KsRewardRedeem> {
    val RESPONSE_NAMES: List<String> = listOf(
          "redeemRewardByBonusPoint"
          )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemRewardByPointMutation.KsRewardRedeem {
      var _redeemRewardByBonusPoint: RedeemRewardByPointMutation.RedeemRewardByBonusPoint? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _redeemRewardByBonusPoint =
              RedeemRewardByBonusPoint.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // This key is required, so without it the whole response fails to parse, even though most
      // fields inside it are optional.
      val redeemRewardByBonusPoint = _redeemRewardByBonusPoint ?:
          missingField(reader, "redeemRewardByBonusPoint")
      return RedeemRewardByPointMutation.KsRewardRedeem(redeemRewardByBonusPoint)
    }

    @Suppress("NAME_SHADOWING")
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RedeemRewardByPointMutation.KsRewardRedeem
    ) {
      writer.name("redeemRewardByBonusPoint")
      RedeemRewardByBonusPoint.obj().toJson(writer, customScalarAdapters,
          value.redeemRewardByBonusPoint)
    }
  }

  object RedeemRewardByBonusPoint : Adapter<RedeemRewardByPointMutation.RedeemRewardByBonusPoint> {
    /**
     * The seven names are matched by position, from branch 0 for eventImage to branch 6 for
     * rewardRedemptionTransactionId, so the list order and the when indices must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "eventImage",
          "eventName",
          "redeemBonusPoints",
          "redeemDateTime",
          "remainingBonusPoints",
          "rewardExpiryDate",
          "rewardRedemptionTransactionId"
          )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemRewardByPointMutation.RedeemRewardByBonusPoint {
      var _eventImage: String? = null
      var _eventName: String? = null
      var _redeemBonusPoints: Int? = null
      // Both timestamps are plain Long values, and the code attaches no unit or time zone to them.
      var _redeemDateTime: Long? = null
      var _remainingBonusPoints: Int? = null
      var _rewardExpiryDate: Long? = null
      // This is the only field without a nullable adapter, and it holds a list of strings rather
      // than a single value.
      var _rewardRedemptionTransactionId: List<String>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eventImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _eventName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _redeemBonusPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // LongAdapter.nullable() accepts a JSON null as well as a number, like the
          // Nullable*Adapter objects used for the other optional fields.
          3 -> _redeemDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _remainingBonusPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _rewardExpiryDate = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // StringAdapter.list() expects a JSON array of non-null strings. An empty array [] is
          // accepted and yields an empty list, which is different from the key being absent.
          6 -> _rewardRedemptionTransactionId =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For example, a payload holding only "rewardRedemptionTransactionId": ["a"] builds an
      // object whose six other fields are null, whereas omitting that key makes missingField
      // throw.
      val rewardRedemptionTransactionId = _rewardRedemptionTransactionId ?:
          missingField(reader, "rewardRedemptionTransactionId")
      return RedeemRewardByPointMutation.RedeemRewardByBonusPoint(
        eventImage = _eventImage,
        eventName = _eventName,
        redeemBonusPoints = _redeemBonusPoints,
        redeemDateTime = _redeemDateTime,
        remainingBonusPoints = _remainingBonusPoints,
        rewardExpiryDate = _rewardExpiryDate,
        rewardRedemptionTransactionId = rewardRedemptionTransactionId
      )
    }

    @Suppress("NAME_SHADOWING")
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RedeemRewardByPointMutation.RedeemRewardByBonusPoint
    ) {
      // Nullable fields are still written, as JSON null when unset, so the output always contains
      // all seven keys in this order.
      writer.name("eventImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventImage)
      writer.name("eventName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventName)
      writer.name("redeemBonusPoints")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.redeemBonusPoints)
      writer.name("redeemDateTime")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.redeemDateTime)
      writer.name("remainingBonusPoints")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.remainingBonusPoints)
      writer.name("rewardExpiryDate")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.rewardExpiryDate)
      writer.name("rewardRedemptionTransactionId")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.rewardRedemptionTransactionId)
    }
  }
}
