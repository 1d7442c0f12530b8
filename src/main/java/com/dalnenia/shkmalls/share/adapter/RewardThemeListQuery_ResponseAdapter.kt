/*
 * Converts the JSON response of RewardThemeListQuery to and from its Kotlin model classes, with
 * one adapter object for each nested selection. Reading starts at Data, which passes the reward
 * object to Reward. Reward sends each element of its rewardThemeList array to RewardThemeList,
 * whose rewards array goes to Reward1, and Reward1 delegates to Priority, Provider, RedeemOption
 * and RedeemLocation. Every fromJson keeps nullable locals, fills them as field names arrive in
 * any order, then checks the required ones before building the model. Every toJson writes the
 * fields back in the order of its RESPONSE_NAMES list.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.RewardThemeListQuery
import com.dalnenia.shkmalls.share.type.GqlCurrency
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.GqlRedeemType
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType
import app.graphql.adapter.CurrencyAdapter
import app.graphql.adapter.ProviderTypeAdapter
import app.graphql.adapter.RedeemTypeAdapter
import app.graphql.adapter.RewardUsageTypeAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The adapters hold no mutable state, so the same objects serve every read and write.
 */
object RewardThemeListQuery_ResponseAdapter {
  object Data : Adapter<RewardThemeListQuery.Data> {
    /**
     * Each name's position is the index that selectName returns, so the when branches in fromJson
     * must follow this order. Reordering the list without the branches would store values in the
     * wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("reward")

    /**
     * The nested reward object goes through Reward.obj(false), which opens and closes that JSON
     * object around Reward.fromJson; that is why the inner adapters never call beginObject
     * themselves.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardThemeListQuery.Data {
      var reward: RewardThemeListQuery.Reward? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reward =
              Reward.obj(false).fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // missingField raises an error for the absent required field, so a response without reward
      // never yields a Data.
      if (reward == null) {
        missingField(reader, "reward")
      }
      return RewardThemeListQuery.Data(reward)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardThemeListQuery.Data,
    ) {
      // A name is written directly, so the writer must already be inside an open object; the
      // nested reward object is opened by the obj wrapper.
      writer.name("reward")
      Reward.obj(false).toJson(writer, customScalarAdapters,
        value.reward)
    }
  }

  object Priority : Adapter<RewardThemeListQuery.Priority> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardThemeListQuery.Priority {
      var key: String? = null
      var value: Int? = null

      // Example: {"value": 3, "key": "a"} makes selectName match index 1, then 0, then nothing
      // listed, so the loop builds Priority("a", 3). JSON field order never matters, and a
      // repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: {"key": "a"} alone leaves value null and fails here, reporting
      // "value".
      if (key == null) {
        missingField(reader, "key")
      }
      if (value == null) {
        missingField(reader, "value")
      }
      return RewardThemeListQuery.Priority(key, value)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardThemeListQuery.Priority,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Provider : Adapter<RewardThemeListQuery.Provider> {
    val RESPONSE_NAMES: List<String> = listOf("type", "id", "name", "logoImgUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardThemeListQuery.Provider {
      var type: GqlProviderType? = null
      var id: Int? = null
      var name: String? = null
      var logoImgUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum is read through ProviderTypeAdapter.readValue and written back with its
          // writeValue in toJson, so a change to one side needs a matching change on the other.
          0 -> type = ProviderTypeAdapter.readValue(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, and the checks run in declaration order, so when several are
      // absent the first one reported is type.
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
      return RewardThemeListQuery.Provider(type, id, name, logoImgUrl)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardThemeListQuery.Provider,
    ) {
      // Each value must follow its writer.name call directly, because the writer pairs names and
      // values by order.
      writer.name("type")
      ProviderTypeAdapter.writeValue(writer, customScalarAdapters, value.type)

      writer.name("id")
      // Writes the id, then the next field name ("name")
      IntAdapter.toJson(writer, customScalarAdapters, value.id); writer.name("name")

      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("logoImgUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl)
    }
  }

  object RedeemLocation : Adapter<RewardThemeListQuery.RedeemLocation> {
    val RESPONSE_NAMES: List<String> =
        listOf("id", "name", "remainingStockCount", "totalStockCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardThemeListQuery.RedeemLocation {
      var id: String? = null
      var name: String? = null
      var remainingStockCount: Int? = null
      var totalStockCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read as a String here, unlike Provider and RewardThemeList, which read id as an
          // Int.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both stock counts are plain Ints with no range check, so a remaining count above the
          // total, or a negative count, passes through unchanged.
          2 -> remainingStockCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> totalStockCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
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
      return RewardThemeListQuery.RedeemLocation(id, name, remainingStockCount, totalStockCount)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardThemeListQuery.RedeemLocation,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("remainingStockCount")
      // As in Provider, the remainingStockCount value is written before the totalStockCount name
      // on the same line, which keeps the name and value order intact.
      IntAdapter.toJson(writer, customScalarAdapters, value.remainingStockCount); writer.name("totalStockCount")

      IntAdapter.toJson(writer, customScalarAdapters, value.totalStockCount)
    }
  }

  object RedeemOption : Adapter<RewardThemeListQuery.RedeemOption> {
    val RESPONSE_NAMES: List<String> =
        listOf("amount", "currency", "optionId", "point", "redeemType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardThemeListQuery.RedeemOption {
      var amount: Int? = null
      var currency: GqlCurrency? = null
      var optionId: Int? = null
      var point: Int? = null
      var redeemType: GqlRedeemType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          // currency uses CurrencyAdapter.parse and write, while redeemType uses
          // RedeemTypeAdapter.readValue and writeValue. Each custom type has its own method names,
          // and these must stay paired between fromJson and toJson.
          1 -> currency = CurrencyAdapter.parse(reader, customScalarAdapters)
          2 -> optionId = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> point = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> redeemType = RedeemTypeAdapter.readValue(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required, including amount and point, so an option that lacks either
      // one fails the whole response instead of defaulting to zero.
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
      return RewardThemeListQuery.RedeemOption(amount, currency, optionId, point, redeemType)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardThemeListQuery.RedeemOption,
    ) {
      writer.name("amount")
      // Each line joined by a semicolon ends by writing the next field's name, so the output order
      // stays amount, currency, optionId, point, redeemType.
      IntAdapter.toJson(writer, customScalarAdapters, value.amount); writer.name("currency")
      CurrencyAdapter.write(writer, customScalarAdapters, value.currency)

      writer.name("optionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.optionId); writer.name("point")
      IntAdapter.toJson(writer, customScalarAdapters, value.point); writer.name("redeemType")
      RedeemTypeAdapter.writeValue(writer, customScalarAdapters, value.redeemType)
    }
  }

  object Reward : Adapter<RewardThemeListQuery.Reward> {
    val RESPONSE_NAMES: List<String> = listOf("rewardThemeList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardThemeListQuery.Reward {
      var rewardThemeList: List<RewardThemeListQuery.RewardThemeList>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies RewardThemeList.obj(false) to each element.
          // Without a nullable() wrapper a JSON null here is not accepted, while an empty array
          // gives an empty list that passes the missingField check.
          0 -> rewardThemeList =
              RewardThemeList.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (rewardThemeList == null) {
        missingField(reader, "rewardThemeList")
      }
      return RewardThemeListQuery.Reward(rewardThemeList)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardThemeListQuery.Reward,
    ) {
      writer.name("rewardThemeList")
      RewardThemeList.obj(false).list().toJson(writer, customScalarAdapters, value.rewardThemeList)
    }
  }

  object Reward1 : Adapter<RewardThemeListQuery.Reward1> {
    val RESPONSE_NAMES: List<String> = listOf("priority", "rewardId", "rewardName",
        "rewardType", "provider", "bookmarked", "rewardImgUrl", "redeemOptions", "redeemLocations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardThemeListQuery.Reward1 {
      // priority and redeemLocations are the only fields of this type without a missingField
      // check. They go through nullable(), so an absent or null value leaves them null in the
      // built Reward1.
      var priority: List<RewardThemeListQuery.Priority>? = null
      var rewardId: String? = null
      var rewardName: String? = null
      var rewardType: GqlRewardUsageType? = null
      var provider: RewardThemeListQuery.Provider? = null
      var bookmarked: Boolean? = null
      var rewardImgUrl: String? = null
      var redeemOptions: List<RewardThemeListQuery.RedeemOption>? = null
      var redeemLocations: List<RewardThemeListQuery.RedeemLocation>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // priority and redeemLocations are the only fields here wrapped in an extra IntAdapter
          // layer.
          0 -> priority =
              Priority.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> rewardId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rewardName = StringAdapter.fromJson(reader, customScalarAdapters)
          // rewardType is read with RewardUsageTypeAdapter.fromJson and written with its toJson,
          // the same method pair the built-in adapters use.
          3 -> rewardType = RewardUsageTypeAdapter.fromJson(reader, customScalarAdapters)
          4 -> provider =
              Provider.obj(false).fromJson(reader,
                  customScalarAdapters)
          5 -> bookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> rewardImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> redeemOptions =
              RedeemOption.obj(false).list().fromJson(reader, customScalarAdapters)
          8 -> redeemLocations =
              RedeemLocation.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There are seven required checks. A Reward1 lacking, say, bookmarked fails the rewards list
      // that contains it, and with it the whole response.
      if (rewardId == null) {
        missingField(reader, "rewardId")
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
      if (bookmarked == null) {
        missingField(reader, "bookmarked")
      }
      if (rewardImgUrl == null) {
        missingField(reader, "rewardImgUrl")
      }
      if (redeemOptions == null) {
        missingField(reader, "redeemOptions")
      }
      return RewardThemeListQuery.Reward1(priority, rewardId, rewardName, rewardType, provider,
          bookmarked, rewardImgUrl, redeemOptions, redeemLocations)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardThemeListQuery.Reward1,
    ) {
      // The nullable() wrapper writes a null priority as JSON null rather than leaving it out, so
      // the output always contains all nine names.
      writer.name("priority")
      Priority.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.priority)

      writer.name("rewardId")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardId)

      writer.name("rewardName")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardName)

      writer.name("rewardType")
      RewardUsageTypeAdapter.toJson(writer, customScalarAdapters, value.rewardType)

      writer.name("provider")
      Provider.obj(false).toJson(writer, customScalarAdapters,
        value.provider)

      writer.name("bookmarked")
      // Same pattern as in Provider: the bookmarked value is written first, then the rewardImgUrl
      // name, whose value is written on the next statement.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.bookmarked); writer.name("rewardImgUrl")

      StringAdapter.toJson(writer, customScalarAdapters, value.rewardImgUrl)

      writer.name("redeemOptions")
      RedeemOption.obj(false).list().toJson(writer,
          customScalarAdapters, value.redeemOptions)

      writer.name("redeemLocations")
      RedeemLocation.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.redeemLocations)
    }
  }

  object RewardThemeList : Adapter<RewardThemeListQuery.RewardThemeList> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "nameHtml", "rewards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardThemeListQuery.RewardThemeList {
      var id: Int? = null
      var name: String? = null
      var nameHtml: String? = null
      var rewards: List<RewardThemeListQuery.Reward1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameHtml = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of rewards is a full Reward1 object, so a single invalid reward stops the
          // whole read.
          3 -> rewards =
              Reward1.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (nameHtml == null) {
        missingField(reader, "nameHtml")
      }
      if (rewards == null) {
        missingField(reader, "rewards")
      }
      return RewardThemeListQuery.RewardThemeList(id, name, nameHtml, rewards)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardThemeListQuery.RewardThemeList,
    ) {
      writer.name("id")
      // The name for the name field is written at the end of this line, so the next line writes
      // only its value.
      IntAdapter.toJson(writer, customScalarAdapters, value.id); writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameHtml")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameHtml)
      writer.name("rewards")
      // Writing mirrors the read path: Reward1 is wrapped in obj(false) for each element and in
      // list() for the array, so the nesting of the output matches the input.
      Reward1.obj(false).list().toJson(writer, customScalarAdapters, value.rewards)
    }
  }
}
