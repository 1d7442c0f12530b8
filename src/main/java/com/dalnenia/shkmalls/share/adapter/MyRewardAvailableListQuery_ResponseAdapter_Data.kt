/*
 * Reads and writes the top-level Data object of the reward query. Its only key, "myReward", is
 * passed to the MyReward adapter wrapped in obj(), so that adapter sees an already opened object.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyRewardAvailableListQuery

object MyRewardAvailableListQuery_ResponseAdapter_Data : Adapter<MyRewardAvailableListQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("myReward")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyRewardAvailableListQuery.Data {
    var myReward: MyRewardAvailableListQuery.MyReward? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> myReward =
            MyRewardAvailableListQuery_ResponseAdapter_MyReward.obj().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // missingField does not return, so a response lacking "myReward" fails here instead of
    // building a Data, and the compiler treats myReward as non-null below.
    if (myReward == null)  missingField(reader, "myReward")
    return MyRewardAvailableListQuery.Data(
      myReward = myReward
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyRewardAvailableListQuery.Data,
  ) {
    writer.name("myReward")
    MyRewardAvailableListQuery_ResponseAdapter_MyReward.obj().toJson(writer, customScalarAdapters, value.myReward)
  }
}
