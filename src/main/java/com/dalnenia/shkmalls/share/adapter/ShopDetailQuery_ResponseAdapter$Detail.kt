/*
 * Reads and writes a shop's detail object, which combines two directly selected keys, __typename
 * and an optional brand, with the fields of GqlShopFragment taken from the same JSON object.
 * fromJson scans once for its own keys, rewinds to the start of the object and lets the fragment
 * adapter read it again. The reader must therefore be buffered, and the ExploreShop adapter
 * provides this by wrapping this adapter in obj(true).
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ShopDetailQuery
import com.dalnenia.shkmalls.share.fragment.`GqlShopFragmentImpl_ResponseAdapter$GqlShopFragment`
import com.apollographql.apollo.api.json.JsonWriter

public object `ShopDetailQuery_ResponseAdapter$Detail`: Adapter<ShopDetailQuery.Detail> {
  public val RESPONSE_FIELDS: List<String> = listOf(
    "__typename",
    "brand"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopDetailQuery.Detail {
    var __typename: String? = null
    var brand: ShopDetailQuery.Brand? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        1 -> brand = `ShopDetailQuery_ResponseAdapter$Brand`.obj(
        ).nullable().fromJson(reader, customScalarAdapters) as ShopDetailQuery.Brand?
        else -> break
      }
    }
    // The fragment fields are read again from the start of the object
    reader.rewind()
    // This runs before the __typename check, so an error inside the fragment surfaces before a
    // missing __typename would.
    val gqlShopFragment = `GqlShopFragmentImpl_ResponseAdapter$GqlShopFragment`.fromJson(reader, customScalarAdapters)
    if (__typename == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
    return ShopDetailQuery.Detail(
      __typename = __typename!!,
      brand = brand,
      gqlShopFragment = gqlShopFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShopDetailQuery.Detail
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("brand")
    `ShopDetailQuery_ResponseAdapter$Brand`.obj(
    ).nullable().toJson(writer, customScalarAdapters, value.brand)
    // The fragment's fields go into the same open object after brand, mirroring the merged read in
    // fromJson.
    `GqlShopFragmentImpl_ResponseAdapter$GqlShopFragment`.toJson(writer, customScalarAdapters, value.gqlShopFragment)
  }
}
