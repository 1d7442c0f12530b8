/*
 * Converts the JSON response of RewardRecommendListQuery to and from its Kotlin data classes, with
 * one adapter object per nested selection. Reading starts at Data, which hands "reward" to Reward,
 * then to PersonalizedRewardRecommendedList, which reads a list of Item and one PageInfo; each
 * Item in turn reads its Provider, RedeemOption, RedeemLocation and Priority children. Every
 * fromJson fills nullable locals in a selectName loop, then builds the class, and missingField
 * throws for any required field that never arrived. Every toJson writes the names back in the
 * fixed order of RESPONSE_NAMES, and the obj() and list() wrappers supply the object and array
 * brackets around nested values.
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
import com.dalnenia.shkmalls.share.RewardRecommendListQuery
import com.dalnenia.shkmalls.share.type.GqlCurrency
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.GqlRedeemType
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType
import app.graphql.adapter.CurrencyAdapter
import app.graphql.adapter.ProviderTypeAdapter
import app.graphql.adapter.RedeemTypeAdapter
import app.graphql.adapter.RewardUsageTypeAdapter

// @formatter:off
@Suppress("RemoveEmptyParenthesesFromAnnotationEntry","REDUNDANT_ELSE_IN_WHEN","REDUNDANT_NULLABLE")
object RewardRecommendListQuery_ResponseAdapter {
  /**
   * Reads the top-level object whose only field is "reward". fromJson never opens or closes an
   * object itself, so the reader must already be inside it, and toJson likewise leaves the
   * surrounding braces to its caller.
   */
  object Data : Adapter<RewardRecommendListQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns, so the when
     * branches depend on this order; inserting a name means renumbering every branch after it, and
     * the same holds for each RESPONSE_NAMES below.
     */
    val RESPONSE_NAMES: List<String> = listOf("reward")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardRecommendListQuery.Data {
      var reward: RewardRecommendListQuery.Reward? = null

      // selectName moves to the next known name and returns its index, and any other result, such
      // as when the object has no names left, falls to else and ends the loop. Fields may arrive
      // in any order, and if a name repeats, the later value replaces the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested JSON object, runs Reward's own field loop inside it, and closes
          // it again, which is why Reward.fromJson can start straight at selectName.
          0 -> reward = Reward.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null here means "reward" never appeared, so missingField throws instead of building Data
      // without it.
      return RewardRecommendListQuery.Data(
        reward = reward ?: missingField(reader, "reward")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardRecommendListQuery.Data) {
      writer.name("reward")
      Reward.obj().toJson(writer, customScalarAdapters, value.reward)
    }
  }

  /**
   * Reads one entry of the recommended list: eight required fields and three optional ones
   * (endDate, redeemLocations, priority), with provider and three lists delegated to the child
   * adapters.
   */
  object Item : Adapter<RewardRecommendListQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate", "rewardId", "rewardName", "rewardType", "provider", "bookmarked", "rewardImgUrl", "redeemOptions", "redeemLocations", "priority")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardRecommendListQuery.Item {
      var startDate: Long? = null
      var endDate: Long? = null
      var rewardId: String? = null
      var rewardName: String? = null
      var rewardType: GqlRewardUsageType? = null
      var provider: RewardRecommendListQuery.Provider? = null
      var bookmarked: Boolean? = null
      var rewardImgUrl: String? = null
      var redeemOptions: List<RewardRecommendListQuery.RedeemOption>? = null
      var redeemLocations: List<RewardRecommendListQuery.RedeemLocation>? = null
      var priority: List<RewardRecommendListQuery.Priority>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // LongAdapter is not wrapped in nullable(), so startDate must be a number; a JSON null
          // here fails inside the adapter rather than at missingField.
          0 -> startDate = LongAdapter.fromJson(reader, customScalarAdapters)
          // nullable() accepts an explicit JSON null. For example, {"endDate": null} and an object
          // with no endDate key both leave endDate null, and both pass the constructor because it
          // does not check endDate.
          1 -> endDate = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> rewardId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> rewardName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rewardType = RewardUsageTypeAdapter.fromJson(reader, customScalarAdapters)
          // Provider is a nested object, so obj() wraps it the same way Reward is wrapped in Data.
          5 -> provider = Provider.obj().fromJson(reader, customScalarAdapters)
          6 -> bookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> rewardImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself and every element are required. An empty array gives an empty list,
          // which is not null and so passes the missingField check below.
          8 -> redeemOptions = RedeemOption.obj().list().fromJson(reader, customScalarAdapters)
          // With list().nullable(), the whole list may be null but each element inside it must be
          // a full RedeemLocation object; priority on the next branch follows the same rule.
          9 -> redeemLocations = RedeemLocation.obj().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> priority = Priority.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the three optional fields skip the ?: missingField check, matching the three
      // nullable() reads above; making another field optional needs both changes together.
      return RewardRecommendListQuery.Item(
        startDate = startDate ?: missingField(reader, "startDate"),
        endDate = endDate,
        rewardId = rewardId ?: missingField(reader, "rewardId"),
        rewardName = rewardName ?: missingField(reader, "rewardName"),
        rewardType = rewardType ?: missingField(reader, "rewardType"),
        provider = provider ?: missingField(reader, "provider"),
        bookmarked = bookmarked ?: missingField(reader, "bookmarked"),
        rewardImgUrl = rewardImgUrl ?: missingField(reader, "rewardImgUrl"),
        redeemOptions = redeemOptions ?: missingField(reader, "redeemOptions"),
        redeemLocations = redeemLocations,
        priority = priority
      )
    }

    /**
     * Writes all eleven names every time in a fixed order. A null endDate, redeemLocations or
     * priority is written as a JSON null under its name rather than being left out, because the
     * nullable() wrappers write null values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardRecommendListQuery.Item) {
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
   * Reads paging details. Four fields are required; totalCount may be absent or null.
   */
  object PageInfo : Adapter<RewardRecommendListQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("offset", "size", "totalCount", "hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardRecommendListQuery.PageInfo {
      var offset: Int? = null
      var size: Int? = null
      var totalCount: Int? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> offset = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter lets a JSON null through. For example,
          // {"offset":0,"size":20,"hasNextPage":true,"hasPreviousPage":false} with no totalCount
          // builds a PageInfo whose totalCount is null, while dropping "size" makes missingField
          // throw.
          2 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // hasNextPage and hasPreviousPage are checked separately, so the presence of one does not
      // stand in for the other.
      return RewardRecommendListQuery.PageInfo(
        offset = offset ?: missingField(reader, "offset"),
        size = size ?: missingField(reader, "size"),
        totalCount = totalCount,
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
        hasPreviousPage = hasPreviousPage ?: missingField(reader, "hasPreviousPage")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardRecommendListQuery.PageInfo) {
      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }

  /**
   * Joins the list of Item with its PageInfo, and both are required.
   */
  object PersonalizedRewardRecommendedList : Adapter<RewardRecommendListQuery.PersonalizedRewardRecommendedList> {
    val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardRecommendListQuery.PersonalizedRewardRecommendedList {
      var items: List<RewardRecommendListQuery.Item>? = null
      var pageInfo: RewardRecommendListQuery.PageInfo? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element goes through Item.obj(), so a single malformed item fails the whole
          // list rather than being skipped.
          0 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardRecommendListQuery.PersonalizedRewardRecommendedList(
        items = items ?: missingField(reader, "items"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    /**
     * Items are written before pageInfo in list order, and an empty items list is written as an
     * empty array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardRecommendListQuery.PersonalizedRewardRecommendedList) {
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Reads a key and an Int value, and both are required.
   */
  object Priority : Adapter<RewardRecommendListQuery.Priority> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardRecommendListQuery.Priority {
      var key: String? = null
      // This local value holds the Int being read; in toJson below the parameter named value is
      // the whole Priority, so value.value is that Int.
      var value: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardRecommendListQuery.Priority(
        key = key ?: missingField(reader, "key"),
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardRecommendListQuery.Priority) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads the provider of an Item. type goes through ProviderTypeAdapter while id, name and
   * logoImgUrl use the built-in adapters, and all four are required.
   */
  object Provider : Adapter<RewardRecommendListQuery.Provider> {
    val RESPONSE_NAMES: List<String> = listOf("type", "id", "name", "logoImgUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardRecommendListQuery.Provider {
      var type: GqlProviderType? = null
      var id: Int? = null
      var name: String? = null
      var logoImgUrl: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ProviderTypeAdapter is called through readValue here and through writeValue in toJson,
          // not through fromJson and toJson, so those two calls must be kept in step if its
          // adapter changes.
          0 -> type = ProviderTypeAdapter.readValue(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardRecommendListQuery.Provider(
        type = type ?: missingField(reader, "type"),
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        logoImgUrl = logoImgUrl ?: missingField(reader, "logoImgUrl")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardRecommendListQuery.Provider) {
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
   * Reads one redeem location with two stock counts, and all four fields are required. Here id is
   * read as a String, while Provider reads its id as an Int.
   */
  object RedeemLocation : Adapter<RewardRecommendListQuery.RedeemLocation> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "remainingStockCount", "totalStockCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardRecommendListQuery.RedeemLocation {
      var id: String? = null
      var name: String? = null
      var remainingStockCount: Int? = null
      var totalStockCount: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter rejects a JSON null, so a location without stock figures fails to parse
          // rather than yielding zero.
          2 -> remainingStockCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> totalStockCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardRecommendListQuery.RedeemLocation(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        remainingStockCount = remainingStockCount ?: missingField(reader, "remainingStockCount"),
        totalStockCount = totalStockCount ?: missingField(reader, "totalStockCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardRecommendListQuery.RedeemLocation) {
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
   * Reads one redeem option. currency and redeemType go through their own adapters; amount,
   * optionId and point are plain Ints, and all five fields are required.
   */
  object RedeemOption : Adapter<RewardRecommendListQuery.RedeemOption> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currency", "optionId", "point", "redeemType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardRecommendListQuery.RedeemOption {
      var amount: Int? = null
      var currency: GqlCurrency? = null
      var optionId: Int? = null
      var point: Int? = null
      var redeemType: GqlRedeemType? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          // CurrencyAdapter is used through parse here and write in toJson, so a change to how
          // currency is stored must keep both of those calls in agreement.
          1 -> currency = CurrencyAdapter.parse(reader, customScalarAdapters)
          2 -> optionId = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> point = IntAdapter.fromJson(reader, customScalarAdapters)
          // RedeemTypeAdapter follows the same readValue and writeValue pairing as
          // ProviderTypeAdapter.
          4 -> redeemType = RedeemTypeAdapter.readValue(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardRecommendListQuery.RedeemOption(
        amount = amount ?: missingField(reader, "amount"),
        currency = currency ?: missingField(reader, "currency"),
        optionId = optionId ?: missingField(reader, "optionId"),
        point = point ?: missingField(reader, "point"),
        redeemType = redeemType ?: missingField(reader, "redeemType")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardRecommendListQuery.RedeemOption) {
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
   * Wraps the single personalizedRewardRecommendedList field that sits between Data and the list
   * itself.
   */
  object Reward : Adapter<RewardRecommendListQuery.Reward> {
    val RESPONSE_NAMES: List<String> = listOf("personalizedRewardRecommendedList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardRecommendListQuery.Reward {
      var personalizedRewardRecommendedList: RewardRecommendListQuery.PersonalizedRewardRecommendedList? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> personalizedRewardRecommendedList = PersonalizedRewardRecommendedList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response whose reward object lacks this field throws here, even if everything else in it
      // parsed.
      return RewardRecommendListQuery.Reward(
        personalizedRewardRecommendedList = personalizedRewardRecommendedList ?: missingField(reader, "personalizedRewardRecommendedList")
      )
    }

    /**
     * The nested list is written through obj(), so its braces come from the wrapper, just as when
     * it was read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardRecommendListQuery.Reward) {
      writer.name("personalizedRewardRecommendedList")
      PersonalizedRewardRecommendedList.obj().toJson(writer, customScalarAdapters, value.personalizedRewardRecommendedList)
    }
  }
}
// @formatter:on
