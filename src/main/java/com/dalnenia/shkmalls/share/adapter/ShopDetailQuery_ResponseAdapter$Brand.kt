/*
 * Converts a shop's brand object between JSON and ShopDetailQuery.Brand. fromJson takes keys in
 * any order, dispatching each on its position in RESPONSE_FIELDS, then requires id and name.
 * yearRoundOffer goes to the YearRoundOffer adapter, wrapped so that an absent or JSON-null value
 * stays null. toJson writes the three pairs in a fixed order and leaves the enclosing braces to
 * the obj() wrapper that callers such as the Detail adapter apply.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ShopDetailQuery
import com.apollographql.apollo.api.json.JsonWriter

public object `ShopDetailQuery_ResponseAdapter$Brand`: Adapter<ShopDetailQuery.Brand> {
  /**
   * selectName returns an index into this list, so "name" maps to 1, and the when branches must
   * keep the same numbering.
   */
  public val RESPONSE_FIELDS: List<String> = listOf(
    "id",
    "name",
    "yearRoundOffer"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopDetailQuery.Brand {
    var id: Int? = null
    var name: String? = null
    var yearRoundOffer: ShopDetailQuery.YearRoundOffer? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters) as Int
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters) as String
        2 -> yearRoundOffer = `ShopDetailQuery_ResponseAdapter$YearRoundOffer`.obj(
        ).nullable().fromJson(reader, customScalarAdapters) as ShopDetailQuery.YearRoundOffer?
        else -> break
      }
    }
    // If the id key never appeared, the variable is still null and is reported here through
    // missingField.
    if(id == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }
    if (name == null) {
      missingField(reader, "name")
      throw NullPointerException()
    }
    return ShopDetailQuery.Brand(
      id = id!!,
      name = name!!,
      yearRoundOffer = yearRoundOffer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShopDetailQuery.Brand
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, `value`.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("yearRoundOffer")
    `ShopDetailQuery_ResponseAdapter$YearRoundOffer`.obj().nullable(
    ).toJson(writer, customScalarAdapters, value.yearRoundOffer)
  }
}
