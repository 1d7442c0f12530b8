/*
 * Converts the bad-debt checkout result between JSON and BadDeptCheckOutV2, reading gracePeriod as
 * a nullable integer and success as a required boolean. fromJson gathers the fields in any order
 * and builds the object only after the loop. toJson writes both names without opening or closing
 * an object, so the caller supplies the surrounding braces.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.BadDebtCheckoutV2Mutation

object BadDebtCheckoutV2Mutation_ResponseAdapter_BadDeptCheckOutV2 : Adapter<BadDebtCheckoutV2Mutation.BadDeptCheckOutV2> {
  /**
   * selectName returns a position in this list, and fromJson maps 0 to gracePeriod and 1 to
   * success, so reordering the list changes which variable each key fills.
   */
  val GRACE_PERIOD_AND_SUCCESS_NAMES: List<String> = listOf(
    "gracePeriod",
    "success"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadDebtCheckoutV2Mutation.BadDeptCheckOutV2 {
    var gracePeriod: Int? = null
    var success: Boolean? = null
    while (true) {
      when (reader.selectName(GRACE_PERIOD_AND_SUCCESS_NAMES)) {
        0 -> gracePeriod = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BadDebtCheckoutV2Mutation.BadDeptCheckOutV2(
      gracePeriod = gracePeriod,
      success = success ?: missingField(reader, "success")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadDebtCheckoutV2Mutation.BadDeptCheckOutV2) {
    writer.name("gracePeriod")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.gracePeriod)

    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
