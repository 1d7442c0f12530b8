/*
 * Converts the redeemLocation object of a reward item between JSON and
 * MyRewardAvailableListQuery.RedeemLocation. It reads an Int id and a String name in either order
 * and writes them back as id, then name.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.MyRewardAvailableListQuery

object MyRewardAvailableListQuery_ResponseAdapter_RedeemLocation :
    Adapter<MyRewardAvailableListQuery.RedeemLocation> {
  val RESPONSE_NAMES: List<String> = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyRewardAvailableListQuery.RedeemLocation {
    var id: Int? = null
    var name: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both keys are required; missingField does not return, so a location lacking either key fails
    // the item read. A null redeemLocation itself is handled by the nullable() wrapper in the Item
    // adapter before this adapter is called.
    if (id == null)  missingField(reader, "id")
    if (name == null)  missingField(reader, "name")
    return MyRewardAvailableListQuery.RedeemLocation(
      id = id,
      name = name
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyRewardAvailableListQuery.RedeemLocation,
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
