/*
 * Maps the top-level response object, whose one required key, eDirectory, is parsed and written
 * through the EDirectory adapter. That adapter is wrapped in obj(), which adds the nested object's
 * braces.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ShopDetailQuery
import com.apollographql.apollo.api.json.JsonWriter

public object `ShopDetailQuery_ResponseAdapter$Data`: Adapter<ShopDetailQuery.Data> {
  public val RESPONSE_FIELDS: List<String> = listOf(
    "eDirectory"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopDetailQuery.Data {
    var eDirectory: ShopDetailQuery.EDirectory? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> eDirectory = `ShopDetailQuery_ResponseAdapter$EDirectory`.obj().fromJson(reader, customScalarAdapters) as ShopDetailQuery.EDirectory
        else -> break
      }
    }
    // If the loop never matched eDirectory, it is reported through missingField instead of
    // producing a Data with a null child.
    if (eDirectory == null) {
      missingField(reader, "eDirectory")
      throw NullPointerException()
    }
    return ShopDetailQuery.Data(
      eDirectory = eDirectory!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShopDetailQuery.Data
  ) {
    // Only the name/value pair is written here; the braces of the Data object itself are left to
    // whoever calls toJson.
    writer.name("eDirectory")
    `ShopDetailQuery_ResponseAdapter$EDirectory`.obj().toJson(writer,
        customScalarAdapters, value.eDirectory
    )
  }
}
