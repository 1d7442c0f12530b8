/*
 * Converts one shop search result between JSON and SearchSpecificShopQuery.Item, which has an
 * integer id and the strings name and logoImgUrl. Reading fills three nullable locals in whatever
 * key order the input has and then requires all three, and writing emits them in the fixed order
 * id, name, logoImgUrl.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SearchSpecificShopQuery

public object `SearchSpecificShopQuery_ResponseAdapter$Item` :
    Adapter<SearchSpecificShopQuery.Item> {
  public val itemKeys: List<String> = listOf(
        "id",
        "name",
        "logoImgUrl"
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchSpecificShopQuery.Item {
    // The locals start as null so that a missing key can be told apart from a value that was read
    // when the Item is built.
    var _id: Int? = null
    var _name: String? = null
    var _logoImgUrl: String? = null
    while (true) {
      when (reader.selectName(itemKeys)) {
        0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the input has id 7 and a name but no logoImgUrl, missingField throws at logoImgUrl and no
    // Item is returned.
    return SearchSpecificShopQuery.Item(
      id = _id ?: missingField(reader, "id"),
      name = _name ?: missingField(reader, "name"),
      logoImgUrl = _logoImgUrl ?: missingField(reader, "logoImgUrl")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchSpecificShopQuery.Item
  ) {
    writer.name("id")
    // writes the id, then the name of the next field
    IntAdapter.toJson(writer, customScalarAdapters, value.id); writer.name("name")

    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("logoImgUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl)
  }
}
