/*
 * Maps the profile object, holding member details, a list of linked partners and a list of
 * vehicles, to and from MyProfileQuery.MyProfile. Each field is delegated: DetailsV3 goes through
 * obj(), and the two lists go through obj().list(), which reads a JSON array and applies the
 * object adapter to each element. All three fields are required, so a missing key throws, while an
 * empty array gives an empty list.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyProfileQuery
import com.apollographql.apollo.api.json.JsonWriter

object `MyProfileQuery_ResponseAdapter$MyProfile` : Adapter<MyProfileQuery.MyProfile> {
  val RESPONSE_FIELDS: List<String> = listOf(
    "detailsV3",
    "linkedPartner",
    "vehicleList"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyProfileQuery.MyProfile {
    var detailsV3: MyProfileQuery.DetailsV3? = null
    var linkedPartner: List<MyProfileQuery.LinkedPartner>? = null
    var vehicleList: List<MyProfileQuery.VehicleList>? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> detailsV3 = `MyProfileQuery_ResponseAdapter$DetailsV3`.obj().fromJson(reader, customScalarAdapters)
        // list() keeps the array elements in order, and each one goes through the LinkedPartner
        // adapter, so an exception from one entry propagates and ends the whole profile read.
        1 -> linkedPartner = `MyProfileQuery_ResponseAdapter$LinkedPartner`.obj().list().fromJson(reader, customScalarAdapters)
        2 -> vehicleList = `MyProfileQuery_ResponseAdapter$VehicleList`.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Arguments are checked in order, so when both lists are missing the error names
    // linkedPartner.
    return MyProfileQuery.MyProfile(
      detailsV3 = detailsV3 ?: missingField(reader, "detailsV3"),
      linkedPartner = linkedPartner ?: missingField(reader, "linkedPartner"),
      vehicleList = vehicleList ?: missingField(reader, "vehicleList")
    )
  }

  /**
   * Fields are written in the order detailsV3, linkedPartner, vehicleList, with each list written
   * as a JSON array.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyProfileQuery.MyProfile) {
    writer.name("detailsV3")
    `MyProfileQuery_ResponseAdapter$DetailsV3`.obj().toJson(writer, customScalarAdapters, value.detailsV3)
    writer.name("linkedPartner")
    `MyProfileQuery_ResponseAdapter$LinkedPartner`.obj().list().toJson(writer, customScalarAdapters, value.linkedPartner)
    writer.name("vehicleList")
    `MyProfileQuery_ResponseAdapter$VehicleList`.obj().list().toJson(writer, customScalarAdapters, value.vehicleList)
  }
}
