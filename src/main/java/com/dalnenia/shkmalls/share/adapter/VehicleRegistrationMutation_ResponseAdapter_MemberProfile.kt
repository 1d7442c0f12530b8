/*
 * Reads and writes VehicleRegistrationMutation.MemberProfile, which holds the single boolean
 * "vehicleRegister". The value passes through the library's Boolean adapter, and the JSON name is
 * matched by its index in FIELD_NAMES.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.VehicleRegistrationMutation

/**
 * ```
 * class MemberProfile(
 *   val vehicleRegister: Boolean
 * )
 * ```
 */
public object VehicleRegistrationMutation_ResponseAdapter_MemberProfile :
    Adapter<VehicleRegistrationMutation.MemberProfile> {
  /**
   * ```
   * class MemberProfile(
   *   val vehicleRegister: Boolean
   * )
   * ```
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleRegistrationMutation.MemberProfile {
    var vehicleRegister: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> vehicleRegister = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A false value is kept as it is. Only a missing key leaves null here and makes missingField
    // throw.
    return VehicleRegistrationMutation.MemberProfile(
      vehicleRegister = vehicleRegister ?: missingField(reader, "vehicleRegister")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleRegistrationMutation.MemberProfile,
  ) {
    writer.name("vehicleRegister")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.vehicleRegister)
  }

  public val FIELD_NAMES: List<String> = listOf("vehicleRegister")
}
