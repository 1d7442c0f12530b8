/*
 * Converts the JSON response of the member-profile update mutation to and from its Kotlin model
 * classes. There is one Adapter object per nested level: Data holds memberProfile, which holds
 * updateProfileV2, which may hold affluentInfo. Each fromJson reads one JSON object by matching
 * field names against its RESPONSE_NAMES list and keeps each value in a local nullable variable.
 * It builds the model after the object ends and throws through missingField for any required field
 * that never arrived. Each toJson writes every field name and then its value in RESPONSE_NAMES
 * order, passing nested objects to the next adapter wrapped by obj(). The adapters hold only
 * constant name lists, so calls do not depend on each other.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.MyProfileUpdateMemberProfileMutation
import com.dalnenia.shkmalls.share.type.GqlMemberStatus
import app.graphql.adapter.MemberStatusAdapter

object MyProfileUpdateMemberProfileMutation_ResponseAdapter {
  object Data : Adapter<MyProfileUpdateMemberProfileMutation.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the single branch
     * 0 in fromJson depends on memberProfile staying first.
     */
    val RESPONSE_NAMES: List<String> = listOf("memberProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfileUpdateMemberProfileMutation.Data {
      // Starts as null so that, once the loop ends, a null value means the field never appeared
      // and missingField can report it.
      var memberProfile: MyProfileUpdateMemberProfileMutation.MemberProfile? = null
      while (true) {
        // Any index without a branch ends the loop, including the value the reader returns when no
        // more names remain. A field seen twice is overwritten, so the last occurrence wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the reader enters the nested JSON object before its
          // fromJson call and leaves it afterwards.
          0 -> memberProfile = MemberProfile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField is used where a non-null value is required and it produces none, so it
      // throws; a response lacking memberProfile fails here instead of producing Data.
      return MyProfileUpdateMemberProfileMutation.Data(
          memberProfile = memberProfile ?: missingField(reader, "memberProfile")
      )
    }

    /**
     * Writes only the name and value pairs; obj() at the caller supplies the surrounding object,
     * and each name must be written before its value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyProfileUpdateMemberProfileMutation.Data
    ) {
      writer.name("memberProfile")
      MemberProfile.obj().toJson(writer, customScalarAdapters, value.memberProfile)
    }
  }

  /**
   * Applies the same pattern one level down: it reads the single updateProfileV2 object and throws
   * if it is absent.
   */
  object MemberProfile : Adapter<MyProfileUpdateMemberProfileMutation.MemberProfile> {
    val RESPONSE_NAMES: List<String> = listOf("updateProfileV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfileUpdateMemberProfileMutation.MemberProfile {
      var updateProfileV2: MyProfileUpdateMemberProfileMutation.UpdateProfileV2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateProfileV2 = UpdateProfileV2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyProfileUpdateMemberProfileMutation.MemberProfile(
          updateProfileV2 = updateProfileV2 ?: missingField(reader, "updateProfileV2")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyProfileUpdateMemberProfileMutation.MemberProfile
    ) {
      writer.name("updateProfileV2")
      UpdateProfileV2.obj().toJson(writer, customScalarAdapters, value.updateProfileV2)
    }
  }

  /**
   * Adapter for the updated profile, the widest level: eleven of its fifteen fields are required
   * and four may be null.
   */
  object UpdateProfileV2 : Adapter<MyProfileUpdateMemberProfileMutation.UpdateProfileV2> {
    /**
     * The when branches in fromJson use these positions, so index 13 is status and 14 is titleId.
     * Inserting a name anywhere but the end would put every later branch out of step.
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
        "titleId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfileUpdateMemberProfileMutation.UpdateProfileV2 {
      // For required fields, null after the loop means the field was absent. For affluentInfo,
      // districtId, firstNameChi and lastNameChi, null is passed straight into the model.
      var affluentInfo: MyProfileUpdateMemberProfileMutation.AffluentInfo? = null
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
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null here give a null affluentInfo without calling the
          // AffluentInfo adapter.
          0 -> affluentInfo =
              AffluentInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          // Required scalars use the non-nullable adapters, unlike districtId, firstNameChi and
          // lastNameChi, which go through NullableStringAdapter.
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
          // status is read through MemberStatusAdapter.readValue rather than an Adapter's
          // fromJson, and the result is a GqlMemberStatus.
          13 -> status = MemberStatusAdapter.readValue(reader, customScalarAdapters)
          14 -> titleId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a response carrying every name except phoneNumber leaves phoneNumber null and
      // throws at its missingField, while one lacking only districtId still builds with districtId
      // null. When several fields are missing, the first one in this argument order is the one
      // reported.
      return MyProfileUpdateMemberProfileMutation.UpdateProfileV2(
          affluentInfo = affluentInfo,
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
     * Writes all fifteen fields in list order, including nullable ones whose value is null, so the
     * output always has every key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyProfileUpdateMemberProfileMutation.UpdateProfileV2
    ) {
      writer.name("affluentInfo")
      AffluentInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.affluentInfo)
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
      // status is written with MemberStatusAdapter.writeValue, which pairs with readValue in
      // fromJson.
      MemberStatusAdapter.writeValue(writer, customScalarAdapters, value.status)
      writer.name("titleId")
      IntAdapter.toJson(writer, customScalarAdapters, value.titleId)
    }
  }

  /**
   * Adapter for the optional nested affluentInfo object; it runs only for non-null values, because
   * UpdateProfileV2 wraps it in nullable().
   */
  object AffluentInfo : Adapter<MyProfileUpdateMemberProfileMutation.AffluentInfo> {
    /**
     * There are eight names; only lastSpendingDateTime at index 7 is optional, and the other seven
     * must be present.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "tier",
        "displayTier",
        "currentTierStartDatetime",
        "currentTierEndDatetime",
        "membershipExpiryDate",
        "spendingProgressPercent",
        "remainingSpendingTarget",
        "lastSpendingDateTime"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfileUpdateMemberProfileMutation.AffluentInfo {
      var tier: Int? = null
      var displayTier: Boolean? = null
      var currentTierStartDatetime: Long? = null
      var currentTierEndDatetime: Long? = null
      var membershipExpiryDate: Long? = null
      var spendingProgressPercent: Int? = null
      var remainingSpendingTarget: Int? = null
      var lastSpendingDateTime: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tier = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTier = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> currentTierStartDatetime = LongAdapter.fromJson(reader, customScalarAdapters)
          3 -> currentTierEndDatetime = LongAdapter.fromJson(reader, customScalarAdapters)
          4 -> membershipExpiryDate = LongAdapter.fromJson(reader, customScalarAdapters)
          5 -> spendingProgressPercent = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> remainingSpendingTarget = IntAdapter.fromJson(reader, customScalarAdapters)
          // Only this field goes through LongAdapter.nullable(), so a JSON null here is accepted;
          // the other Long fields use plain LongAdapter.
          7 -> lastSpendingDateTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // lastSpendingDateTime is passed as it is, so an absent key and an explicit null both give
      // null. Each other field throws through missingField when absent.
      return MyProfileUpdateMemberProfileMutation.AffluentInfo(
          tier = tier ?: missingField(reader, "tier"),
          displayTier = displayTier ?: missingField(reader, "displayTier"),
          currentTierStartDatetime = currentTierStartDatetime
              ?: missingField(reader, "currentTierStartDatetime"),
          currentTierEndDatetime = currentTierEndDatetime
              ?: missingField(reader, "currentTierEndDatetime"),
          membershipExpiryDate = membershipExpiryDate
              ?: missingField(reader, "membershipExpiryDate"),
          spendingProgressPercent = spendingProgressPercent
              ?: missingField(reader, "spendingProgressPercent"),
          remainingSpendingTarget = remainingSpendingTarget
              ?: missingField(reader, "remainingSpendingTarget"),
          lastSpendingDateTime = lastSpendingDateTime
      )
    }

    /**
     * Field order here matches RESPONSE_NAMES, although fromJson matches by name and accepts the
     * keys in any order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyProfileUpdateMemberProfileMutation.AffluentInfo
    ) {
      writer.name("tier")
      IntAdapter.toJson(writer, customScalarAdapters, value.tier)
      writer.name("displayTier")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.displayTier)
      writer.name("currentTierStartDatetime")
      LongAdapter.toJson(writer, customScalarAdapters, value.currentTierStartDatetime)
      writer.name("currentTierEndDatetime")
      LongAdapter.toJson(writer, customScalarAdapters, value.currentTierEndDatetime)
      writer.name("membershipExpiryDate")
      LongAdapter.toJson(writer, customScalarAdapters, value.membershipExpiryDate)
      writer.name("spendingProgressPercent")
      IntAdapter.toJson(writer, customScalarAdapters, value.spendingProgressPercent)
      writer.name("remainingSpendingTarget")
      IntAdapter.toJson(writer, customScalarAdapters, value.remainingSpendingTarget)
      writer.name("lastSpendingDateTime")
      // Writes null for an absent last spending time rather than leaving out the key, so the
      // output has the same keys as when a value is present.
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.lastSpendingDateTime)
    }
  }
}
