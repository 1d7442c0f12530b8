/*
 * Unwraps the exploreShop object, whose single required detail field is parsed by the Detail
 * adapter, and writes it back the same way. Like its neighbours, it reads fields in a loop keyed
 * by RESPONSE_NAMES and fails through missingField when detail is absent.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.FloorPlanByShopQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object FloorPlanByShopQuery_ResponseAdapter_ExploreShop :
    Adapter<FloorPlanByShopQuery.ExploreShop> {
   /**
    * Only detail is recognised, so selectName's index feeds the single 0 branch. Adding a name
    * means adding a branch and a constructor argument.
    */
   public val RESPONSE_NAMES: List<String> = listOf("detail")  

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FloorPlanByShopQuery.ExploreShop {
    var _detail: FloorPlanByShopQuery.Detail? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _detail = FloorPlanByShopQuery_ResponseAdapter_Detail.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    val detail0 = _detail
    if (detail0 == null) missingField(reader, "detail")
    return FloorPlanByShopQuery.ExploreShop(
        detail = detail0
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FloorPlanByShopQuery.ExploreShop,
  ) {
    writer.name("detail")
    FloorPlanByShopQuery_ResponseAdapter_Detail.obj().toJson(writer = writer,
        customScalarAdapters = customScalarAdapters, `value` = `value`.detail) 
  }
}
