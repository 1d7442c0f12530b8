/*
 * Reads and writes the profile level of ParkingStatusListQuery, whose only field is the required
 * parkingStatus list. The ParkingStatus adapter is wrapped first by obj(), for each element's
 * braces, and then by list(), so the whole JSON array is converted one element at a time in both
 * directions.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ParkingStatusListQuery

object ParkingStatusListQuery_ResponseAdapter_MyProfile: Adapter<ParkingStatusListQuery.MyProfile> {
  val responseFieldNames = listOf(
    "parkingStatus"
  )
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingStatusListQuery.MyProfile {
    var _parkingStatus: List<ParkingStatusListQuery.ParkingStatus>? = null
    while (true) {
      when (reader.selectName(responseFieldNames)) {
        0 -> _parkingStatus = ParkingStatusListQuery_ResponseAdapter_ParkingStatus.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty array yields an empty, non-null list, which passes this check; only an absent key
    // reaches missingField.
    return ParkingStatusListQuery.MyProfile(
      parkingStatus = with(_parkingStatus) {
        return@with this
      } ?: missingField(reader, "parkingStatus")
    )
  }
  
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParkingStatusListQuery.MyProfile) {
    writer.name("parkingStatus")
    ParkingStatusListQuery_ResponseAdapter_ParkingStatus.obj().list().toJson(writer, customScalarAdapters, value.parkingStatus)
  }
}
