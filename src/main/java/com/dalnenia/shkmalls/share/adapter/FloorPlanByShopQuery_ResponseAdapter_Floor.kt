/*
 * Converts one floor of a phase (its id, name, imageUrl and two flags) between JSON and
 * FloorPlanByShopQuery.Floor. It is the leaf of the chain and uses only scalar adapters. Phase
 * reaches it through obj().list(), so each element of the floors array passes through fromJson
 * once. All five fields are required, and they are written back in the fixed order of
 * RESPONSE_NAMES.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.FloorPlanByShopQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object FloorPlanByShopQuery_ResponseAdapter_Floor :
    Adapter<FloorPlanByShopQuery.Floor> {
   /**
    * Indices 0 to 4 map in order to the when branches below, so inserting a name shifts every
    * later branch.
    */
   public val RESPONSE_NAMES: List<String> = listOf("id", "name", "imageUrl", "isShopCurrent",
      "isPhaseDefault")  

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FloorPlanByShopQuery.Floor {
    var _id: Int? = null
    var _name: String? = null
    var _imageUrl: String? = null
    var _isShopCurrent: Boolean? = null
    var _isPhaseDefault: Boolean? = null
    while (true) {
      // Input order does not matter. For example, when reading {'name': 'L1', 'id': 3, ...},
      // selectName returns 1 first, so StringAdapter fills _name, and then returns 0, which fills
      // _id.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _isShopCurrent = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> _isPhaseDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The null checks stop at the first missing field, so an object lacking both name and imageUrl
    // is reported as missing name.
    val id0 = _id
    if (id0 == null) missingField(reader, "id")
    val name0 = _name
    if (name0 == null) missingField(reader, "name")
    val imageUrl0 = _imageUrl
    if (imageUrl0 == null) missingField(reader, "imageUrl")
    val isShopCurrent0 = _isShopCurrent
    if (isShopCurrent0 == null) missingField(reader, "isShopCurrent")
    val isPhaseDefault0 = _isPhaseDefault
    if (isPhaseDefault0 == null) missingField(reader, "isPhaseDefault")
    return FloorPlanByShopQuery.Floor(
        id = id0,
        name = name0,
        imageUrl = imageUrl0,
        isShopCurrent = isShopCurrent0,
        isPhaseDefault = isPhaseDefault0
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FloorPlanByShopQuery.Floor,
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, `value`.id); writer.name("name") 
    StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
    writer.name("imageUrl")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.imageUrl)
    writer.name("isShopCurrent")
    BooleanAdapter.toJson(writer, customScalarAdapters, `value`.isShopCurrent); writer.name("isPhaseDefault") 
    BooleanAdapter.toJson(writer, customScalarAdapters, `value`.isPhaseDefault)
  }
}
