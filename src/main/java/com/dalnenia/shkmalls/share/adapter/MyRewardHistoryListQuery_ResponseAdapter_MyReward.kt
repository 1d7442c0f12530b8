/*
 * Wraps the history list inside the "myReward" object. fromJson reads only the "historyList" key,
 * hands its object to the HistoryList adapter and throws via missingField when the key is absent;
 * toJson writes that one key back. It sits between the Data and HistoryList adapters, so decoding
 * runs Data, MyReward, HistoryList, then Item and PageInfo.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyRewardHistoryListQuery
import com.apollographql.apollo.api.json.JsonWriter

object `MyRewardHistoryListQuery_ResponseAdapter$MyReward` :
  Adapter<MyRewardHistoryListQuery.MyReward> {
  val RESPONSE_NAMES: List<String> = listOf("historyList")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyRewardHistoryListQuery.MyReward {
    var _historyList: MyRewardHistoryListQuery.HistoryList? = null
    // A repeated "historyList" key overwrites the earlier value, so the last one read wins.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _historyList =
            `MyRewardHistoryListQuery_ResponseAdapter$HistoryList`.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    val historyList = _historyList ?: missingField(reader, "historyList")
    return MyRewardHistoryListQuery.MyReward(
      historyList = historyList
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      MyRewardHistoryListQuery.MyReward) {
    writer.name("historyList")
    `MyRewardHistoryListQuery_ResponseAdapter$HistoryList`.obj().toJson(writer,
        customScalarAdapters, value.historyList)
  }
}
