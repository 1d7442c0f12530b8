/*
 * Converts the JSON response of the profile-update mutation to and from its Kotlin model classes,
 * one adapter object per nested level: Data holds memberProfile, which holds updateProfileV2,
 * which may hold affluentInfo. On reading, each fromJson walks the keys of its own JSON object and
 * hands nested objects to the next adapter through obj(). When a required key never appears,
 * missingField stops the read. On writing, each toJson emits every field under fixed names in a
 * fixed order, and nested objects again go through obj().
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyProfileUpdateMemberProfileV2Mutation
import com.dalnenia.shkmalls.share.type.GqlMemberStatus
import app.graphql.adapter.MemberStatusAdapter

object MyProfileUpdateMemberProfileV2Mutation_ResponseAdapter {
  /**
   * Top-level adapter. Its fromJson and toJson never open or close the outer JSON object
   * themselves, so the caller must already be inside it.
   */
  object Data : Adapter<MyProfileUpdateMemberProfileV2Mutation.Data> {
    /**
     * The index of each name here is the number that selectName returns, and so the branch taken
     * in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("memberProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfileUpdateMemberProfileV2Mutation.Data {
      var _memberProfile: MyProfileUpdateMemberProfileV2Mutation.MemberProfile? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES. Any result outside
        // the listed branches sends the loop to break, which is how reading ends at the close of
        // the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _memberProfile = MyProfileUpdateMemberProfileV2Mutation_ResponseAdapter.MemberProfile.obj().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      // If "memberProfile" was never read, the variable is still null and missingField ends the
      // read with an error instead of building a Data.
      return MyProfileUpdateMemberProfileV2Mutation.Data(
          memberProfile = _memberProfile ?: missingField(reader, "memberProfile")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyProfileUpdateMemberProfileV2Mutation.Data,
    ) {
      // This writes only the key and its nested object. Emitting the enclosing braces is left to
      // whoever calls this adapter.
      writer.name("memberProfile")
      // obj() wraps the MemberProfile adapter so that its object braces are written around the
      // fields, and read around them in fromJson.
      MyProfileUpdateMemberProfileV2Mutation_ResponseAdapter.MemberProfile.obj().toJson(writer, customScalarAdapters,
          value.memberProfile)
    }
  }

  object MemberProfile : Adapter<MyProfileUpdateMemberProfileV2Mutation.MemberProfile> {
    /**
     * Holds a single key, so selectName can return 0 only for "updateProfileV2".
     */
    val RESPONSE_NAMES: List<String> = listOf("updateProfileV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfileUpdateMemberProfileV2Mutation.MemberProfile {
      var _updateProfileV2: MyProfileUpdateMemberProfileV2Mutation.UpdateProfileV2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated key is read again and replaces the earlier value, since the variable is
          // simply reassigned.
          0 ->
            _updateProfileV2 = MyProfileUpdateMemberProfileV2Mutation_ResponseAdapter.UpdateProfileV2.obj().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      // As in Data, a JSON object that lacks "updateProfileV2" fails here rather than yielding a
      // partial model.
      return MyProfileUpdateMemberProfileV2Mutation.MemberProfile(
          updateProfileV2 = _updateProfileV2 ?: missingField(reader, "updateProfileV2")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyProfileUpdateMemberProfileV2Mutation.MemberProfile,
    ) {
      writer.name("updateProfileV2")
      MyProfileUpdateMemberProfileV2Mutation_ResponseAdapter.UpdateProfileV2.obj().toJson(writer, customScalarAdapters,
          value.updateProfileV2)
    }
  }

  object AffluentInfo : Adapter<MyProfileUpdateMemberProfileV2Mutation.AffluentInfo> {
    /**
     * Index 0 is tier and index 1 is displayTier. For {"displayTier":true,"tier":2}, selectName
     * returns 1 and then 0, giving tier = 2 and displayTier = true whatever the key order.
     */
    val RESPONSE_NAMES: List<String> = listOf("tier", "displayTier")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfileUpdateMemberProfileV2Mutation.AffluentInfo {
      var _tier: Int? = null
      var _displayTier: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tier = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayTier = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. An affluentInfo object with only "tier" fails at displayTier.
      return MyProfileUpdateMemberProfileV2Mutation.AffluentInfo(
          tier = _tier ?: missingField(reader, "tier"),
          displayTier = _displayTier ?: missingField(reader, "displayTier")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyProfileUpdateMemberProfileV2Mutation.AffluentInfo,
    ) {
      // Output order is always tier first and then displayTier, whatever order the input used.
      writer.name("tier")
      IntAdapter.toJson(writer, customScalarAdapters, value.tier)
      writer.name("displayTier")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.displayTier)
    }
  }

  object UpdateProfileV2 : Adapter<MyProfileUpdateMemberProfileV2Mutation.UpdateProfileV2>
      {
    /**
     * The position of each name is tied to the numbered branches in fromJson, so inserting or
     * reordering a name without renumbering those branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "affluentInfo",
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
      "titleId",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfileUpdateMemberProfileV2Mutation.UpdateProfileV2 {
      // Each variable starts as null to mean "not seen yet". The constructor call below decides
      // for each field whether null is acceptable or fatal.
      var _affluentInfo:
          MyProfileUpdateMemberProfileV2Mutation.AffluentInfo? = null
      var _birthdayMonth: Int? = null
      var _birthdayYear: Int? = null
      var _districtId: String? = null
      var _email: String? = null
      var _firstNameChi: String? = null
      var _firstNameEn: String? = null
      var _lastNameChi: String? = null
      var _lastNameEn: String? = null
      var _memberId: String? = null
      var _phoneAreaCode: String? = null
      var _phoneNumber: String? = null
      var _residentialId: String? = null
      var _status: GqlMemberStatus? = null
      var _titleId: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null come back as Kotlin null instead of being read as an
          // object.
          0 ->
            _affluentInfo =
                MyProfileUpdateMemberProfileV2Mutation_ResponseAdapter.AffluentInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _birthdayMonth = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _birthdayYear = IntAdapter.fromJson(reader, customScalarAdapters)
          // districtId, firstNameChi and lastNameChi use NullableStringAdapter and so may be null.
          // The other string fields use StringAdapter.
          3 -> _districtId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _firstNameChi = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _firstNameEn = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _lastNameChi = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _lastNameEn = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _memberId = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _phoneAreaCode = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _residentialId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Status goes through MemberStatusAdapter.readValue rather than one of the Apollo scalar
          // adapters. Its result must be non-null, or the status check below fails.
          13 -> _status = MemberStatusAdapter.readValue(reader, customScalarAdapters)
          14 -> _titleId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // affluentInfo, districtId, firstNameChi and lastNameChi are passed through as they are, so
      // an absent key and a JSON null both end up as null. Every other field calls missingField
      // when it was never set.
      return MyProfileUpdateMemberProfileV2Mutation.UpdateProfileV2(
          affluentInfo = _affluentInfo,
          birthdayMonth = _birthdayMonth ?: missingField(reader, "birthdayMonth"),
          birthdayYear = _birthdayYear ?: missingField(reader, "birthdayYear"),
          districtId = _districtId,
          email = _email ?: missingField(reader, "email"),
          firstNameChi = _firstNameChi,
          firstNameEn = _firstNameEn ?: missingField(reader, "firstNameEn"),
          lastNameChi = _lastNameChi,
          lastNameEn = _lastNameEn ?: missingField(reader, "lastNameEn"),
          memberId = _memberId ?: missingField(reader, "memberId"),
          phoneAreaCode = _phoneAreaCode ?: missingField(reader, "phoneAreaCode"),
          phoneNumber = _phoneNumber ?: missingField(reader, "phoneNumber"),
          residentialId = _residentialId ?: missingField(reader, "residentialId"),
          status = _status ?: missingField(reader, "status"),
          titleId = _titleId ?: missingField(reader, "titleId")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyProfileUpdateMemberProfileV2Mutation.UpdateProfileV2,
    ) {
      // Every field is written, including null ones, so a null affluentInfo comes out as an
      // explicit "affluentInfo": null and the key is not left out.
      writer.name("affluentInfo")
      MyProfileUpdateMemberProfileV2Mutation_ResponseAdapter.AffluentInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.affluentInfo)
      writer.name("birthdayMonth")
      IntAdapter.toJson(writer, customScalarAdapters, value.birthdayMonth)
      writer.name("birthdayYear")
      IntAdapter.toJson(writer, customScalarAdapters, value.birthdayYear)
      writer.name("districtId")
      // Nullable string fields are written through NullableStringAdapter, so their null values
      // come out as JSON nulls.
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
      // Status is written through MemberStatusAdapter.writeValue, the counterpart of the readValue
      // call in fromJson.
      MemberStatusAdapter.writeValue(writer, customScalarAdapters, value.status)
      writer.name("titleId")
      IntAdapter.toJson(writer, customScalarAdapters, value.titleId)
    }
  }
}
