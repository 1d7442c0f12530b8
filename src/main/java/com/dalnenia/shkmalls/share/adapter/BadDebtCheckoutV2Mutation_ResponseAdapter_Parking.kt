/*
 * Maps the parking object of the bad-debt checkout response, which holds one required
 * badDeptCheckOutV2 field and sits between the Data and BadDeptCheckOutV2 adapters. Like those
 * adapters, it reads and writes only field names and values. The obj() wrapper used by the Data
 * adapter supplies this object's own braces.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.BadDebtCheckoutV2Mutation

object BadDebtCheckoutV2Mutation_ResponseAdapter_Parking : Adapter<BadDebtCheckoutV2Mutation.Parking> {
  val BAD_DEPT_CHECK_OUT_V2_NAMES: List<String> = listOf(
    "badDeptCheckOutV2"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadDebtCheckoutV2Mutation.Parking {
    var badDeptCheckOutV2: BadDebtCheckoutV2Mutation.BadDeptCheckOutV2? = null
    while (true) {
      when (reader.selectName(BAD_DEPT_CHECK_OUT_V2_NAMES)) {
        0 -> badDeptCheckOutV2 = BadDebtCheckoutV2Mutation_ResponseAdapter_BadDeptCheckOutV2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Reaching here with badDeptCheckOutV2 still null means the key never appeared, so
    // missingField fails the parse.
    return BadDebtCheckoutV2Mutation.Parking(
      badDeptCheckOutV2 = badDeptCheckOutV2 ?: missingField(reader, "badDeptCheckOutV2")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadDebtCheckoutV2Mutation.Parking) {
    writer.name("badDeptCheckOutV2")
    BadDebtCheckoutV2Mutation_ResponseAdapter_BadDeptCheckOutV2.obj().toJson(writer, customScalarAdapters, value.badDeptCheckOutV2)
  }
}
