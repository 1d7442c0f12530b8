/*
 * Converts one phase of a mall, with its id, name and list of floors, between JSON and
 * FloorPlanByShopQuery.Phase. The Mall adapter calls it once per element of the phases array, and
 * it passes its own floors array to the Floor adapter through obj().list(). Reading fills nullable
 * locals, then requires all three fields.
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

public object FloorPlanByShopQuery_ResponseAdapter_Phase :
    Adapter<FloorPlanByShopQuery.Phase> {
   public val RESPONSE_NAMES: List<String> = listOf("id", "name", "floors")  

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FloorPlanByShopQuery.Phase {
    var _id: Int? = null
    var _name: String? = null
    var _floors: List<FloorPlanByShopQuery.Floor>? = null
    // A repeated key overwrites its earlier value. For a phase sent as {'id': 1, 'id': 2, ...},
    // the Phase built has id 2.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _floors =
            FloorPlanByShopQuery_ResponseAdapter_Floor.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    val id0 = _id
    if (id0 == null) missingField(reader, "id")
    val name0 = _name
    if (name0 == null) missingField(reader, "name")
    val floors0 = _floors
    if (floors0 == null) missingField(reader, "floors")
    return FloorPlanByShopQuery.Phase(
        id = id0,
        name = name0,
        floors = floors0
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FloorPlanByShopQuery.Phase,
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, `value`.id); writer.name("name") 
    StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
    // Floors are written in list order inside one array, and obj() wraps each element as its own
    // object.
    writer.name("floors")
    FloorPlanByShopQuery_ResponseAdapter_Floor.obj().list().toJson(writer = writer,
        customScalarAdapters = customScalarAdapters, `value` = `value`.floors) 
  }
}
