/*
 * Reads and writes the mall of a shop detail: its id, name, logoUrl and list of phases. Phases go
 * to the Phase adapter wrapped as obj().list(), so the JSON array is read element by element into
 * List<FloorPlanByShopQuery.Phase> and written back as an array. The Detail adapter reaches this
 * one, and Phase in turn leads to Floor.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.FloorPlanByShopQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object FloorPlanByShopQuery_ResponseAdapter_Mall :
    Adapter<FloorPlanByShopQuery.Mall> {
   public val RESPONSE_NAMES: List<String> = listOf("id", "name", "logoUrl", "phases")  

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FloorPlanByShopQuery.Mall {
    var _id: Int? = null
    var _name: String? = null
    var _logoUrl: String? = null
    var _phases: List<FloorPlanByShopQuery.Phase>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        // The phases list is stored as the list adapter returns it. An empty JSON array gives an
        // empty list, which passes the null check below.
        3 -> _phases =
            FloorPlanByShopQuery_ResponseAdapter_Phase.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // id, name, logoUrl and phases are checked in that order, so the failure names the first field
    // that is absent.
    val id0 = _id
    if (id0 == null) missingField(reader, "id")
    val name0 = _name
    if (name0 == null) missingField(reader, "name")
    val logoUrl0 = _logoUrl
    if (logoUrl0 == null) missingField(reader, "logoUrl")
    val phases0 = _phases
    if (phases0 == null) missingField(reader, "phases")
    return FloorPlanByShopQuery.Mall(
        id = id0,
        name = name0,
        logoUrl = logoUrl0,
        phases = phases0
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FloorPlanByShopQuery.Mall,
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, `value`.id); writer.name("name") 
    StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
    writer.name("logoUrl")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.logoUrl)
    // value.phases is written in full through the same list wrapper used for reading, so the
    // output array keeps the list's order.
    writer.name("phases")
    FloorPlanByShopQuery_ResponseAdapter_Phase.obj().list().toJson(writer = writer,
        customScalarAdapters = customScalarAdapters, `value` = `value`.phases) 
  }
}
