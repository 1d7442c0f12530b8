/*
 * Reads and writes one vehicle entry, a required car plate string and a required validation flag,
 * as MyProfileQuery.VehicleList; MyProfile applies it to each element of the vehicle array.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.MyProfileQuery
import com.apollographql.apollo.api.json.JsonWriter

object `MyProfileQuery_ResponseAdapter$VehicleList` : Adapter<MyProfileQuery.VehicleList> {
  val RESPONSE_FIELDS: List<String> = listOf(
    "carPlate",
    "validationStatus"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyProfileQuery.VehicleList {
    var carPlate: String? = null
    var validationStatus: Boolean? = null

    // For {"carPlate":"AB1","validationStatus":true}, selectName returns 0, then 1, then finds no
    // further listed name and the loop ends with both locals set.
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> carPlate = StringAdapter.fromJson(reader, customScalarAdapters)
        // BooleanAdapter expects a non-null boolean, unlike the nullable adapter used for linked
        // in LinkedPartner.
        1 -> validationStatus = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing carPlate throws before validationStatus is checked.
    return MyProfileQuery.VehicleList(
      carPlate = carPlate ?: missingField(reader, "carPlate"),
      validationStatus = validationStatus ?: missingField(reader, "validationStatus")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyProfileQuery.VehicleList) {
    writer.name("carPlate")
    StringAdapter.toJson(writer, customScalarAdapters, value.carPlate)
    writer.name("validationStatus")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.validationStatus)
  }
}
