/*
 * Handles the exploreShop object, whose one required key, detail, is parsed and written by the
 * Detail adapter.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ShopDetailQuery
import com.apollographql.apollo.api.json.JsonWriter

public object `ShopDetailQuery_ResponseAdapter$ExploreShop`: Adapter<ShopDetailQuery.ExploreShop> {
  public val RESPONSE_FIELDS: List<String> = listOf(
    "detail"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopDetailQuery.ExploreShop {
    var detail: ShopDetailQuery.Detail? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // obj(true) buffers the detail object so the Detail adapter can call rewind() and read the
        // same keys a second time for its fragment. The plain obj() wrapper gives no buffered
        // reader to rewind.
        0 -> detail = `ShopDetailQuery_ResponseAdapter$Detail`.obj(
            true
          ).fromJson(reader, customScalarAdapters) as ShopDetailQuery.Detail?
        else -> break
      }
    }
    if (detail == null) {
      missingField(reader, "detail")
      throw NullPointerException()
    }
    return ShopDetailQuery.ExploreShop(
      detail = detail!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShopDetailQuery.ExploreShop
  ) {
    writer.name("detail")
    // Writing uses the same obj(true) wrapper as reading, so the Detail adapter's own fields and
    // its fragment fields land in one object.
    `ShopDetailQuery_ResponseAdapter$Detail`.obj(true).toJson(writer,
        customScalarAdapters, value.detail
    )
  }
}
