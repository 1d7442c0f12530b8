/*
 * Maps a Detail object, with an integer id and a nested mall, between JSON and
 * FloorPlanByShopQuery.Detail. The Mall adapter, wrapped by obj(), handles the nested object, and
 * ExploreShop reaches this adapter the same way.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.FloorPlanByShopQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object FloorPlanByShopQuery_ResponseAdapter_Detail :
    Adapter<FloorPlanByShopQuery.Detail> {
   public val RESPONSE_NAMES: List<String> = listOf("id", "mall")  

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FloorPlanByShopQuery.Detail {
    var _id: Int? = null
    var _mall: FloorPlanByShopQuery.Mall? = null
    // Keys may arrive in any order, and a key seen twice keeps its later value. The loop stops on
    // the first result that is neither 0 nor 1.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _mall = FloorPlanByShopQuery_ResponseAdapter_Mall.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    val id0 = _id
    // Both fields are required, so a response lacking id or mall ends the parse here instead of
    // building a partial Detail.
    if (id0 == null) missingField(reader, "id")
    val mall0 = _mall
    if (mall0 == null) missingField(reader, "mall")
    return FloorPlanByShopQuery.Detail(
        id = id0,
        mall = mall0
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FloorPlanByShopQuery.Detail,
  ) {
    writer.name("id")
    // The mall name is written on this same line, right after the id value, so it stays ahead of
    // the Mall adapter call that writes the object for it.
    IntAdapter.toJson(writer, customScalarAdapters, `value`.id); writer.name("mall") 
    FloorPlanByShopQuery_ResponseAdapter_Mall.obj().toJson(writer = writer,
        customScalarAdapters = customScalarAdapters, `value` = `value`.mall) 
  }
}
