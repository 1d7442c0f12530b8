/*
 * Converts the JSON response of the reward list query into RewardListQuery model objects and back,
 * with one adapter object for each level of nested JSON. Reading starts at Data and goes down
 * through reward and rewardList to items and pageInfo. Each item then reads its provider, redeem
 * options, redeem locations and priority entries through the matching nested adapters. Each
 * fromJson gathers fields into local nullable variables while the reader offers names in any
 * order, then builds the model. It throws through missingField for any required field that never
 * arrived. Each toJson writes the same fields back in a fixed order, and the adapters hold no
 * mutable state.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RewardListQuery
import com.dalnenia.shkmalls.share.type.GqlCurrency
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.GqlRedeemType
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType
import app.graphql.adapter.CurrencyAdapter
import app.graphql.adapter.ProviderTypeAdapter
import app.graphql.adapter.RedeemTypeAdapter
import app.graphql.adapter.RewardUsageTypeAdapter

/**
 * The adapters are argument-free singletons, so any one can be used on its own, for example
 * Provider to parse a single provider object. Nested levels reach each other through obj() and
 * list().
 */
object RewardListQuery_ResponseAdapter {

  /**
   * Decodes the provider of one reward item. All four fields are required.
   */
  object Provider : Adapter<RewardListQuery.Provider> {
    /**
     * Index i in this list picks branch i of the when in fromJson, so reordering the list without
     * reordering the branches would send values to the wrong adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "id", "name", "logoImgUrl")

    /**
     * Expects the reader to be inside the provider object already, because the obj() wrapper used
     * by Item opens and closes it. A payload lacking any of the four keys throws, and the
     * exception propagates up through Item and RewardList.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardListQuery.Provider {
      var _type: GqlProviderType? = null
      var _id: Int? = null
      var _name: String? = null
      var _logoImgUrl: String? = null

      // selectName returns the index of the next known name. The reader skips names not in the
      // list, and at the end of the object it returns -1, which lands in else and ends the loop. A
      // key that appears twice overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _type = ProviderTypeAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            _id = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            _name = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            _logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // missingField throws rather than returning, so each ?: either yields the value read above
      // or aborts parsing. A field counts as missing here when its key never appeared, or when it
      // was read as null.
      return RewardListQuery.Provider(
        type = _type ?: missingField(reader, "type"),
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logoImgUrl = _logoImgUrl ?: missingField(reader, "logoImgUrl")
      )
    }

    /**
     * Writes only name/value pairs. Opening and closing the enclosing object is left to the
     * caller, such as the obj() wrapper in Item.toJson. The output order comes from these calls,
     * not from RESPONSE_NAMES, though the two match.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardListQuery.Provider) {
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
   * Decodes one reward entry of the list, including its nested provider, redeem options, redeem
   * locations and priority entries.
   */
  object Item : Adapter<RewardListQuery.Item> {
    /**
     * The order of this list must match the when branches. If a name were inserted before
     * "redeemLocations" (index 9), both it and "priority" (index 10) would shift, and their values
     * would be decoded by the wrong adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate", "rewardId", "rewardName", "rewardType", "provider", "bookmarked", "rewardImgUrl", "redeemOptions", "redeemLocations",  "priority")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardListQuery.Item {
      var _startDate: Long? = null
      var _endDate: Long? = null
      var _rewardId: String? = null
      var _rewardName: String? = null
      var _rewardType: GqlRewardUsageType? = null
      var _provider: RewardListQuery.Provider? = null
      var _bookmarked: Boolean? = null
      var _rewardImgUrl: String? = null
      var _redeemOptions: List<RewardListQuery.RedeemOption>? = null
      var _redeemLocations: List<RewardListQuery.RedeemLocation>? = null
      var _priority:  List<RewardListQuery.Priority>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _startDate = LongAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // endDate is optional. nullable() accepts a JSON null, so an item without an end date
            // keeps _endDate null, while startDate above must be a real Long.
            _endDate = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          }
          2 -> {
            _rewardId = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            _rewardName = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            _rewardType = RewardUsageTypeAdapter.fromJson(reader, customScalarAdapters)
          }
          5 -> {
            // Provider.fromJson works inside an object, so obj() opens and closes the nested
            // provider object around it.
            _provider = Provider.obj().fromJson(reader, customScalarAdapters)
          }
          6 -> {
            _bookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          7 -> {
            _rewardImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          8 -> {
            // This list is required. An empty array [] gives an empty list, but a missing key
            // leaves _redeemOptions null, which then fails at missingField below.
            _redeemOptions = RedeemOption.obj().list().fromJson(reader, customScalarAdapters)
          }
          9 -> {
            // Unlike redeemOptions, a JSON null here is accepted and stored as null. Any entries
            // that are present must still carry all four RedeemLocation fields.
            _redeemLocations = RedeemLocation.obj().list().nullable().fromJson(reader, customScalarAdapters)
          }

          10 -> {
            // Uses the same nullable list handling as redeemLocations, and each entry must carry
            // both key and value.
            _priority = Priority.obj().list().nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Only endDate, redeemLocations and priority may end up null, whether the JSON sent null or
      // left the key out. For example, an item without a bookmarked key throws even if every other
      // field is present.
      return RewardListQuery.Item(
        startDate = _startDate ?: missingField(reader, "startDate"),
        endDate = _endDate,
        rewardId = _rewardId ?: missingField(reader, "rewardId"),
        rewardName = _rewardName ?: missingField(reader, "rewardName"),
        rewardType = _rewardType ?: missingField(reader, "rewardType"),
        provider = _provider ?: missingField(reader, "provider"),
        bookmarked = _bookmarked ?: missingField(reader, "bookmarked"),
        rewardImgUrl = _rewardImgUrl ?: missingField(reader, "rewardImgUrl"),
        redeemOptions = _redeemOptions ?: missingField(reader, "redeemOptions"),
        redeemLocations = _redeemLocations,
        priority = _priority
      )
    }

    /**
     * Writes all eleven names every time, so a null endDate, redeemLocations or priority comes out
     * as an explicit JSON null rather than an omitted key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardListQuery.Item) {
      writer.name("startDate")
      LongAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("rewardId")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardId)
      writer.name("rewardName")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardName)
      writer.name("rewardType")
      RewardUsageTypeAdapter.toJson(writer, customScalarAdapters, value.rewardType)
      writer.name("provider")
      Provider.obj().toJson(writer, customScalarAdapters, value.provider)
      writer.name("bookmarked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.bookmarked)
      writer.name("rewardImgUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardImgUrl)
      writer.name("redeemOptions")
      RedeemOption.obj().list().toJson(writer, customScalarAdapters, value.redeemOptions)
      writer.name("redeemLocations")
      RedeemLocation.obj().list().nullable().toJson(writer, customScalarAdapters, value.redeemLocations)
      writer.name("priority")
      Priority.obj().list().nullable().toJson(writer, customScalarAdapters, value.priority)
    }
  }



  /**
   * Decodes one place where a reward can be redeemed. Here id is a String, whereas Provider reads
   * id as an Int.
   */
  object RedeemLocation : Adapter<RewardListQuery.RedeemLocation> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "remainingStockCount", "totalStockCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardListQuery.RedeemLocation {
      var _id: String? = null
      var _name: String? = null
      var _remainingStockCount: Int? = null
      var _totalStockCount: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            _name = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // Both counts are required Ints. Nothing here compares remainingStockCount with
            // totalStockCount, so the pair is kept exactly as sent.
            _remainingStockCount = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            _totalStockCount = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return RewardListQuery.RedeemLocation(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        remainingStockCount = _remainingStockCount ?: missingField(reader, "remainingStockCount"),
        totalStockCount = _totalStockCount ?: missingField(reader, "totalStockCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardListQuery.RedeemLocation) {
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
   * Decodes one entry of an item's priority list: a String key and an Int value, both required.
   */
  object Priority : Adapter<RewardListQuery.Priority> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardListQuery.Priority {
      var _key: String? = null
      var _value: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _key = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            _value = IntAdapter.fromJson(reader, customScalarAdapters)
          }

          else -> break@loop
        }
      }
      return RewardListQuery.Priority(
        key = _key ?: missingField(reader, "key"),
        value = _value ?: missingField(reader, "value")

      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardListQuery.Priority) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
  /**
   * Root adapter for the query's data object. A response whose data lacks reward throws at
   * missingField instead of yielding an empty list.
   */
  object Data : Adapter<RewardListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("reward")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardListQuery.Data {

      var _reward: RewardListQuery.Reward? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // The reward value is itself an object, so it is read through obj(), which opens and
            // closes it around Reward.fromJson.
            _reward = Reward.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return RewardListQuery.Data(
        reward = _reward ?: missingField(reader, "reward")

      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardListQuery.Data) {
      writer.name("reward")
      Reward.obj().toJson(writer, customScalarAdapters, value.reward)

    }
  }


  /**
   * Decodes one page of results, with the items and the paging state for them. Both keys are
   * required.
   */
  object RewardList : Adapter<RewardListQuery.RewardList> {
    val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardListQuery.RewardList {
      var _items: List<RewardListQuery.Item>? = null
      var _pageInfo: RewardListQuery.PageInfo? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // Item decodes each element of the items array inside its own object. The list is not
            // wrapped in nullable(), unlike redeemLocations, so a real array is expected here.
            _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          }
          1 -> {
            _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return RewardListQuery.RewardList(
        items = _items ?: missingField(reader, "items"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardListQuery.RewardList) {
      writer.name("items")
      // Writes items before pageInfo, and an empty items list is written as [].
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }


  /**
   * The middle level between Data and RewardList. It only wraps the rewardList object, which is
   * required.
   */
  object Reward : Adapter<RewardListQuery.Reward> {
    val RESPONSE_NAMES: List<String> = listOf("rewardList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardListQuery.Reward {
      // Named _reward, but it holds the RewardList read from the rewardList key.
      var _reward: RewardListQuery.RewardList? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _reward = RewardList.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return RewardListQuery.Reward(
        rewardList = _reward ?: missingField(reader, "rewardList")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardListQuery.Reward) {
      writer.name("rewardList")
      RewardList.obj().toJson(writer, customScalarAdapters, value.rewardList)
    }
  }



  /**
   * Decodes one way to redeem a reward. All five fields are required, so an option missing point
   * or currency throws, and the whole enclosing items list fails with it.
   */
  object RedeemOption : Adapter<RewardListQuery.RedeemOption> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currency", "optionId", "point", "redeemType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardListQuery.RedeemOption {
      var _amount: Int? = null
      var _currency: GqlCurrency? = null
      var _optionId: Int? = null
      var _point: Int? = null
      var _redeemType: GqlRedeemType? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _amount = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // The value is read through CurrencyAdapter viewed as Adapter<GqlCurrency>, so the
            // result goes straight into _currency. toJson below uses CurrencyAdapter without that
            // cast.
            _currency = (CurrencyAdapter as Adapter<GqlCurrency>).fromJson(reader, customScalarAdapters)
          }
          2 -> {
            _optionId = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            _point = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            _redeemType = RedeemTypeAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return RewardListQuery.RedeemOption(
        amount = _amount ?: missingField(reader, "amount"),
        currency = _currency ?: missingField(reader, "currency"),
        optionId = _optionId ?: missingField(reader, "optionId"),
        point = _point ?: missingField(reader, "point"),
        redeemType  = _redeemType ?: missingField(reader, "redeemType")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardListQuery.RedeemOption) {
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
   * Decodes the paging state of a RewardList. Every field except totalCount is required.
   */
  object PageInfo : Adapter<RewardListQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("offset","hasNextPage","hasPreviousPage","totalCount","size")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardListQuery.PageInfo {
      var _offset : Int? = null
      var _hasNextPage : Boolean? = null
      var _hasPreviousPage : Boolean? = null
      var _totalCount : Int? = null
      var _size : Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _offset = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // NullableIntAdapter turns a JSON null into null, and a missing key also leaves
            // _totalCount null, so the constructor below gets null rather than an error.
            _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            _size = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return RewardListQuery.PageInfo(
        offset = _offset ?: missingField(reader, "offset"),
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        totalCount = _totalCount ,
        size = _size ?: missingField(reader, "size")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardListQuery.PageInfo) {
      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("totalCount")
      // Emits totalCount as JSON null when the value is null, so the key is always present.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size)
    }
  }
}
