/*
 * Converts the JSON response of RewardInQueueListQuery to and from its Kotlin model objects, using
 * one nested adapter for each object level. Data reads rewardRedemption, RewardRedemption reads
 * inQueue, InQueue reads a list of rewards, and Reward reads each reward field by field. toJson
 * walks the same chain downward and writes the same names. Each fromJson loops on selectName
 * against its key list and stores the value whose index matches, until selectName returns an index
 * outside the list. It then calls missingField for any required field that is still null.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RewardInQueueListQuery
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.RewardUsageTypeAdapter

object RewardInQueueListQuery_ResponseAdapter {
  object Data : Adapter<RewardInQueueListQuery.Data> {
    /**
     * selectName returns a position in this list, so index 0 is the branch that reads
     * rewardRedemption.
     */
    val REWARD_REDEMPTION_KEYS = listOf("rewardRedemption")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardInQueueListQuery.Data {
      var _rewardRedemption: RewardInQueueListQuery.RewardRedemption? = null
      while(true) {
        when(reader.selectName(REWARD_REDEMPTION_KEYS)) {
          // obj() wraps the nested adapter so that it consumes the braces of the inner JSON object
          // around the fields it reads.
          0 -> _rewardRedemption = RewardInQueueListQuery_ResponseAdapter.RewardRedemption.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If rewardRedemption never appeared, missingField is reached instead of building a Data
      // with a null child.
      return RewardInQueueListQuery.Data(
        rewardRedemption = _rewardRedemption ?: missingField(reader, "rewardRedemption")
      )
    }

    /**
     * Writes only the name and nested value, with no braces of its own, so the caller must open
     * and close the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardInQueueListQuery.Data) {
      writer.name("rewardRedemption")
      RewardInQueueListQuery_ResponseAdapter.RewardRedemption.obj().toJson(writer, customScalarAdapters, value.rewardRedemption)
    }
  }

  object RewardRedemption : Adapter<RewardInQueueListQuery.RewardRedemption> {
    val IN_QUEUE_KEYS = listOf("inQueue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardInQueueListQuery.RewardRedemption {
      var _inQueue: RewardInQueueListQuery.InQueue? = null
      while(true) {
        when(reader.selectName(IN_QUEUE_KEYS)) {
          0 -> _inQueue = RewardInQueueListQuery_ResponseAdapter.InQueue.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardInQueueListQuery.RewardRedemption(
        inQueue = _inQueue ?: missingField(reader, "inQueue")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardInQueueListQuery.RewardRedemption) {
      writer.name("inQueue")
      RewardInQueueListQuery_ResponseAdapter.InQueue.obj().toJson(writer, customScalarAdapters, value.inQueue)
    }
  }

  object InQueue : Adapter<RewardInQueueListQuery.InQueue> {
    val REWARDS_KEYS = listOf("rewards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardInQueueListQuery.InQueue {
      var _rewards: List<RewardInQueueListQuery.Reward>? = null
      while(true) {
        when(reader.selectName(REWARDS_KEYS)) {
          // list() reads a JSON array and applies Reward.obj() to each element; an empty array
          // yields an empty list, which passes the null check below.
          0 -> _rewards = RewardInQueueListQuery_ResponseAdapter.Reward.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardInQueueListQuery.InQueue(
        rewards = _rewards ?: missingField(reader, "rewards")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardInQueueListQuery.InQueue) {
      writer.name("rewards")
      RewardInQueueListQuery_ResponseAdapter.Reward.obj().list().toJson(writer, customScalarAdapters, value.rewards)
    }
  }

  object Reward : Adapter<RewardInQueueListQuery.Reward> {
    /**
     * Positions must match the when branches 0 to 5 below, so "startDate" at index 3 reaches the
     * LongAdapter branch.
     */
    val REWARD_FIELD_KEYS = listOf("rewardId", "rewardName", "rewardImgUrl", "startDate", "endDate", "rewardType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardInQueueListQuery.Reward {
      // Each field starts null so that an absent key can be detected after the loop; if a key
      // repeats, the later value overwrites the earlier one.
      var _rewardId: String? = null
      var _rewardName: String? = null
      var _rewardImgUrl: String? = null
      var _startDate: Long? = null
      var _endDate: Long? = null
      var _rewardType: GqlRewardUsageType? = null
      while(true) {
        when(reader.selectName(REWARD_FIELD_KEYS)) {
          0 -> _rewardId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rewardName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rewardImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startDate = LongAdapter.fromJson(reader, customScalarAdapters)
          // endDate is the only optional field: nullable() accepts a JSON null, and an absent or
          // null endDate leaves the field null with no missingField call.
          4 -> _endDate = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // rewardType is decoded by RewardUsageTypeAdapter into a GqlRewardUsageType value.
          5 -> _rewardType = RewardUsageTypeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardInQueueListQuery.Reward(
        rewardId = _rewardId ?: missingField(reader, "rewardId"),
        rewardName = _rewardName ?: missingField(reader, "rewardName"),
        rewardImgUrl = _rewardImgUrl ?: missingField(reader, "rewardImgUrl"),
        startDate = _startDate ?: missingField(reader, "startDate"),
        endDate = _endDate,
        rewardType = _rewardType ?: missingField(reader, "rewardType")
      )
    }

    /**
     * Writes all six names in key-list order, including endDate, which nullable() emits as a JSON
     * null when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardInQueueListQuery.Reward) {
      writer.name("rewardId")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardId)
      writer.name("rewardName")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardName)
      writer.name("rewardImgUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardImgUrl)
      writer.name("startDate")
      LongAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("rewardType")
      RewardUsageTypeAdapter.toJson(writer, customScalarAdapters, value.rewardType)
    }
  }
}
