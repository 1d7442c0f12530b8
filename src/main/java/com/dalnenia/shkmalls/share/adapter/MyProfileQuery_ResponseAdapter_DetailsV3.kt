/*
 * Converts the member details object of the profile query, fifteen fields, to and from
 * MyProfileQuery.DetailsV3. Reading fills one nullable local per field in a selectName loop and
 * then builds the object. It throws through missingField for any of the eleven required fields
 * that stayed null, while affluentInfoV4, districtId, firstNameChi and lastNameChi may be null.
 * The member status goes through MemberStatusAdapter, and affluentInfoV4 is delegated to its own
 * adapter in buffered, nullable form. Writing emits every field in the order of RESPONSE_FIELDS.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyProfileQuery
import com.dalnenia.shkmalls.share.type.GqlMemberStatus
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.MemberStatusAdapter

object `MyProfileQuery_ResponseAdapter$DetailsV3` : Adapter<MyProfileQuery.DetailsV3> {
  /**
   * Each name's position here is the number selectName returns and the when branches below match
   * on; "status" is at index 13, so inserting a name shifts every later branch.
   */
  val RESPONSE_FIELDS: List<String> = listOf(
    "affluentInfoV4",
    "birthdayMonth",
    "birthdayYear",
    "districtId",
    "email",
    "firstNameChi",
    "firstNameEn",
    "lastNameChi",
    "lastNameEn",
    "memberId",
    "phoneAreaCode",
    "phoneNumber",
    "residentialId",
    "status",
    "titleId"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyProfileQuery.DetailsV3 {
    var affluentInfoV4: MyProfileQuery.AffluentInfoV4? = null
    var birthdayMonth: Int? = null
    var birthdayYear: Int? = null
    var districtId: String? = null
    var email: String? = null
    var firstNameChi: String? = null
    var firstNameEn: String? = null
    var lastNameChi: String? = null
    var lastNameEn: String? = null
    var memberId: String? = null
    var phoneAreaCode: String? = null
    var phoneNumber: String? = null
    var residentialId: String? = null
    var status: GqlMemberStatus? = null
    var titleId: Int? = null

    // Names may arrive in any order; each match stores into its local and loops again, and a name
    // given twice keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // obj(true) buffers the whole object so the AffluentInfoV4 adapter can rewind and read it
        // twice; nullable() turns a JSON null into a null affluentInfoV4 without calling that
        // adapter.
        0 -> affluentInfoV4 = `MyProfileQuery_ResponseAdapter$AffluentInfoV4`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> birthdayMonth = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> birthdayYear = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> districtId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> firstNameChi = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> firstNameEn = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> lastNameChi = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> lastNameEn = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> memberId = StringAdapter.fromJson(reader, customScalarAdapters)
        10 -> phoneAreaCode = StringAdapter.fromJson(reader, customScalarAdapters)
        11 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> residentialId = StringAdapter.fromJson(reader, customScalarAdapters)
        // MemberStatusAdapter is called through readValue rather than fromJson, and the status it
        // yields is treated as required below.
        13 -> status = MemberStatusAdapter.readValue(reader, customScalarAdapters)
        14 -> titleId = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The required checks run in argument order, so the error names the first missing field in
    // that order: if both email and titleId are absent, the failure reports email.
    return MyProfileQuery.DetailsV3(
      affluentInfoV4 = affluentInfoV4,
      birthdayMonth = birthdayMonth ?: missingField(reader, "birthdayMonth"),
      birthdayYear = birthdayYear ?: missingField(reader, "birthdayYear"),
      districtId = districtId,
      email = email ?: missingField(reader, "email"),
      firstNameChi = firstNameChi,
      firstNameEn = firstNameEn ?: missingField(reader, "firstNameEn"),
      lastNameChi = lastNameChi,
      lastNameEn = lastNameEn ?: missingField(reader, "lastNameEn"),
      memberId = memberId ?: missingField(reader, "memberId"),
      phoneAreaCode = phoneAreaCode ?: missingField(reader, "phoneAreaCode"),
      phoneNumber = phoneNumber ?: missingField(reader, "phoneNumber"),
      residentialId = residentialId ?: missingField(reader, "residentialId"),
      status = status ?: missingField(reader, "status"),
      titleId = titleId ?: missingField(reader, "titleId")
    )
  }

  /**
   * Every field is written, nullable ones as JSON null, and affluentInfoV4 goes through the same
   * obj(true).nullable() wrapper used on reading.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyProfileQuery.DetailsV3) {
    writer.name("affluentInfoV4")
    `MyProfileQuery_ResponseAdapter$AffluentInfoV4`.obj(true).nullable().toJson(writer, customScalarAdapters, value.affluentInfoV4)
    writer.name("birthdayMonth")
    IntAdapter.toJson(writer, customScalarAdapters, value.birthdayMonth)
    writer.name("birthdayYear")
    IntAdapter.toJson(writer, customScalarAdapters, value.birthdayYear)
    writer.name("districtId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.districtId)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("firstNameChi")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstNameChi)
    writer.name("firstNameEn")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstNameEn)
    writer.name("lastNameChi")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastNameChi)
    writer.name("lastNameEn")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastNameEn)
    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
    writer.name("phoneAreaCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneAreaCode)
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("residentialId")
    StringAdapter.toJson(writer, customScalarAdapters, value.residentialId)
    writer.name("status")
    MemberStatusAdapter.writeValue(writer, customScalarAdapters, value.status)
    writer.name("titleId")
    IntAdapter.toJson(writer, customScalarAdapters, value.titleId)
  }
}
