/*
 * Converts one page of reward history between JSON and HistoryList, pairing the item array with
 * its paging info. fromJson accepts the two keys in any order and stores each in a nullable local.
 * Once the loop ends, both must be present or missingField throws. toJson always writes "items"
 * before "pageInfo". Each array element is decoded by the Item adapter and the paging block by the
 * PageInfo adapter.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyRewardHistoryListQuery
import com.apollographql.apollo.api.json.JsonWriter

object `MyRewardHistoryListQuery_ResponseAdapter$HistoryList` :
  Adapter<MyRewardHistoryListQuery.HistoryList> {
  val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyRewardHistoryListQuery.HistoryList {
    var _items: List<MyRewardHistoryListQuery.Item>? = null
    var _pageInfo: MyRewardHistoryListQuery.PageInfo? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads a JSON array and runs each element through the object adapter, so an empty
        // array yields an empty list rather than counting as a missing field.
        0 -> _items =
            `MyRewardHistoryListQuery_ResponseAdapter$Item`.obj().list().fromJson(reader,
            customScalarAdapters)
        1 -> _pageInfo =
            `MyRewardHistoryListQuery_ResponseAdapter$PageInfo`.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    val items = _items ?: missingField(reader, "items")
    val pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
    return MyRewardHistoryListQuery.HistoryList(
      items = items,
      pageInfo = pageInfo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      MyRewardHistoryListQuery.HistoryList) {
    writer.name("items")
    `MyRewardHistoryListQuery_ResponseAdapter$Item`.obj().list().toJson(writer,
        customScalarAdapters, value.items)

    writer.name("pageInfo")
    `MyRewardHistoryListQuery_ResponseAdapter$PageInfo`.obj().toJson(writer,
        customScalarAdapters, value.pageInfo)
  }
}
