/*
 * Maps the top-level data object of ParkingStatusListQuery, which must contain a myProfile object,
 * to ParkingStatusListQuery.Data and back. The profile is handled by the MyProfile adapter wrapped
 * with obj(), so the nested braces are read and written there, while this adapter only walks the
 * keys of the object its caller opened.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.ParkingStatusListQuery

object ParkingStatusListQuery_ResponseAdapter_Data: Adapter<ParkingStatusListQuery.Data> {
  val responseFieldNames = listOf(
    "myProfile"
  )
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingStatusListQuery.Data {
    var _myProfile: ParkingStatusListQuery.MyProfile? = null
    while (true) {
      when (reader.selectName(responseFieldNames)) {
        0 -> _myProfile = ParkingStatusListQuery_ResponseAdapter_MyProfile.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a myProfile key the elvis reaches missingField, which throws, so Data is never built
    // with a missing profile.
    return ParkingStatusListQuery.Data(
      myProfile = with(_myProfile) {
        return@with this
      } ?: missingField(reader, "myProfile")
    )
  }
  
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParkingStatusListQuery.Data) {
    writer.name("myProfile")
    ParkingStatusListQuery_ResponseAdapter_MyProfile.obj().toJson(writer, customScalarAdapters, value.myProfile)
  }
}
