/*
 * Converts VehicleListQuery response data to and from JSON. Its one required member, "myProfile",
 * is delegated to the MyProfile adapter, which in turn reads the vehicle list.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.VehicleListQuery

/**
 * ```
 * class Data(
 *   val myProfile: MyProfile
 * )
 * ```
 */
public object VehicleListQuery_ResponseAdapter_Data : Adapter<VehicleListQuery.Data> {
  /**
   * ```
   * class Data(
   *   val myProfile: MyProfile
   * )
   * ```
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleListQuery.Data {
    var myProfile: VehicleListQuery.MyProfile? = null
    while (true) {
      // Only index 0 ("myProfile") is handled, and the loop exits on any other selectName result.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> myProfile = VehicleListQuery_ResponseAdapter_MyProfile.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing myProfile key arrives here as null, and missingField throws instead of returning
    // Data.
    return VehicleListQuery.Data(
      myProfile = myProfile ?: missingField(reader, "myProfile")
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VehicleListQuery.Data) {
    // Only the name is written here. The braces of the surrounding object come from the caller,
    // while obj() adds the braces of the nested profile.
    writer.name("myProfile")
    VehicleListQuery_ResponseAdapter_MyProfile.obj().toJson(writer, customScalarAdapters, value.myProfile)
  }

  public val FIELD_NAMES: List<String> = listOf("myProfile")
}
