/*
 * Defines a GraphQL mutation that sends a residential id, an email and an optional district id to
 * update a member profile, and models the profile that comes back. Apollo identifies the operation
 * through id, document and name, writes the three inputs with serializeVariables, and parses the
 * reply with adapter into Data. Data nests MemberProfile, UpdateProfileV2 and the optional
 * AffluentInfo, which follow the field names in the query text.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.MyProfileUpdateMemberProfileMutation_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlMemberStatus

/** An Apollo GraphQL mutation that updates the member's profile */
data class MyProfileUpdateMemberProfileMutation(
    val residentialId: String,
    val email: String,
    val districtId: String?
) : Mutation<MyProfileUpdateMemberProfileMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = MyProfileUpdateMemberProfileMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
  ) {
    // Each variable is written as a name followed by its value, using the names the query text
    // declares. withDefaultValues is never read, so all three variables are always written.
    writer.name("residentialId")
    StringAdapter.toJson(writer, customScalarAdapters, residentialId)

    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, email)

    writer.name("districtId")
    // A null districtId is written as an explicit JSON null rather than left out, matching the
    // nullable String variable in the query.
    NullableStringAdapter.toJson(writer, customScalarAdapters, districtId)
  }

  data class Data(
    val memberProfile: MemberProfile
  ) : Mutation.Data

  data class MemberProfile(
    val updateProfileV2: UpdateProfileV2
  )

  data class UpdateProfileV2(
    val affluentInfo: AffluentInfo?,
    val birthdayMonth: Int,
    val birthdayYear: Int,
    val districtId: String?,
    val email: String,
    val firstNameChi: String?,
    val firstNameEn: String,
    val lastNameChi: String?,
    val lastNameEn: String,
    val memberId: String,
    val phoneAreaCode: String,
    val phoneNumber: String,
    val residentialId: String,
    val status: GqlMemberStatus,
    val titleId: Int
  )

  /**
   * AffluentInfo is nullable in UpdateProfileV2, and lastSpendingDateTime is nullable inside it,
   * so callers must handle both being absent.
   */
  data class AffluentInfo(
    val tier: Int,
    val displayTier: Boolean,
    val currentTierStartDatetime: Long,
    val currentTierEndDatetime: Long,
    val membershipExpiryDate: Long,
    val spendingProgressPercent: Int,
    val remainingSpendingTarget: Int,
    val lastSpendingDateTime: Long?
  )

  companion object {
    /**
     * id() returns this value to Apollo as the operation identifier.
     */
    const val OPERATION_ID: String =
        "4abeaa1ab600ae6dfc73d306e5c68312b1e35e032002da2aec5e836c043bc47f"

    /**
     * The ${'$'} templates insert literal dollar signs inside the raw string, so the GraphQL text
     * keeps its $residentialId, $email and $districtId variables.
     */
    const val OPERATION_DOCUMENT: String =
        """mutation MyProfileUpdateMemberProfile(${'$'}residentialId: String!, ${'$'}email: String!, ${'$'}districtId: String) { memberProfile { updateProfileV2(input: { residentialId: ${'$'}residentialId email: ${'$'}email districtId: ${'$'}districtId } ) { affluentInfo { tier displayTier currentTierStartDatetime currentTierEndDatetime membershipExpiryDate spendingProgressPercent remainingSpendingTarget lastSpendingDateTime } birthdayMonth birthdayYear districtId email firstNameChi firstNameEn lastNameChi lastNameEn memberId phoneAreaCode phoneNumber residentialId status titleId } } }"""

    const val OPERATION_NAME: String = "MyProfileUpdateMemberProfile"
  }
}
