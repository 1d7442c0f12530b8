/*
 * Reads and writes the top-level data object of the profile query, whose one required field,
 * myProfile, is delegated to the MyProfile adapter. That adapter is wrapped by obj(), which opens
 * and closes the nested JSON object around it. This adapter itself writes only name/value pairs
 * into an object its caller opens.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyProfileQuery
import com.apollographql.apollo.api.json.JsonWriter

object `MyProfileQuery_ResponseAdapter$Data` : Adapter<MyProfileQuery.Data> {
  val RESPONSE_FIELDS: List<String> = listOf(
    "myProfile"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyProfileQuery.Data {
    var myProfile: MyProfileQuery.MyProfile? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> myProfile = `MyProfileQuery_ResponseAdapter$MyProfile`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If myProfile never appeared, missingField throws instead of returning, so Data is never
    // built with a null profile.
    return MyProfileQuery.Data(
      myProfile = myProfile ?: missingField(reader, "myProfile")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyProfileQuery.Data) {
    writer.name("myProfile")
    `MyProfileQuery_ResponseAdapter$MyProfile`.obj().toJson(writer, customScalarAdapters, value.myProfile)
  }
}
