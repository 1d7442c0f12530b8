/*
 * Reads and writes VehicleRemoveMutation.MemberProfile, whose only member is the boolean
 * "vehicleRemove", using the library's Boolean adapter in both directions.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.VehicleRemoveMutation

/**
 * ```
 * class MemberProfile(
 *   val vehicleRemove: Boolean
 * )
 * ```
 */
public object VehicleRemoveMutation_ResponseAdapter_MemberProfile :
    Adapter<VehicleRemoveMutation.MemberProfile> {
  /**
   * ```
   * class MemberProfile(
   *   val vehicleRemove: Boolean
   * )
   * ```
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleRemoveMutation.MemberProfile {
    var vehicleRemove: Boolean? = null
    while (true) {
      // For {"vehicleRemove":true} this returns 0 once and stores true, and the next call ends the
      // loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> vehicleRemove = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // false is a valid value here; only a missing key leaves null and triggers missingField.
    return VehicleRemoveMutation.MemberProfile(
      vehicleRemove = vehicleRemove ?: missingField(reader, "vehicleRemove")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleRemoveMutation.MemberProfile,
  ) {
    // Only the field is written, and opening and closing the object is left to the caller.
    writer.name("vehicleRemove")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.vehicleRemove)
  }

  public val FIELD_NAMES: List<String> = listOf("vehicleRemove")
}
