/*
 * Converts a shop's mall, with its id, name and logo URL, between JSON and GqlShopFragment.Mall,
 * and all three fields are required. The shop adapter reaches it through obj(), which opens and
 * closes the mall object, so these methods handle only its keys.
 */
package com.dalnenia.shkmalls.share.fragment

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object `GqlShopFragmentImpl_ResponseAdapter$Mall` : Adapter<GqlShopFragment.Mall> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "name", "logoUrl")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GqlShopFragment.Mall {
    // The local is named mallId, but it holds the JSON key id and fills the Mall's id property.
    var mallId: Int? = null
    var _name: String? = null
    var logoUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mallId = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Checks run in the order id, name, logoUrl, so the first absent key among them is the one
    // that ends the read.
    if (mallId == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }
    if (_name == null) {
      missingField(reader, "name")
      throw NullPointerException()
    }
    if (logoUrl == null) {
      missingField(reader, "logoUrl")
      throw NullPointerException()
    }
    return GqlShopFragment.Mall(
      id = mallId,
      name = _name,
      logoUrl = logoUrl
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlShopFragment.Mall
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("logoUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)

  }
}
