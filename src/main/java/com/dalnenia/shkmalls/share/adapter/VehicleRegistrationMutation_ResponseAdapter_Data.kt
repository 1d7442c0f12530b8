/*
 * Converts VehicleRegistrationMutation response data between JSON and
 * VehicleRegistrationMutation.Data, whose only required member, "memberProfile", goes through the
 * MemberProfile adapter. fromJson matches names by their index in FIELD_NAMES and stops on any
 * result other than 0. toJson writes the name and hands the value to the same nested adapter.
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
 * class Data(
 *   val memberProfile: MemberProfile
 * )
 * ```
 */
public object VehicleRegistrationMutation_ResponseAdapter_Data :
    Adapter<VehicleRegistrationMutation.Data> {
  /**
   * ```
   * class Data(
   *   val memberProfile: MemberProfile
   * )
   * ```
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleRegistrationMutation.Data {
    var memberProfile: VehicleRegistrationMutation.MemberProfile? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> memberProfile = VehicleRegistrationMutation_ResponseAdapter_MemberProfile.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // When "memberProfile" was absent, the variable is still null and missingField throws.
    return VehicleRegistrationMutation.Data(
      memberProfile = memberProfile ?: missingField(reader, "memberProfile")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleRegistrationMutation.Data,
  ) {
    // The enclosing object must already be open on the writer, because this writes only the
    // member.
    writer.name("memberProfile")
    VehicleRegistrationMutation_ResponseAdapter_MemberProfile.obj().toJson(writer, customScalarAdapters, value.memberProfile)
  }

  public val FIELD_NAMES: List<String> = listOf("memberProfile")
}
