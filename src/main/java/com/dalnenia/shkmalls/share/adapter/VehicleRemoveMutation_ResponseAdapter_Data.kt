/*
 * Converts VehicleRemoveMutation response data between JSON and VehicleRemoveMutation.Data. Its
 * one required member, "memberProfile", is read and written by the VehicleRemoveMutation
 * MemberProfile adapter wrapped with obj(), which handles the nested object's braces.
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
 * class Data(
 *   val memberProfile: MemberProfile
 * )
 * ```
 */
public object VehicleRemoveMutation_ResponseAdapter_Data :
    Adapter<VehicleRemoveMutation.Data> {
  /**
   * ```
   * class Data(
   *   val memberProfile: MemberProfile
   * )
   * ```
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleRemoveMutation.Data {
    var memberProfile: VehicleRemoveMutation.MemberProfile? = null
    while (true) {
      // Index 0 stands for "memberProfile", and any other selectName result breaks out, ending the
      // read of this object.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> memberProfile = VehicleRemoveMutation_ResponseAdapter_MemberProfile.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without that key, memberProfile stays null and missingField throws, so Data is never built
    // partly filled.
    return VehicleRemoveMutation.Data(
      memberProfile = memberProfile ?: missingField(reader, "memberProfile")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleRemoveMutation.Data,
  ) {
    writer.name("memberProfile")
    VehicleRemoveMutation_ResponseAdapter_MemberProfile.obj().toJson(writer, customScalarAdapters, value.memberProfile)
  }

  public val FIELD_NAMES: List<String> = listOf("memberProfile")
}
