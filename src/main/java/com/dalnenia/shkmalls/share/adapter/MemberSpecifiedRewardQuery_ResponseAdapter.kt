/*
 * Converts the JSON result of the member-specified reward query to and from typed objects. Data
 * reads "reward", Reward reads "memberSpecifiedRewardInfo", and MemberSpecifiedRewardInfo reads
 * the optional integer "tagId". The two outer adapters reach the next level through obj(), which
 * handles that level's braces, so {"reward":{"memberSpecifiedRewardInfo":{"tagId":7}}} becomes
 * Data(Reward(MemberSpecifiedRewardInfo(tagId = 7))). reward and memberSpecifiedRewardInfo are
 * required and fail the parse when absent, while tagId may be missing or null.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MemberSpecifiedRewardQuery

object MemberSpecifiedRewardQuery_ResponseAdapter {
  object Data: Adapter<MemberSpecifiedRewardQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("reward")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberSpecifiedRewardQuery.Data {
      var _reward: MemberSpecifiedRewardQuery.Reward? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reward =
              MemberSpecifiedRewardQuery_ResponseAdapter.Reward.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws through missingField when the top-level response has no "reward" key.
      return MemberSpecifiedRewardQuery.Data(
        reward = _reward ?: missingField(reader, "reward")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberSpecifiedRewardQuery.Data
    ) {
      writer.name("reward")
      // obj() supplies the braces for the nested reward object; Reward.toJson writes only its
      // inner pair.
      MemberSpecifiedRewardQuery_ResponseAdapter.Reward.obj().toJson(writer,
          customScalarAdapters, value.reward)
    }
  }

  object MemberSpecifiedRewardInfo :
      Adapter<MemberSpecifiedRewardQuery.MemberSpecifiedRewardInfo> {
    val RESPONSE_NAMES: List<String> = listOf("tagId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberSpecifiedRewardQuery.MemberSpecifiedRewardInfo {
      var _tagId: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts a JSON null, so {"tagId":null} leaves _tagId null, just as
          // an absent key does.
          0 -> _tagId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other fields, tagId has no missingField check, so a missing key gives
      // MemberSpecifiedRewardInfo(tagId = null) rather than an error.
      return MemberSpecifiedRewardQuery.MemberSpecifiedRewardInfo(
        tagId = _tagId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberSpecifiedRewardQuery.MemberSpecifiedRewardInfo
    ) {
      writer.name("tagId")
      // A null tagId is written as an explicit "tagId": null, and the key is always emitted.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tagId)
    }
  }

  object Reward: Adapter<MemberSpecifiedRewardQuery.Reward> {
    val RESPONSE_NAMES: List<String> = listOf("memberSpecifiedRewardInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberSpecifiedRewardQuery.Reward {
      var _memberSpecifiedRewardInfo: MemberSpecifiedRewardQuery.MemberSpecifiedRewardInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _memberSpecifiedRewardInfo =
              MemberSpecifiedRewardQuery_ResponseAdapter.MemberSpecifiedRewardInfo.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // memberSpecifiedRewardInfo itself must be present even though its only field is optional;
      // an empty object {} is enough, because it parses to MemberSpecifiedRewardInfo(tagId =
      // null).
      return MemberSpecifiedRewardQuery.Reward(
        memberSpecifiedRewardInfo = _memberSpecifiedRewardInfo ?:
            missingField(reader, "memberSpecifiedRewardInfo")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberSpecifiedRewardQuery.Reward
    ) {
      writer.name("memberSpecifiedRewardInfo")
      // The nested info object is written inside braces supplied by obj(), matching how fromJson
      // reads it.
      MemberSpecifiedRewardQuery_ResponseAdapter.MemberSpecifiedRewardInfo.obj().toJson(writer,
          customScalarAdapters, value.memberSpecifiedRewardInfo)
    }
  }
}
