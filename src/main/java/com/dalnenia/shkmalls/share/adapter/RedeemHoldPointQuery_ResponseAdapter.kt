/*
 * Converts the JSON response of RedeemHoldPointQuery into its model classes and back, with one
 * adapter object per nested selection. Reading starts at Data and descends through reward and
 * rewardRedeemSummary into Reward1, RedeemLocation1 and RequiredPayment, and Reward1 in turn reads
 * Provider and lists of RedeemOption and RedeemLocation. Each fromJson gathers keys in whatever
 * order they arrive into local nullable variables, then requires each non-list field to be
 * present. Each toJson writes the same keys in a fixed order. Nested objects pass through obj(),
 * which supplies the surrounding braces, so each adapter handles only the inside of one object,
 * and none keeps state between calls.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "RemoveExplicitTypeArguments", "UnnecessaryVariable",
    "SimplifyNestedEachInScopeFunction", "USELESS_CAST", "UNCHECKED_CAST", "CanBeVal")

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
import com.dalnenia.shkmalls.share.RedeemHoldPointQuery
import com.dalnenia.shkmalls.share.type.GqlCurrency
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.GqlRedeemType
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType

/**
 * Groups the adapters as nested singleton objects; they hold only immutable key lists, so one
 * instance serves any number of reads and writes.
 */
object RedeemHoldPointQuery_ResponseAdapter {
  object Provider : Adapter<RedeemHoldPointQuery.Provider> {
    /**
     * Key list for selectName: a key's position here is the number the when branch in fromJson
     * matches on, so reordering or inserting entries without renumbering the branches would store
     * values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "id",
      "name",
      "logoImgUrl",
    )

    /**
     * Reads the fields of one provider object, with the reader already positioned inside it by
     * obj() in Reward1. Keys may come in any order: for input with name before id, selectName
     * returns 2 and then 1, and each value lands in its own local. A key repeated in the input is
     * simply assigned again, so its last value wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemHoldPointQuery.Provider {
      var type: GqlProviderType? = null
      var id: Int? = null
      var name: String? = null
      var logoImgUrl: String? = null
      // Runs once per matched key; when selectName gives any result other than 0 to 3, the else
      // branch ends the loop and the fields read so far are checked.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = ProviderTypeAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField returns Nothing by throwing, so a provider lacking any of its four keys fails
      // the whole parse instead of producing a partial object, and after these checks the locals
      // count as non-null.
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
      return RedeemHoldPointQuery.Provider(
        type = type,
        id = id,
        name = name,
        logoImgUrl = logoImgUrl,
      )
    }

    /**
     * Writes the four fields as name/value pairs in fixed order without opening or closing an
     * object; the writer must already be inside one, which obj() in the parent adapter arranges.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RedeemHoldPointQuery.Provider,
    ) {
      writer.name("type")
      ProviderTypeAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoImgUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl)
    }
  }

  /**
   * Reads and writes the reward details nested in the redeem summary, including its provider and
   * two optional lists.
   */
  object Reward1 : Adapter<RedeemHoldPointQuery.Reward1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "detailId",
      "rewardName",
      "rewardType",
      "provider",
      "isBookmark",
      "rewardImgUrl",
      "redeemOptions",
      "redeemLocations",
    )

    /**
     * Collects eight keys. Six are required and checked after the loop, while redeemOptions and
     * redeemLocations have no check, so if either key is absent or its value is JSON null, the
     * result carries null for it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemHoldPointQuery.Reward1 {
      var detailId: String? = null
      var rewardName: String? = null
      var rewardType: GqlRewardUsageType? = null
      var provider: RedeemHoldPointQuery.Provider? = null
      var isBookmark: Boolean? = null
      var rewardImgUrl: String? = null
      var redeemOptions: List<RedeemHoldPointQuery.RedeemOption>? = null
      var redeemLocations: List<RedeemHoldPointQuery.RedeemLocation>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> detailId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> rewardName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rewardType = RewardUsageTypeAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens the nested provider object, lets Provider read its fields, and closes it
          // again, keeping the reader in step for the next key.
          3 -> provider = Provider.obj().fromJson(reader, customScalarAdapters)
          4 -> isBookmark = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> rewardImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter chain reads from the outside in: nullable() turns a JSON null into null,
          // list() reads an array element by element, and obj() reads each element as one
          // RedeemOption object. An empty array gives an empty list, not null.
          6 -> redeemOptions =
              RedeemOption.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Same chain as for the options, producing one RedeemLocation per array element.
          7 -> redeemLocations =
              RedeemLocation.obj().list().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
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
      // Only an absent key reaches missingField, so an isBookmark value of false is accepted like
      // true.
      if (isBookmark == null) {
        missingField(reader, "isBookmark")
      }
      if (rewardImgUrl == null) {
        missingField(reader, "rewardImgUrl")
      }
      return RedeemHoldPointQuery.Reward1(
        detailId = detailId,
        rewardName = rewardName,
        rewardType = rewardType,
        provider = provider,
        isBookmark = isBookmark,
        rewardImgUrl = rewardImgUrl,
        redeemOptions = redeemOptions,
        redeemLocations = redeemLocations,
      )
    }

    /**
     * Mirrors fromJson key for key; the two lists go through the same nullable chain, so a null
     * list is written as JSON null rather than omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RedeemHoldPointQuery.Reward1,
    ) {
      writer.name("detailId")
      StringAdapter.toJson(writer, customScalarAdapters, value.detailId)
      writer.name("rewardName")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardName)
      writer.name("rewardType")
      RewardUsageTypeAdapter.toJson(writer, customScalarAdapters, value.rewardType)
      writer.name("provider")
      // Wrapped in obj() so the provider gets its own braces; Provider.toJson alone would write
      // its fields straight into this object.
      Provider.obj().toJson(writer, customScalarAdapters, value.provider)
      writer.name("isBookmark")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmark)
      writer.name("rewardImgUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardImgUrl)
      writer.name("redeemOptions")
      RedeemOption.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.redeemOptions)
      writer.name("redeemLocations")
      RedeemLocation.obj().list().nullable()
          .toJson(writer, customScalarAdapters, value.redeemLocations)
    }
  }

  /**
   * Handles the payment required for a redeem: a point count plus an amount in a currency.
   */
  object RequiredPayment : Adapter<RedeemHoldPointQuery.RequiredPayment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "point",
      "currency",
      "amount",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemHoldPointQuery.RequiredPayment {
      var point: Int? = null
      var currency: GqlCurrency? = null
      var amount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> point = IntAdapter.fromJson(reader, customScalarAdapters)
          // Read through Adapter<GqlCurrency> so the result fits the GqlCurrency local.
          1 -> currency = (CurrencyAdapter as Adapter<GqlCurrency>).fromJson(reader, customScalarAdapters)
          2 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required; a point or amount of zero is stored as read, since only a
      // missing key reaches missingField.
      if (point == null) {
        missingField(reader, "point")
      }
      if (currency == null) {
        missingField(reader, "currency")
      }
      if (amount == null) {
        missingField(reader, "amount")
      }
      return RedeemHoldPointQuery.RequiredPayment(
        point = point,
        currency = currency,
        amount = amount,
      )
    }

    /**
     * Writes point, currency and amount in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RedeemHoldPointQuery.RequiredPayment,
    ) {
      writer.name("point")
      IntAdapter.toJson(writer, customScalarAdapters, value.point)
      writer.name("currency")
      CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Reads the summary of one redeem session, which combines the reward, the location it is
   * redeemed at, a status and the required payment.
   */
  object RewardRedeemSummary : Adapter<RedeemHoldPointQuery.RewardRedeemSummary> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "rewardRedeemSessionId",
      "reward",
      "redeemLocation",
      "status",
      "requiredPayment",
      "rewardUseOnOrBeforeExpiredDate",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemHoldPointQuery.RewardRedeemSummary {
      var rewardRedeemSessionId: Int? = null
      var reward: RedeemHoldPointQuery.Reward1? = null
      var redeemLocation: RedeemHoldPointQuery.RedeemLocation1? = null
      var status: Int? = null
      var requiredPayment: RedeemHoldPointQuery.RequiredPayment? = null
      // Read with LongAdapter and kept as a Long, with no conversion applied.
      var rewardUseOnOrBeforeExpiredDate: Long? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rewardRedeemSessionId = IntAdapter.fromJson(reader, customScalarAdapters)
          // Three of the six fields are nested objects, each parsed by its own adapter through
          // obj(); a failure inside any of them stops this summary from being built.
          1 -> reward = Reward1.obj().fromJson(reader, customScalarAdapters)
          2 -> redeemLocation = RedeemLocation1.obj().fromJson(reader, customScalarAdapters)
          3 -> status = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> requiredPayment = RequiredPayment.obj().fromJson(reader, customScalarAdapters)
          5 -> rewardUseOnOrBeforeExpiredDate = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All six keys are required, so a summary exists only when its reward, location and payment
      // were each fully read.
      if (rewardRedeemSessionId == null) {
        missingField(reader, "rewardRedeemSessionId")
      }
      if (reward == null) {
        missingField(reader, "reward")
      }
      if (redeemLocation == null) {
        missingField(reader, "redeemLocation")
      }
      if (status == null) {
        missingField(reader, "status")
      }
      if (requiredPayment == null) {
        missingField(reader, "requiredPayment")
      }
      if (rewardUseOnOrBeforeExpiredDate == null) {
        missingField(reader, "rewardUseOnOrBeforeExpiredDate")
      }
      return RedeemHoldPointQuery.RewardRedeemSummary(
        rewardRedeemSessionId = rewardRedeemSessionId,
        reward = reward,
        redeemLocation = redeemLocation,
        status = status,
        requiredPayment = requiredPayment,
        rewardUseOnOrBeforeExpiredDate = rewardUseOnOrBeforeExpiredDate,
      )
    }

    /**
     * Writes the six keys in RESPONSE_NAMES order, wrapping each object value in obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RedeemHoldPointQuery.RewardRedeemSummary,
    ) {
      writer.name("rewardRedeemSessionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.rewardRedeemSessionId)
      writer.name("reward")
      Reward1.obj().toJson(writer, customScalarAdapters, value.reward)
      writer.name("redeemLocation")
      RedeemLocation1.obj().toJson(writer, customScalarAdapters, value.redeemLocation)
      writer.name("status")
      IntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("requiredPayment")
      RequiredPayment.obj().toJson(writer, customScalarAdapters, value.requiredPayment)
      writer.name("rewardUseOnOrBeforeExpiredDate")
      LongAdapter.toJson(writer, customScalarAdapters, value.rewardUseOnOrBeforeExpiredDate)
    }
  }

  /**
   * Maps the single-key level between Data and the summary, matching the JSON path
   * reward.rewardRedeemSummary.
   */
  object Reward : Adapter<RedeemHoldPointQuery.Reward> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "rewardRedeemSummary",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemHoldPointQuery.Reward {
      var rewardRedeemSummary: RedeemHoldPointQuery.RewardRedeemSummary? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rewardRedeemSummary = RewardRedeemSummary.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      if (rewardRedeemSummary == null) {
        missingField(reader, "rewardRedeemSummary")
      }
      return RedeemHoldPointQuery.Reward(
        rewardRedeemSummary = rewardRedeemSummary,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RedeemHoldPointQuery.Reward,
    ) {
      writer.name("rewardRedeemSummary")
      RewardRedeemSummary.obj().toJson(writer, customScalarAdapters, value.rewardRedeemSummary)
    }
  }

  /**
   * Reads one element of the redeemOptions array; the list chain in Reward1 calls it once per
   * element.
   */
  object RedeemOption : Adapter<RedeemHoldPointQuery.RedeemOption> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currency",
      "optionId",
      "point",
      "redeemType",
    )

    /**
     * All five keys are required; a missing one throws out of the whole array, and with it the
     * enclosing Reward1, rather than dropping only that option.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemHoldPointQuery.RedeemOption {
      var amount: Int? = null
      var currency: GqlCurrency? = null
      var optionId: Int? = null
      var point: Int? = null
      var redeemType: GqlRedeemType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = (CurrencyAdapter as Adapter<GqlCurrency>).fromJson(reader, customScalarAdapters)
          2 -> optionId = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> point = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> redeemType = RedeemTypeAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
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
      return RedeemHoldPointQuery.RedeemOption(
        amount = amount,
        currency = currency,
        optionId = optionId,
        point = point,
        redeemType = redeemType,
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order; the braces around each element come from
     * obj() inside the list chain in Reward1.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RedeemHoldPointQuery.RedeemOption,
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("optionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.optionId)
      writer.name("point")
      IntAdapter.toJson(writer, customScalarAdapters, value.point)
      writer.name("redeemType")
      RedeemTypeAdapter.toJson(writer, customScalarAdapters, value.redeemType)
    }
  }

  /**
   * Has the same four keys as RedeemLocation but builds RedeemLocation1, the single location held
   * by the summary rather than an element of the per-reward list; the two cannot share an adapter
   * because each builds a different model type.
   */
  object RedeemLocation1 : Adapter<RedeemHoldPointQuery.RedeemLocation1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "remainingStockCount",
      "totalStockCount",
    )

    /**
     * Example: input with remainingStockCount 0 and totalStockCount 10 yields both counts as read,
     * and the zero passes because only an absent key triggers missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemHoldPointQuery.RedeemLocation1 {
      var id: String? = null
      var name: String? = null
      var remainingStockCount: Int? = null
      var totalStockCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> remainingStockCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> totalStockCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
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
      return RedeemHoldPointQuery.RedeemLocation1(
        id = id,
        name = name,
        remainingStockCount = remainingStockCount,
        totalStockCount = totalStockCount,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RedeemHoldPointQuery.RedeemLocation1,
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
   * Reads one element of Reward1's redeemLocations array with the same required fields as
   * RedeemLocation1.
   */
  object RedeemLocation : Adapter<RedeemHoldPointQuery.RedeemLocation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "remainingStockCount",
      "totalStockCount",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemHoldPointQuery.RedeemLocation {
      var id: String? = null
      var name: String? = null
      var remainingStockCount: Int? = null
      var totalStockCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> remainingStockCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> totalStockCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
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
      return RedeemHoldPointQuery.RedeemLocation(
        id = id,
        name = name,
        remainingStockCount = remainingStockCount,
        totalStockCount = totalStockCount,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RedeemHoldPointQuery.RedeemLocation,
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
   * Root adapter for the query's data object and the entry point of the chain; reading it descends
   * through every other adapter here.
   */
  object Data : Adapter<RedeemHoldPointQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "reward",
    )

    /**
     * Unlike the nested adapters, Data is not wrapped in obj() within this object, so the reader
     * must already be inside the data object when fromJson is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemHoldPointQuery.Data {
      var reward: RedeemHoldPointQuery.Reward? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reward = Reward.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing reward key throws here, so a Data value never comes back without its reward.
      if (reward == null) {
        missingField(reader, "reward")
      }
      return RedeemHoldPointQuery.Data(
        reward = reward,
      )
    }

    /**
     * Writes only the reward pair; the enclosing object must be opened before this call and closed
     * after it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RedeemHoldPointQuery.Data,
    ) {
      writer.name("reward")
      Reward.obj().toJson(writer, customScalarAdapters, value.reward)
    }
  }
}
