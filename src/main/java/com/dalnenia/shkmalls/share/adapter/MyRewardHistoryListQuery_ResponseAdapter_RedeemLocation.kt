/*
 * Converts the location a reward is redeemed at, an integer id and a name, between JSON and
 * RedeemLocation. Both keys are required: if either is absent when the object's keys run out,
 * missingField throws. The Item adapter reaches this through obj().nullable(), so a null location
 * never gets here and a present one must carry both fields.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.MyRewardHistoryListQuery
import com.apollographql.apollo.api.json.JsonWriter

object `MyRewardHistoryListQuery_ResponseAdapter$RedeemLocation` :
  Adapter<MyRewardHistoryListQuery.RedeemLocation> {
  val RESPONSE_NAMES: List<String> = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyRewardHistoryListQuery.RedeemLocation {
    var _id: Int? = null
    var _name: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val id = _id ?: missingField(reader, "id")
    val name = _name ?: missingField(reader, "name")
    return MyRewardHistoryListQuery.RedeemLocation(
      id = id,
      name = name
    )
  }

  /**
   * The enclosing braces come from the obj() wrapper, so this writes only the two name-value
   * pairs, id first and name second.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      MyRewardHistoryListQuery.RedeemLocation) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
