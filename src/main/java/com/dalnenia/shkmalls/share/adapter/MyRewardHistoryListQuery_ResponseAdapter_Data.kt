/*
 * Reads and writes the top-level data object of the reward history response, which holds one
 * required "myReward" object decoded by the MyReward adapter. fromJson never opens an object
 * itself, so the reader must already be inside it; it loops over keys until selectName returns an
 * index with no branch, then throws through missingField if "myReward" never appeared. toJson
 * emits that same single key.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyRewardHistoryListQuery
import com.apollographql.apollo.api.json.JsonWriter

object `MyRewardHistoryListQuery_ResponseAdapter$Data` :
  Adapter<MyRewardHistoryListQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("myReward")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyRewardHistoryListQuery.Data {
    var _myReward: MyRewardHistoryListQuery.MyReward? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps the nested adapter so it opens and closes the inner JSON object around its
        // own fromJson and toJson.
        0 -> _myReward =
            `MyRewardHistoryListQuery_ResponseAdapter$MyReward`.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    val myReward = _myReward ?: missingField(reader, "myReward")
    return MyRewardHistoryListQuery.Data(
      myReward = myReward
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      MyRewardHistoryListQuery.Data) {
    writer.name("myReward")
    `MyRewardHistoryListQuery_ResponseAdapter$MyReward`.obj().toJson(writer,
        customScalarAdapters, value.myReward)
  }
}
