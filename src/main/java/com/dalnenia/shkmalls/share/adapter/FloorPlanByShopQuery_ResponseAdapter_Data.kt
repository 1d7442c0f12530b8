/*
 * Reads and writes the top level of a FloorPlanByShopQuery response. Its only field, eDirectory,
 * is passed to the EDirectory adapter wrapped by obj(). Parsing loops until selectName returns no
 * listed index, then requires that eDirectory was seen. Writing emits that one name and hands the
 * value down the chain of sibling adapters.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.FloorPlanByShopQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object FloorPlanByShopQuery_ResponseAdapter_Data : Adapter<FloorPlanByShopQuery.Data> {
   /**
    * An entry's position in this list is the index that selectName returns, and the when branch
    * below must use the same number.
    */
   public val RESPONSE_NAMES: List<String> = listOf("eDirectory")  

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanByShopQuery.Data {
    var _eDirectory: FloorPlanByShopQuery.EDirectory? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _eDirectory = FloorPlanByShopQuery_ResponseAdapter_EDirectory.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val eDirectory0 = _eDirectory
    // missingField does not return, so eDirectory0 is smart-cast to non-null in the constructor
    // call below.
    if (eDirectory0 == null) missingField(reader, "eDirectory")
    return FloorPlanByShopQuery.Data(
        eDirectory = eDirectory0
    )
  }
  
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FloorPlanByShopQuery.Data) {
    writer.name("eDirectory")
    FloorPlanByShopQuery_ResponseAdapter_EDirectory.obj().toJson(writer = writer, customScalarAdapters = customScalarAdapters, `value` = `value`.eDirectory) 
  }
}
