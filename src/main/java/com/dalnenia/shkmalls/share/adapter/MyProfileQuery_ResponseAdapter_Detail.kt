/*
 * Maps a linked partner's detail object, with a nullable accountBindingLink and a required
 * logoImgUrl, to and from MyProfileQuery.Detail. The LinkedPartner adapter reaches it through
 * obj(), which handles the braces of the object.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.MyProfileQuery
import com.apollographql.apollo.api.json.JsonWriter

object `MyProfileQuery_ResponseAdapter$Detail` : Adapter<MyProfileQuery.Detail> {
  val RESPONSE_FIELDS: List<String> = listOf(
    "accountBindingLink",
    "logoImgUrl"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyProfileQuery.Detail {
    var accountBindingLink: String? = null
    var logoImgUrl: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // NullableStringAdapter lets a JSON null through, so accountBindingLink may stay null
        // either because the value was null or because the key never came.
        0 -> accountBindingLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // StringAdapter is for a non-null string; if logoImgUrl is absent, the local stays null
        // and the check below throws.
        1 -> logoImgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MyProfileQuery.Detail(
      accountBindingLink = accountBindingLink,
      logoImgUrl = logoImgUrl ?: missingField(reader, "logoImgUrl")
    )
  }

  /**
   * Both names are always written, with accountBindingLink written as JSON null when the value is
   * null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyProfileQuery.Detail) {
    writer.name("accountBindingLink")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountBindingLink)
    writer.name("logoImgUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl)
  }
}
