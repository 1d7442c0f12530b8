/*
 * Reads and writes one linked partner entry, with a required id, name and nested detail object and
 * a nullable linked flag. MyProfile reads a list of these through obj().list(). Each entry hands
 * its detail field to the Detail adapter wrapped in obj(), which handles the nested braces.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyProfileQuery
import com.apollographql.apollo.api.json.JsonWriter

object `MyProfileQuery_ResponseAdapter$LinkedPartner` : Adapter<MyProfileQuery.LinkedPartner> {
  val RESPONSE_FIELDS: List<String> = listOf(
    "id",
    "linked",
    "name",
    "detail"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyProfileQuery.LinkedPartner {
    var id: Int? = null
    var linked: Boolean? = null
    var name: String? = null
    var detail: MyProfileQuery.Detail? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        // linked uses the nullable Boolean adapter, so a JSON null and an absent key both leave it
        // null without failing the read.
        1 -> linked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike affluentInfoV4 in DetailsV3, detail has no nullable() wrapper, and it is required
        // below.
        3 -> detail = `MyProfileQuery_ResponseAdapter$Detail`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each missing required field throws here in argument order (id, then name, then detail),
    // while linked passes through as null.
    return MyProfileQuery.LinkedPartner(
      id = id ?: missingField(reader, "id"),
      linked = linked,
      name = name ?: missingField(reader, "name"),
      detail = detail ?: missingField(reader, "detail")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyProfileQuery.LinkedPartner) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("linked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.linked)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("detail")
    `MyProfileQuery_ResponseAdapter$Detail`.obj().toJson(writer, customScalarAdapters, value.detail)
  }
}
