/*
 * Turns the JSON response for RewardCategoryListQuery into its model and back: Data holds reward,
 * reward holds an array of category entries, and each entry has four required fields. Data and
 * Reward hand their nested values on through obj(), and Reward also wraps the entry adapter in
 * list() so that a JSON array becomes a Kotlin List. fromJson matches keys by their position in
 * each field-name list, while toJson writes the fields back in that list's order. Any required
 * field left unset makes the parse fail.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RewardCategoryListQuery

object RewardCategoryListQuery_ResponseAdapter {
  object Data : Adapter<RewardCategoryListQuery.Data> {
  	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardCategoryListQuery.Data {
      var _reward: RewardCategoryListQuery.Reward? = null
      while (true) {
        when (reader.selectName(REWARD_DATA_FIELD_NAMES)) {
          // The reward object is read as a whole by the Reward adapter before the loop asks for
          // the next key.
          0 -> _reward = Reward.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardCategoryListQuery.Data(
        reward = _reward ?: missingField(reader,"reward")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RewardCategoryListQuery.Data
    ) {
        writer.name("reward")
        Reward.obj().toJson(writer, customScalarAdapters, value.reward)
    }

    val REWARD_DATA_FIELD_NAMES: List<String> = listOf(
      "reward"
    )}

  object Reward : Adapter<RewardCategoryListQuery.Reward> {
  	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardCategoryListQuery.Reward {
      // Null means the key has not been seen; an empty JSON array still gives a non-null empty
      // list and so passes the check below.
      var _rewardCategoryList: List<RewardCategoryListQuery.RewardCategoryList>? = null
      while (true) {
        when (reader.selectName(REWARD_FIELD_NAMES)) {
          // list() runs the per-entry adapter once for each array element, so an array of three
          // objects gives a list of three RewardCategoryList values.
          0 -> _rewardCategoryList = RewardCategoryList.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardCategoryListQuery.Reward(
        rewardCategoryList = _rewardCategoryList ?: missingField(reader,"rewardCategoryList")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RewardCategoryListQuery.Reward
    ) {
        writer.name("rewardCategoryList")
        RewardCategoryList.obj().list().toJson(writer, customScalarAdapters, value.rewardCategoryList)
    }

    val REWARD_FIELD_NAMES: List<String> = listOf(
      "rewardCategoryList"
    )}

  object RewardCategoryList : Adapter<RewardCategoryListQuery.RewardCategoryList> {
  	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardCategoryListQuery.RewardCategoryList {
      // One nullable holder per required field; each stays null until its key is read.
      var _categoryId: String? = null
      var _name: String? = null
      var _logoImgUrl: String? = null
      var _status: Int? = null
      while (true) {
        // Keys can arrive in any order: {"status":1,"categoryId":"c1",...} gives index 3 first and
        // then 0, and each value still lands in its own variable.
        when (reader.selectName(REWARD_CATEGORY_LIST_FIELD_NAMES)) {
          0 -> _categoryId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // status is read as an Int, so a quoted number such as "1" goes through IntAdapter, not
          // StringAdapter.
          3 -> _status = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fields are checked in this order, so if both categoryId and status are missing, only
      // categoryId is reported.
      return RewardCategoryListQuery.RewardCategoryList(
        categoryId = _categoryId ?: missingField(reader,"categoryId"),
        name = _name ?: missingField(reader,"name"),
        logoImgUrl = _logoImgUrl ?: missingField(reader,"logoImgUrl"),
        status = _status ?: missingField(reader,"status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RewardCategoryListQuery.RewardCategoryList
    ) {
        // The output key order is fixed as categoryId, name, logoImgUrl, status, whatever the
        // order of the input.
        writer.name("categoryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("logoImgUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl)
        writer.name("status")
        IntAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    /**
     * The positions 0 to 3 here must stay aligned with the branches in fromJson; adding a field
     * means adding both a name here and a branch with the next index.
     */
    val REWARD_CATEGORY_LIST_FIELD_NAMES: List<String> = listOf(
      "categoryId",
      "name",
      "logoImgUrl",
      "status"
    )}
}
