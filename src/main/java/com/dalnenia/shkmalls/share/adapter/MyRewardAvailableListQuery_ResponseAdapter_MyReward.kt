/*
 * Connects the Data adapter to the AvailableListV2 adapter by reading or writing the myReward
 * object, whose single key "availableListV2" holds the paged reward list.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyRewardAvailableListQuery

object MyRewardAvailableListQuery_ResponseAdapter_MyReward :
    Adapter<MyRewardAvailableListQuery.MyReward> {
  val RESPONSE_NAMES: List<String> = listOf("availableListV2")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyRewardAvailableListQuery.MyReward {
    var availableListV2: MyRewardAvailableListQuery.AvailableListV2? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the availableListV2 object around the nested adapter, which
        // itself reads only the fields.
        0 -> availableListV2 =
            MyRewardAvailableListQuery_ResponseAdapter_AvailableListV2.obj().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // Without an "availableListV2" key the read stops here because missingField does not return,
    // so MyReward is never built with a null list.
    if (availableListV2 == null)  missingField(reader, "availableListV2")
    return MyRewardAvailableListQuery.MyReward(
      availableListV2 = availableListV2
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyRewardAvailableListQuery.MyReward,
  ) {
    writer.name("availableListV2")
    MyRewardAvailableListQuery_ResponseAdapter_AvailableListV2.obj().toJson(writer, customScalarAdapters, value.availableListV2)
  }
}
