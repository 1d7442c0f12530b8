/*
 * Converts the availableListV2 part of the reward query response to and from
 * MyRewardAvailableListQuery.AvailableListV2. fromJson matches each incoming key against
 * RESPONSE_NAMES by its position, so key order in the JSON does not matter, and hands the values
 * to the Item and PageInfo adapters. toJson writes both keys in list order. Neither method opens
 * or closes the JSON object itself, which is why the MyReward adapter calls it through obj().
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyRewardAvailableListQuery

object MyRewardAvailableListQuery_ResponseAdapter_AvailableListV2 :
    Adapter<MyRewardAvailableListQuery.AvailableListV2> {
  val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyRewardAvailableListQuery.AvailableListV2 {
    var items: List<MyRewardAvailableListQuery.Item>? = null
    var pageInfo: MyRewardAvailableListQuery.PageInfo? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is "items": a JSON array of objects, each read by the Item adapter; a repeated
        // key just overwrites the earlier list.
        0 -> items = MyRewardAvailableListQuery_ResponseAdapter_Item.obj().list().fromJson(reader, customScalarAdapters)
        1 -> pageInfo =
            MyRewardAvailableListQuery_ResponseAdapter_PageInfo.obj().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    if (items == null)  missingField(reader, "items")
    if (pageInfo == null)  missingField(reader, "pageInfo")
    return MyRewardAvailableListQuery.AvailableListV2(
      items = items,
      pageInfo = pageInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyRewardAvailableListQuery.AvailableListV2,
  ) {
    writer.name("items")
    MyRewardAvailableListQuery_ResponseAdapter_Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    writer.name("pageInfo")
    MyRewardAvailableListQuery_ResponseAdapter_PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
