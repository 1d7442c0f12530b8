/*
 * Converts the JSON response of the reward detail query into RewardDetailQuery model objects and
 * back. Parsing flows from Data, which reads "reward", to Reward, which reads "detail", to Detail.
 * Detail passes its provider, redeem locations, time slots and redeem options to the nested
 * adapters, and each time slot passes its own options to RedeemOption. Every fromJson walks the
 * object's keys with selectName, stores each value in a nullable local, and calls missingField for
 * any required key that never appeared before it builds the model. Every toJson writes the same
 * keys in RESPONSE_NAMES order and leaves the enclosing braces to the obj wrapper its caller
 * applies.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import app.graphql.adapter.CurrencyAdapter
import app.graphql.adapter.ProviderTypeAdapter
import app.graphql.adapter.RedeemTypeAdapter
import app.graphql.adapter.RewardUsageTypeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RewardDetailQuery
import com.dalnenia.shkmalls.share.type.GqlCurrency
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.GqlRedeemType
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType

/**
 * Holds one stateless adapter per object type in the response. Nested objects are always reached
 * through obj(false), so each adapter reads and writes only the name/value pairs inside an object,
 * never its braces.
 */
object RewardDetailQuery_ResponseAdapter {
  /**
   * Root adapter for the query result; it only unwraps the single "reward" key.
   */
  object Data : Adapter<RewardDetailQuery.Data> {
    /**
     * The position of each name in this list is the number the when branch below matches on, so
     * the two must be reordered together.
     */
    val RESPONSE_NAMES = listOf("reward")

    /**
     * Reads keys until the object ends, then requires that "reward" was seen.
     */
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardDetailQuery.Data {
      var reward: RewardDetailQuery.Reward? = null
      while (true) {
        // selectName gives the index of the next key in RESPONSE_NAMES, e.g. "reward" gives 0; any
        // other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object's braces itself, so Reward.fromJson only handles
          // its inner "detail" key.
          0 -> reward = Reward.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so reward is known to be non-null when the constructor below runs.
      if (reward == null) {
        missingField(reader, "reward")
      }
      return RewardDetailQuery.Data(
          reward = reward
      )
    }

    /**
     * Writes the same single key that fromJson reads, so its output parses back into an equal
     * Data.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RewardDetailQuery.Data,
    ) {
      writer.name("reward")
      // The obj wrapper writes the braces around the nested object; Reward.toJson writes only its
      // inner pair.
      Reward.obj(false).toJson(writer, customScalarAdapters, value.reward)
    }
  }

  /**
   * Adapter for the full reward detail. It has sixteen keys, of which twelve are required.
   */
  object Detail : Adapter<RewardDetailQuery.Detail> {
    /**
     * A key's index here selects its when branch, e.g. "tnc" sits at 13 and "isBookmark" at 15, so
     * inserting or moving a name shifts every later branch.
     */
    val RESPONSE_NAMES = listOf(
        "detailId", "rewardName", "rewardType", "provider", "rewardImgUrl",
        "validRedeemEndDateTime", "validRedeemStartDateTime", "labelDesc", "description",
        "redeemLocations", "rewardEventTimeSlots", "redeemOptions", "maxRedeemQty", "tnc",
        "inStockStatus", "isBookmark"
    )

    /**
     * Reads keys in any order, because dispatch goes by name index rather than position, then
     * checks the required ones.
     */
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardDetailQuery.Detail {
      // Every local starts as null so a key that never arrives can be detected below; a key
      // repeated in the JSON simply overwrites the earlier value.
      var detailId: kotlin.String? = null
      var rewardName: kotlin.String? = null
      var rewardType: GqlRewardUsageType? = null
      var provider: RewardDetailQuery.Provider? = null
      var rewardImgUrl: kotlin.String? = null
      var validRedeemEndDateTime: kotlin.Long? = null
      var validRedeemStartDateTime: kotlin.Long? = null
      var labelDesc: kotlin.String? = null
      var description: kotlin.String? = null
      var redeemLocations: List<RewardDetailQuery.RedeemLocation>? = null
      var rewardEventTimeSlots: List<RewardDetailQuery.RewardEventTimeSlot>? = null
      var redeemOptions: List<RewardDetailQuery.RedeemOption1>? = null
      var maxRedeemQty: kotlin.Int? = null
      var tnc: kotlin.String? = null
      var inStockStatus: kotlin.Boolean? = null
      var isBookmark: kotlin.Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> detailId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> rewardName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rewardType = RewardUsageTypeAdapter.fromJson(reader, customScalarAdapters)
          3 -> provider = Provider.obj(false).fromJson(reader, customScalarAdapters)
          4 -> rewardImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // The end time is the only scalar wrapped in nullable() and is not checked below, so
          // both an explicit JSON null and an absent key leave it null. The start time on the next
          // line is required.
          5 -> validRedeemEndDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> validRedeemStartDateTime = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> labelDesc = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // The three lists are nullable and have no missing-field check, so an absent key or a
          // JSON null both give null. Each element inside a list is still a non-null object.
          9 -> redeemLocations = RedeemLocation.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> rewardEventTimeSlots = RewardEventTimeSlot.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          // Detail's options use RedeemOption1, while the options inside each time slot use
          // RedeemOption; both read the same five keys.
          11 -> redeemOptions = RedeemOption1.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> maxRedeemQty = IntAdapter.fromJson(reader, customScalarAdapters)
          13 -> tnc = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> inStockStatus = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> isBookmark = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These checks run in a fixed order and the first failure throws, so only the first missing
      // required key is reported. Keys with no check here are the end time and the three lists.
      if (detailId == null) {
        missingField(reader, "detailId")
      }
      if (rewardName == null) {
        missingField(reader, "rewardName")
      }
      if (rewardType == null) {
        missingField(reader, "rewardType")
      }
      if (provider == null) {
        missingField(reader, "provider")
      }
      if (rewardImgUrl == null) {
        missingField(reader, "rewardImgUrl")
      }
      if (validRedeemStartDateTime == null) {
        missingField(reader, "validRedeemStartDateTime")
      }
      if (labelDesc == null) {
        missingField(reader, "labelDesc")
      }
      if (description == null) {
        missingField(reader, "description")
      }
      if (maxRedeemQty == null) {
        missingField(reader, "maxRedeemQty")
      }
      if (tnc == null) {
        missingField(reader, "tnc")
      }
      if (inStockStatus == null) {
        missingField(reader, "inStockStatus")
      }
      if (isBookmark == null) {
        missingField(reader, "isBookmark")
      }
      // Every required value has passed its check above, so the non-null constructor parameters
      // are satisfied.
      return RewardDetailQuery.Detail(
          detailId = detailId,
          rewardName = rewardName,
          rewardType = rewardType,
          provider = provider,
          rewardImgUrl = rewardImgUrl,
          validRedeemEndDateTime = validRedeemEndDateTime,
          validRedeemStartDateTime = validRedeemStartDateTime,
          labelDesc = labelDesc,
          description = description,
          redeemLocations = redeemLocations,
          rewardEventTimeSlots = rewardEventTimeSlots,
          redeemOptions = redeemOptions,
          maxRedeemQty = maxRedeemQty,
          tnc = tnc,
          inStockStatus = inStockStatus,
          isBookmark = isBookmark
      )
    }

    /**
     * Writes all sixteen keys in RESPONSE_NAMES order. Nullable fields are written through
     * nullable() adapters, so a null value appears as JSON null instead of being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RewardDetailQuery.Detail,
    ) {
      writer.name("detailId")
      StringAdapter.toJson(writer, customScalarAdapters, value.detailId)
      writer.name("rewardName")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardName)
      writer.name("rewardType")
      RewardUsageTypeAdapter.toJson(writer, customScalarAdapters, value.rewardType)
      writer.name("provider")
      Provider.obj(false).toJson(writer, customScalarAdapters, value.provider)
      writer.name("rewardImgUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardImgUrl)
      writer.name("validRedeemEndDateTime")
      // A null end time is written as JSON null, and fromJson reads it back as null.
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.validRedeemEndDateTime)
      writer.name("validRedeemStartDateTime")
      LongAdapter.toJson(writer, customScalarAdapters, value.validRedeemStartDateTime)
      writer.name("labelDesc")
      StringAdapter.toJson(writer, customScalarAdapters, value.labelDesc)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("redeemLocations")
      RedeemLocation.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.redeemLocations)
      writer.name("rewardEventTimeSlots")
      RewardEventTimeSlot.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.rewardEventTimeSlots)
      writer.name("redeemOptions")
      RedeemOption1.obj(false).list().nullable().toJson(writer,
          customScalarAdapters, value.redeemOptions)
      writer.name("maxRedeemQty")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxRedeemQty)
      writer.name("tnc")
      StringAdapter.toJson(writer, customScalarAdapters, value.tnc)
      writer.name("inStockStatus")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.inStockStatus)
      writer.name("isBookmark")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmark)
    }
  }

  /**
   * Adapter for the reward's provider; all four keys are required.
   */
  object Provider : Adapter<RewardDetailQuery.Provider> {
    val RESPONSE_NAMES = listOf("type", "id", "name", "logoImgUrl")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardDetailQuery.Provider {
      // Locals start as null so that the checks after the loop can tell which keys never arrived.
      var type: GqlProviderType? = null
      var id: kotlin.Int? = null
      var name: kotlin.String? = null
      var logoImgUrl: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only the provider type goes through a custom adapter; the matching write call is
          // writeValue in toJson below.
          0 -> type = ProviderTypeAdapter.readValue(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first missing key among type, id, name and logoImgUrl throws in that order.
      if (type == null) {
        missingField(reader, "type")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (logoImgUrl == null) {
        missingField(reader, "logoImgUrl")
      }
      return RewardDetailQuery.Provider(
          type = type,
          id = id,
          name = name,
          logoImgUrl = logoImgUrl
      )
    }

    /**
     * Writes the four keys in the order of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RewardDetailQuery.Provider,
    ) {
      writer.name("type")
      ProviderTypeAdapter.writeValue(writer, customScalarAdapters, value.type)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoImgUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl)
    }
  }

  /**
   * Adapter for one element of Detail's redeemLocations list. All four keys are required, and the
   * code places no bound between the remaining and total stock counts.
   */
  object RedeemLocation : Adapter<RewardDetailQuery.RedeemLocation> {
    val RESPONSE_NAMES = listOf("id", "name", "remainingStockCount", "totalStockCount")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardDetailQuery.RedeemLocation {
      // The stock counts are read as plain Int values, so a JSON null for either one fails inside
      // IntAdapter instead of reaching the check below.
      var id: kotlin.String? = null
      var name: kotlin.String? = null
      var remainingStockCount: kotlin.Int? = null
      var totalStockCount: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> remainingStockCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> totalStockCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each required key that never appeared throws here, in list order.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (remainingStockCount == null) {
        missingField(reader, "remainingStockCount")
      }
      if (totalStockCount == null) {
        missingField(reader, "totalStockCount")
      }
      return RewardDetailQuery.RedeemLocation(
          id = id,
          name = name,
          remainingStockCount = remainingStockCount,
          totalStockCount = totalStockCount
      )
    }

    /**
     * Output keys follow RESPONSE_NAMES, so fromJson maps them back to the same fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RewardDetailQuery.RedeemLocation,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("remainingStockCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.remainingStockCount)
      writer.name("totalStockCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalStockCount)
    }
  }

  /**
   * Adapter for the options inside each RewardEventTimeSlot. It reads the same five keys as
   * RedeemOption1 but builds a different model type, so any change to the option keys has to be
   * made in both.
   */
  object RedeemOption : Adapter<RewardDetailQuery.RedeemOption> {
    val RESPONSE_NAMES = listOf("amount", "currency", "optionId", "point", "redeemType")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardDetailQuery.RedeemOption {
      // All five locals start as null; each is required after the loop.
      var amount: kotlin.Int? = null
      var currency: GqlCurrency? = null
      var optionId: kotlin.Int? = null
      var point: kotlin.Int? = null
      var redeemType: GqlRedeemType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          // The currency is read with CurrencyAdapter.parse and written with CurrencyAdapter.write
          // in toJson; the redeem type uses readValue and writeValue from its own adapter.
          1 -> currency = CurrencyAdapter.parse(reader, customScalarAdapters)
          2 -> optionId = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> point = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> redeemType = RedeemTypeAdapter.readValue(reader, customScalarAdapters)
          else -> break
        }
      }
      // amount, currency, optionId, point and redeemType are each required, and the first missing
      // one throws.
      if (amount == null) {
        missingField(reader, "amount")
      }
      if (currency == null) {
        missingField(reader, "currency")
      }
      if (optionId == null) {
        missingField(reader, "optionId")
      }
      if (point == null) {
        missingField(reader, "point")
      }
      if (redeemType == null) {
        missingField(reader, "redeemType")
      }
      return RewardDetailQuery.RedeemOption(
          amount = amount,
          currency = currency,
          optionId = optionId,
          point = point,
          redeemType = redeemType
      )
    }

    /**
     * Mirrors fromJson key for key, so an option survives a write followed by a read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RewardDetailQuery.RedeemOption,
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      CurrencyAdapter.write(writer, customScalarAdapters, value.currency)
      writer.name("optionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.optionId)
      writer.name("point")
      IntAdapter.toJson(writer, customScalarAdapters, value.point)
      writer.name("redeemType")
      RedeemTypeAdapter.writeValue(writer, customScalarAdapters, value.redeemType)
    }
  }

  /**
   * Adapter for the options in Detail's nullable redeemOptions list. Its body matches RedeemOption
   * line for line; only the model class differs.
   */
  object RedeemOption1 : Adapter<RewardDetailQuery.RedeemOption1> {
    val RESPONSE_NAMES = listOf("amount", "currency", "optionId", "point", "redeemType")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardDetailQuery.RedeemOption1 {
      // Locals start as null so that the checks below can detect absent keys.
      var amount: kotlin.Int? = null
      var currency: GqlCurrency? = null
      var optionId: kotlin.Int? = null
      var point: kotlin.Int? = null
      var redeemType: GqlRedeemType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = CurrencyAdapter.parse(reader, customScalarAdapters)
          2 -> optionId = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> point = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> redeemType = RedeemTypeAdapter.readValue(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key throws here even though the surrounding list itself is optional in Detail.
      if (amount == null) {
        missingField(reader, "amount")
      }
      if (currency == null) {
        missingField(reader, "currency")
      }
      if (optionId == null) {
        missingField(reader, "optionId")
      }
      if (point == null) {
        missingField(reader, "point")
      }
      if (redeemType == null) {
        missingField(reader, "redeemType")
      }
      return RewardDetailQuery.RedeemOption1(
          amount = amount,
          currency = currency,
          optionId = optionId,
          point = point,
          redeemType = redeemType
      )
    }

    /**
     * Writes the five keys in list order; the braces come from the obj wrapper that Detail
     * applies.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RewardDetailQuery.RedeemOption1,
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      CurrencyAdapter.write(writer, customScalarAdapters, value.currency)
      writer.name("optionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.optionId)
      writer.name("point")
      IntAdapter.toJson(writer, customScalarAdapters, value.point)
      writer.name("redeemType")
      RedeemTypeAdapter.writeValue(writer, customScalarAdapters, value.redeemType)
    }
  }

  /**
   * Intermediate level between Data and Detail; it holds only the required "detail" object.
   */
  object Reward : Adapter<RewardDetailQuery.Reward> {
    val RESPONSE_NAMES = listOf("detail")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardDetailQuery.Reward {
      // Stays null until the "detail" key is read; if it never arrives, the check below throws.
      var detail: RewardDetailQuery.Detail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> detail = Detail.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (detail == null) {
        missingField(reader, "detail")
      }
      return RewardDetailQuery.Reward(
          detail = detail
      )
    }

    /**
     * Delegates the whole body to Detail through obj(false), which adds the braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RewardDetailQuery.Reward,
    ) {
      writer.name("detail")
      Detail.obj(false).toJson(writer, customScalarAdapters, value.detail)
    }
  }

  /**
   * Adapter for one entry of Detail's rewardEventTimeSlots list. All six keys are required, and
   * the code does not check that the start timestamp precedes the end or that the remaining quota
   * stays within the total.
   */
  object RewardEventTimeSlot : Adapter<RewardDetailQuery.RewardEventTimeSlot> {
    val RESPONSE_NAMES = listOf(
        "endTimeStamp", "remainQuota", "startTimeStamp", "timeSlotId", "totalQuota",
        "redeemOptions"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardDetailQuery.RewardEventTimeSlot {
      // Timestamps are parsed as Long values and quotas as Int values; timeSlotId is a String,
      // unlike the Int ids used elsewhere in this file.
      var endTimeStamp: kotlin.Long? = null
      var remainQuota: kotlin.Int? = null
      var startTimeStamp: kotlin.Long? = null
      var timeSlotId: kotlin.String? = null
      var totalQuota: kotlin.Int? = null
      var redeemOptions: List<RewardDetailQuery.RedeemOption>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endTimeStamp = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> remainQuota = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> startTimeStamp = LongAdapter.fromJson(reader, customScalarAdapters)
          3 -> timeSlotId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> totalQuota = IntAdapter.fromJson(reader, customScalarAdapters)
          // Unlike Detail's redeemOptions, this list has no nullable() wrapper and is checked
          // below, so it must be present as an array. An empty array still passes.
          5 -> redeemOptions = RedeemOption.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The first missing key throws, in the order endTimeStamp, remainQuota, startTimeStamp,
      // timeSlotId, totalQuota, redeemOptions.
      if (endTimeStamp == null) {
        missingField(reader, "endTimeStamp")
      }
      if (remainQuota == null) {
        missingField(reader, "remainQuota")
      }
      if (startTimeStamp == null) {
        missingField(reader, "startTimeStamp")
      }
      if (timeSlotId == null) {
        missingField(reader, "timeSlotId")
      }
      if (totalQuota == null) {
        missingField(reader, "totalQuota")
      }
      if (redeemOptions == null) {
        missingField(reader, "redeemOptions")
      }
      return RewardDetailQuery.RewardEventTimeSlot(
          endTimeStamp = endTimeStamp,
          remainQuota = remainQuota,
          startTimeStamp = startTimeStamp,
          timeSlotId = timeSlotId,
          totalQuota = totalQuota,
          redeemOptions = redeemOptions
      )
    }

    /**
     * Writes the six keys in RESPONSE_NAMES order and the options list as a plain, non-null array.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RewardDetailQuery.RewardEventTimeSlot,
    ) {
      writer.name("endTimeStamp")
      LongAdapter.toJson(writer, customScalarAdapters, value.endTimeStamp)
      writer.name("remainQuota")
      IntAdapter.toJson(writer, customScalarAdapters, value.remainQuota)
      writer.name("startTimeStamp")
      LongAdapter.toJson(writer, customScalarAdapters, value.startTimeStamp)
      writer.name("timeSlotId")
      StringAdapter.toJson(writer, customScalarAdapters, value.timeSlotId)
      writer.name("totalQuota")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalQuota)
      writer.name("redeemOptions")
      RedeemOption.obj(false).list().toJson(writer, customScalarAdapters,
          value.redeemOptions)
    }
  }
}
