/*
 * Reads and writes the top-level Data of the bad-debt checkout mutation, whose only field is
 * parking. The parking object goes to the Parking adapter wrapped by obj(), which handles that
 * nested object's braces. A response without parking fails the parse through missingField instead
 * of yielding a null.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.BadDebtCheckoutV2Mutation

object BadDebtCheckoutV2Mutation_ResponseAdapter_Data : Adapter<BadDebtCheckoutV2Mutation.Data> {
  val PARKING_NAMES: List<String> = listOf(
    "parking"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadDebtCheckoutV2Mutation.Data {
    var parking: BadDebtCheckoutV2Mutation.Parking? = null
    // For {"parking":{...}}, selectName returns 0 once, and the next index outside the list ends
    // the loop.
    while (true) {
      when (reader.selectName(PARKING_NAMES)) {
        0 -> parking = BadDebtCheckoutV2Mutation_ResponseAdapter_Parking.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BadDebtCheckoutV2Mutation.Data(
      parking = parking ?: missingField(reader, "parking")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadDebtCheckoutV2Mutation.Data) {
    writer.name("parking")
    BadDebtCheckoutV2Mutation_ResponseAdapter_Parking.obj().toJson(writer, customScalarAdapters, value.parking)
  }
}
