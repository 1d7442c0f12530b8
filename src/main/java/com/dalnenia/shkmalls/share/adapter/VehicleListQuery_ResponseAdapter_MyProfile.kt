/*
 * Reads and writes VehicleListQuery.MyProfile, whose one member "vehicleList" is a JSON array of
 * vehicle objects. The VehicleList adapter is wrapped twice: obj() handles each element's braces
 * and list() handles the array around them.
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
 * class MyProfile(
 *   val vehicleList: List<VehicleList>
 * )
 * ```
 */
public object VehicleListQuery_ResponseAdapter_MyProfile : Adapter<VehicleListQuery.MyProfile> {
  /**
   * ```
   * class MyProfile(
   *   val vehicleList: List<VehicleList>
   * )
   * ```
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleListQuery.MyProfile {
    var vehicleList: List<VehicleListQuery.VehicleList>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // An empty array gives an empty list, which is not null and so passes the missing-field
        // check below.
        0 -> vehicleList = VehicleListQuery_ResponseAdapter_VehicleList.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VehicleListQuery.MyProfile(
      vehicleList = vehicleList ?: missingField(reader, "vehicleList")
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VehicleListQuery.MyProfile) {
    writer.name("vehicleList")
    // Elements are written in list order, each as its own object.
    VehicleListQuery_ResponseAdapter_VehicleList.obj().list().toJson(writer, customScalarAdapters, value.vehicleList)
  }

  public val FIELD_NAMES: List<String> = listOf("vehicleList")
}
