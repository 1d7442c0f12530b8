/*
 * Converts the JSON response of the reward redeem summary query to and from its Kotlin model
 * classes, with one adapter object per nested JSON object. Reading starts at Data, which hands
 * "reward" to Reward, which hands "rewardRedeemSummary" to RewardRedeemSummary, which in turn
 * dispatches to RedeemLocation, RequiredPayment and Reward1. Each fromJson collects fields into
 * local nullables as selectName reports them, then builds the model, calling missingField for any
 * required field that never appeared. Each toJson writes the same names in list order, and nested
 * objects go through obj(), which opens and closes the surrounding JSON object.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RewardRedeemSummaryQuery
import com.dalnenia.shkmalls.share.type.GqlCurrency
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.CurrencyAdapter
import app.graphql.adapter.RewardUsageTypeAdapter

object RewardRedeemSummaryQuery_ResponseAdapter {
  object Data : Adapter<RewardRedeemSummaryQuery.Data> {
    /**
     * selectName returns a position in this list, so the numbered when branches below must follow
     * the same order; reordering the list without the branches would store values in the wrong
     * fields.
     */
    val dataFieldNames = listOf("reward")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardRedeemSummaryQuery.Data {
      var reward: RewardRedeemSummaryQuery.Reward? = null
      // Reads names until selectName gives a result that matches no branch. If a name appears
      // twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(dataFieldNames)) {
          0 -> reward = Reward.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty object leaves reward null, so missingField is reached and parsing of the whole
      // response fails here instead of yielding a partial Data.
      return RewardRedeemSummaryQuery.Data(
        reward = reward ?: missingField(reader, "reward")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardRedeemSummaryQuery.Data,
    ) {
      writer.name("reward")
      // Data itself is not wrapped in obj(), so the caller must have already opened the enclosing
      // object; the nested reward is wrapped so that it gets its own braces.
      Reward.obj().toJson(writer, customScalarAdapters, value.reward)
    }
  }

  object RedeemLocation : Adapter<RewardRedeemSummaryQuery.RedeemLocation> {
    val redeemLocationFieldNames = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardRedeemSummaryQuery.RedeemLocation {
      var id: String? = null
      var name: String? = null
      while (true) {
        // For {"id":"7","name":"Hall"}, selectName yields 0 and then 1, the next call ends the
        // loop, and the result is RedeemLocation("7", "Hall").
        when (reader.selectName(redeemLocationFieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if "name" is absent, name stays null and missingField is called
      // for it even though id was read.
      return RewardRedeemSummaryQuery.RedeemLocation(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardRedeemSummaryQuery.RedeemLocation,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object RequiredPayment : Adapter<RewardRedeemSummaryQuery.RequiredPayment> {
    /**
     * The positions 0 to 2 here map to amount, currency and point in the branches below, so the
     * list and the branches have to change together.
     */
    val requiredPaymentFieldNames = listOf("amount", "currency", "point")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardRedeemSummaryQuery.RequiredPayment {
      var amount: Int? = null
      var currency: GqlCurrency? = null
      var point: Int? = null
      while (true) {
        when (reader.selectName(requiredPaymentFieldNames)) {
          0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          // The currency goes through CurrencyAdapter.parse rather than a built-in adapter, and
          // toJson uses the matching write call, so the two must stay consistent for a value to
          // survive a round trip.
          1 -> currency = CurrencyAdapter.parse(reader, customScalarAdapters)
          2 -> point = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required fields are checked in the order amount, currency, point, so when several are
      // missing the reported field is the first one absent in that order.
      return RewardRedeemSummaryQuery.RequiredPayment(
        amount = amount ?: missingField(reader, "amount"),
        currency = currency ?: missingField(reader, "currency"),
        point = point ?: missingField(reader, "point")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardRedeemSummaryQuery.RequiredPayment,
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      CurrencyAdapter.write(writer, customScalarAdapters, value.currency)
      writer.name("point")
      IntAdapter.toJson(writer, customScalarAdapters, value.point)
    }
  }

  object Reward : Adapter<RewardRedeemSummaryQuery.Reward> {
    val rewardFieldNames = listOf("rewardRedeemSummary")

    /**
     * This is the middle level between Data and the summary. It only unwraps
     * "rewardRedeemSummary", and it has its own adapter because the model keeps this level as a
     * separate class.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardRedeemSummaryQuery.Reward {
      var rewardRedeemSummary: RewardRedeemSummaryQuery.RewardRedeemSummary? = null
      while (true) {
        when (reader.selectName(rewardFieldNames)) {
          0 -> rewardRedeemSummary = RewardRedeemSummary.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardRedeemSummaryQuery.Reward(
        rewardRedeemSummary = rewardRedeemSummary ?: missingField(reader, "rewardRedeemSummary")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardRedeemSummaryQuery.Reward,
    ) {
      writer.name("rewardRedeemSummary")
      RewardRedeemSummary.obj().toJson(writer, customScalarAdapters, value.rewardRedeemSummary)
    }
  }

  object Reward1 : Adapter<RewardRedeemSummaryQuery.Reward1> {
    /**
     * Reward1 is the "reward" object nested inside the summary, not the top-level one handled by
     * Reward; the two share a JSON name but have different fields.
     */
    val reward1FieldNames = listOf("rewardImgUrl", "rewardName", "rewardType", "detailId",
        "validRedeemEndDateTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardRedeemSummaryQuery.Reward1 {
      var rewardImgUrl: String? = null
      var rewardName: String? = null
      var rewardType: GqlRewardUsageType? = null
      var detailId: String? = null
      var validRedeemEndDateTime: Long? = null
      while (true) {
        when (reader.selectName(reward1FieldNames)) {
          0 -> rewardImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> rewardName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rewardType = RewardUsageTypeAdapter.fromJson(reader, customScalarAdapters)
          3 -> detailId = StringAdapter.fromJson(reader, customScalarAdapters)
          // This is the only field read through nullable(), so an explicit JSON null is accepted
          // here, where every other field in the file would reject it.
          4 -> validRedeemEndDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // validRedeemEndDateTime has no missingField fallback: an absent key and an explicit null
      // both produce a null value, and neither one fails the parse.
      return RewardRedeemSummaryQuery.Reward1(
        rewardImgUrl = rewardImgUrl ?: missingField(reader, "rewardImgUrl"),
        rewardName = rewardName ?: missingField(reader, "rewardName"),
        rewardType = rewardType ?: missingField(reader, "rewardType"),
        detailId = detailId ?: missingField(reader, "detailId"),
        validRedeemEndDateTime = validRedeemEndDateTime
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardRedeemSummaryQuery.Reward1,
    ) {
      writer.name("rewardImgUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardImgUrl)
      writer.name("rewardName")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardName)
      writer.name("rewardType")
      RewardUsageTypeAdapter.toJson(writer, customScalarAdapters, value.rewardType)
      writer.name("detailId")
      StringAdapter.toJson(writer, customScalarAdapters, value.detailId)
      writer.name("validRedeemEndDateTime")
      // Writing also goes through nullable(), so a null timestamp comes out as a JSON null rather
      // than being left out.
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.validRedeemEndDateTime)
    }
  }

  object RewardRedeemSummary : Adapter<RewardRedeemSummaryQuery.RewardRedeemSummary> {
    /**
     * Positions 0 to 3 select the location, session id, payment and nested reward. Three of these
     * are objects and are read through obj().
     */
    val rewardRedeemSummaryFieldNames = listOf("redeemLocation", "rewardRedeemSessionId",
        "requiredPayment", "reward")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardRedeemSummaryQuery.RewardRedeemSummary {
      var redeemLocation: RewardRedeemSummaryQuery.RedeemLocation? = null
      var rewardRedeemSessionId: Int? = null
      var requiredPayment: RewardRedeemSummaryQuery.RequiredPayment? = null
      var reward: RewardRedeemSummaryQuery.Reward1? = null
      while (true) {
        when (reader.selectName(rewardRedeemSummaryFieldNames)) {
          0 -> redeemLocation = RedeemLocation.obj().fromJson(reader, customScalarAdapters)
          // The session id is read with IntAdapter, so it has to arrive as a JSON number that fits
          // in an Int.
          1 -> rewardRedeemSessionId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> requiredPayment = RequiredPayment.obj().fromJson(reader, customScalarAdapters)
          3 -> reward = Reward1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required. If any nested adapter fails, its error stops the loop before
      // this point, and missingField covers only keys that never appeared.
      return RewardRedeemSummaryQuery.RewardRedeemSummary(
        redeemLocation = redeemLocation ?: missingField(reader, "redeemLocation"),
        rewardRedeemSessionId = rewardRedeemSessionId ?: missingField(reader, "rewardRedeemSessionId"),
        requiredPayment = requiredPayment ?: missingField(reader, "requiredPayment"),
        reward = reward ?: missingField(reader, "reward")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardRedeemSummaryQuery.RewardRedeemSummary,
    ) {
      // The fields are written in the same order as the name list, so a value that is written and
      // then read back goes through the same branches.
      writer.name("redeemLocation")
      RedeemLocation.obj().toJson(writer, customScalarAdapters, value.redeemLocation)
      writer.name("rewardRedeemSessionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.rewardRedeemSessionId)
      writer.name("requiredPayment")
      RequiredPayment.obj().toJson(writer, customScalarAdapters, value.requiredPayment)
      writer.name("reward")
      Reward1.obj().toJson(writer, customScalarAdapters, value.reward)
    }
  }
}
