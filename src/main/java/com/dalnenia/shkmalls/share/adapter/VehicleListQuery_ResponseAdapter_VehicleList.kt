/*
 * Converts one vehicle entry, a plate string and a validation boolean, between JSON and
 * VehicleListQuery.VehicleList. MyProfile's list adapter calls it once for each array element, and
 * the scalar values go through the library's String and Boolean adapters.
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
 * class VehicleList(
 *   val carPlate: String,
 *   val validationStatus: Boolean
 * )
 * ```
 */
public object VehicleListQuery_ResponseAdapter_VehicleList : Adapter<VehicleListQuery.VehicleList> {
  /**
   * ```
   * class VehicleList(
   *   val carPlate: String,
   *   val validationStatus: Boolean
   * )
   * ```
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleListQuery.VehicleList {
    var carPlate: String? = null
    var validationStatus: Boolean? = null
    while (true) {
      // For example, {"validationStatus":false,"carPlate":"AB1"} gives index 1 and then 0, so the
      // key order in the JSON does not matter.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> carPlate = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> validationStatus = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. If either key is missing from an element, missingField throws and
    // reading the whole list fails.
    return VehicleListQuery.VehicleList(
      carPlate = carPlate ?: missingField(reader, "carPlate"),
      validationStatus = validationStatus ?: missingField(reader, "validationStatus")
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VehicleListQuery.VehicleList) {
    // Keys are written in FIELD_NAMES order, with carPlate first.
    writer.name("carPlate")
    StringAdapter.toJson(writer, customScalarAdapters, value.carPlate)

    writer.name("validationStatus")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.validationStatus)
  }

  public val FIELD_NAMES: List<String> = listOf("carPlate", "validationStatus")
}
