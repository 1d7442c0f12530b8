/*
 * Sits between Data and ExploreShop. It reads the exploreShop key of an eDirectory object to build
 * FloorPlanByShopQuery.EDirectory, or writes that key back from one. Neither method reads or
 * writes the object's braces itself: the obj() wrapper used by Data does that, and obj() here does
 * the same for ExploreShop.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.FloorPlanByShopQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object FloorPlanByShopQuery_ResponseAdapter_EDirectory :
    Adapter<FloorPlanByShopQuery.EDirectory> {
   public val RESPONSE_NAMES: List<String> = listOf("exploreShop")  

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FloorPlanByShopQuery.EDirectory {
    var _exploreShop: FloorPlanByShopQuery.ExploreShop? = null
    // A JSON object with no exploreShop key leaves the loop with _exploreShop still null, and the
    // check after the loop rejects it.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _exploreShop =
            FloorPlanByShopQuery_ResponseAdapter_ExploreShop.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    val exploreShop0 = _exploreShop
    if (exploreShop0 == null) missingField(reader, "exploreShop")
    return FloorPlanByShopQuery.EDirectory(
        exploreShop = exploreShop0
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FloorPlanByShopQuery.EDirectory,
  ) {
    writer.name("exploreShop")
    FloorPlanByShopQuery_ResponseAdapter_ExploreShop.obj().toJson(writer = writer,
        customScalarAdapters = customScalarAdapters, `value` = `value`.exploreShop) 
  }
}
