package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import apollo.json.error.MissingFieldErrors
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.RedeemRewardByPointMutation

object RedeemRewardByPointMutation_ResponseAdapter {
  object Data : ResponseAdapter<RedeemRewardByPointMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
          "ksRewardRedeem"
          )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemRewardByPointMutation.Data {
      // Stays null unless the response has ksRewardRedeem, and then decoding fails below; no
      // partial Data is returned.
      var _ksRewardRedeem: RedeemRewardByPointMutation.KsRewardRedeem? = null
      while (true) {
        when (reader.r0(RESPONSE_NAMES)) {
          0 -> _ksRewardRedeem = Adapters._obj(KsRewardRedeem).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val ksRewardRedeem = _ksRewardRedeem ?: MissingFieldErrors.missingField(reader, "ksRewardRedeem")
      return RedeemRewardByPointMutation.Data(ksRewardRedeem)
    }

    @Suppress("NAME_SHADOWING")
    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: RedeemRewardByPointMutation.Data
    ) {
      writer.name("ksRewardRedeem")
      Adapters._obj(KsRewardRedeem).toJson(writer, customScalarAdapters,
          value.ksRewardRedeem)
    }
  }

  /**
   * Middle level that wraps the single required redeemRewardByBonusPoint object.
   */
  object KsRewardRedeem : ResponseAdapter<RedeemRewardByPointMutation.KsRewardRedeem> {
    val RESPONSE_NAMES: List<String> = listOf(
          "redeemRewardByBonusPoint"
          )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemRewardByPointMutation.KsRewardRedeem {
      var _redeemRewardByBonusPoint: RedeemRewardByPointMutation.RedeemRewardByBonusPoint? = null
      while (true) {
        when (reader.r0(RESPONSE_NAMES)) {
          0 -> _redeemRewardByBonusPoint =
              Adapters._obj(RedeemRewardByBonusPoint).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val redeemRewardByBonusPoint = _redeemRewardByBonusPoint ?:
          MissingFieldErrors.missingField(reader, "redeemRewardByBonusPoint")
      return RedeemRewardByPointMutation.KsRewardRedeem(redeemRewardByBonusPoint)
    }

    @Suppress("NAME_SHADOWING")
    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: RedeemRewardByPointMutation.KsRewardRedeem
    ) {
      writer.name("redeemRewardByBonusPoint")
      Adapters._obj(RedeemRewardByBonusPoint).toJson(writer, customScalarAdapters,
          value.redeemRewardByBonusPoint)
    }
  }

  /**
   * Only rewardRedemptionTransactionId is required. The other six fields may be absent and are
   * passed through as null.
   */
  object RedeemRewardByBonusPoint : ResponseAdapter<RedeemRewardByPointMutation.RedeemRewardByBonusPoint> {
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
      // There is one holder per name in RESPONSE_NAMES. All start null, so a field the response
      // omits stays null.
      var _eventImage: String? = null
      var _eventName: String? = null
      var _redeemBonusPoints: Int? = null
      var _redeemDateTime: Long? = null
      var _remainingBonusPoints: Int? = null
      var _rewardExpiryDate: Long? = null
      var _rewardRedemptionTransactionId: List<String>? = null
      loop@ while (true) {
        // Each branch number equals the name's position in RESPONSE_NAMES: "redeemDateTime" is
        // index 3 and "rewardExpiryDate" index 5. Reordering the list without renumbering would
        // store values in the wrong fields. Any other value ends the loop.
        when (reader.r0(RESPONSE_NAMES)) {
          0 -> _eventImage = Adapters.g.fromJson(reader, customScalarAdapters)
          1 -> _eventName = Adapters.g.fromJson(reader, customScalarAdapters)
          2 -> _redeemBonusPoints = Adapters.h.fromJson(reader, customScalarAdapters)
          // The toJson lines for these fields use the same adapter expressions, so change a
          // field's reader and writer together.
          3 -> _redeemDateTime = Adapters.b(Adapters.d).fromJson(reader, customScalarAdapters)
          4 -> _remainingBonusPoints = Adapters.h.fromJson(reader, customScalarAdapters)
          5 -> _rewardExpiryDate = Adapters.b(Adapters.d).fromJson(reader, customScalarAdapters)
          6 -> _rewardRedemptionTransactionId =
              Adapters.a(Adapters.a).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only a value still null after the loop fails here; an empty list passes.
      val rewardRedemptionTransactionId = _rewardRedemptionTransactionId ?:
          MissingFieldErrors.missingField(reader, "rewardRedemptionTransactionId")
      // The nullable fields are passed on unchecked, so callers must handle null points, times,
      // name and image.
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
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: RedeemRewardByPointMutation.RedeemRewardByBonusPoint
    ) {
      // Writes all seven names in RESPONSE_NAMES order, including those whose value is null. This
      // method opens and closes no object.
      writer.name("eventImage")
      Adapters.g.toJson(writer, customScalarAdapters, value.eventImage)
      writer.name("eventName")
      Adapters.g.toJson(writer, customScalarAdapters, value.eventName)
      writer.name("redeemBonusPoints")
      Adapters.h.toJson(writer, customScalarAdapters, value.redeemBonusPoints)
      writer.name("redeemDateTime")
      Adapters.b(Adapters.d).toJson(writer, customScalarAdapters, value.redeemDateTime)
      writer.name("remainingBonusPoints")
      Adapters.h.toJson(writer, customScalarAdapters, value.remainingBonusPoints)
      writer.name("rewardExpiryDate")
      Adapters.b(Adapters.d).toJson(writer, customScalarAdapters, value.rewardExpiryDate)
      writer.name("rewardRedemptionTransactionId")
      Adapters.a(Adapters.a).toJson(writer, customScalarAdapters,
          value.rewardRedemptionTransactionId)
    }
  }
}
