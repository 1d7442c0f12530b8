/*
 * Defines an Apollo GraphQL mutation that sends a member's profile fields and reads back the
 * profile as the server stored it. The client takes the operation's identifier, name and query
 * text from the companion constants, and serializeVariables turns the constructor properties into
 * the variables JSON. When the reply arrives, adapter() decodes it into Data, which holds
 * MemberProfile, then UpdateProfileV2, then an optional AffluentInfo. The instance keeps no
 * mutable state; every request reads the same immutable properties.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.MyProfileUpdateMemberProfileV2Mutation_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlMemberStatus

/**
 * residentialId and email are the only non-null properties, which matches the only two String!
 * variables in OPERATION_DOCUMENT; each other property maps to an optional variable.
 */
data class MyProfileUpdateMemberProfileV2Mutation(
    val residentialId: String,
    val email: String,
    val districtId: String?,
    val birthMonth: Int?,
    val birthYear: Int?,
    val checkedMarketConsent: Boolean?,
    val checkedPics: Boolean?,
    val checkedTnc: Boolean?,
    val firstNameChi: String?,
    val firstNameEn: String?,
    val lastNameChi: String?,
    val lastNameEn: String?,
    val titleId: String?
) : Mutation<MyProfileUpdateMemberProfileV2Mutation.Data> {
    /**
     * The root field is named "data" and typed as the Mutation object, with no selections, so
     * response parsing rests on adapter() and not on this field.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * Returns a fixed constant, so every instance reports the same id whatever its variable
     * values.
     */
    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    /**
     * Delegates to the separate response adapter for Data; obj() wraps it so that it reads the
     * reply as a JSON object.
     */
    override fun adapter(): Adapter<Data> {
        return MyProfileUpdateMemberProfileV2Mutation_ResponseAdapter.Data.obj()
    }

    // Writes every variable, nullable ones included, in declaration order.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Each key must match a $-variable declared in OPERATION_DOCUMENT, or the server will not
        // bind the value; a null property is written as an explicit JSON null, not left out.
        writer.name("residentialId")
        StringAdapter.toJson(writer, customScalarAdapters, residentialId)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, email)
        writer.name("districtId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, districtId)
        writer.name("birthMonth")
        NullableIntAdapter.toJson(writer, customScalarAdapters, birthMonth)
        writer.name("birthYear")
        NullableIntAdapter.toJson(writer, customScalarAdapters, birthYear)
        writer.name("checkedMarketConsent")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, checkedMarketConsent)
        writer.name("checkedPics")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, checkedPics)
        writer.name("checkedTnc")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, checkedTnc)
        writer.name("firstNameChi")
        NullableStringAdapter.toJson(writer, customScalarAdapters, firstNameChi)
        writer.name("firstNameEn")
        NullableStringAdapter.toJson(writer, customScalarAdapters, firstNameEn)
        writer.name("lastNameChi")
        NullableStringAdapter.toJson(writer, customScalarAdapters, lastNameChi)
        writer.name("lastNameEn")
        NullableStringAdapter.toJson(writer, customScalarAdapters, lastNameEn)
        writer.name("titleId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, titleId)
    }

    data class Data(
        val memberProfile: MemberProfile
    ) : Mutation.Data

    data class MemberProfile(
        val updateProfileV2: UpdateProfileV2
    )

    /**
     * Field names and types follow the selection set, not the inputs: birthMonth goes out and
     * birthdayMonth comes back, and titleId is sent as a String but read as an Int.
     */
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
     * Reached only through the nullable affluentInfo field, so callers must handle a profile with
     * no AffluentInfo.
     */
    data class AffluentInfo(
        val tier: Int,
        val displayTier: Boolean
    )

    companion object {
        private const val OPERATION_ID =
            "3351e59d90d6c513c052b3535b746219711e13d933e1ee1a41902f695b6f6d92"

        private const val OPERATION_NAME = "MyProfileUpdateMemberProfileV2"

        /**
         * ${'$'} puts a literal $ into the Kotlin string. The selection set lists the same fields
         * that UpdateProfileV2 declares, so a field added to one must also be added to the other
         * and to the response adapter.
         */
        private val OPERATION_DOCUMENT =
            "mutation MyProfileUpdateMemberProfileV2(${'$'}residentialId: String!, ${'$'}email: String!, ${'$'}districtId: String, ${'$'}birthMonth: Int, ${'$'}birthYear: Int, ${'$'}checkedMarketConsent: Boolean, ${'$'}checkedPics: Boolean, ${'$'}checkedTnc: Boolean, ${'$'}firstNameChi: String, ${'$'}firstNameEn: String, ${'$'}lastNameChi: String, ${'$'}lastNameEn: String, ${'$'}titleId: String) { memberProfile { updateProfileV2(input: { birthMonth: ${'$'}birthMonth birthYear: ${'$'}birthYear checkedMarketConsent: ${'$'}checkedMarketConsent checkedPics: ${'$'}checkedPics checkedTnc: ${'$'}checkedTnc districtId: ${'$'}districtId email: ${'$'}email firstNameChi: ${'$'}firstNameChi firstNameEn: ${'$'}firstNameEn lastNameChi: ${'$'}lastNameChi lastNameEn: ${'$'}lastNameEn residentialId: ${'$'}residentialId titleId: ${'$'}titleId } ) { affluentInfo { tier displayTier } birthdayMonth birthdayYear districtId email firstNameChi firstNameEn lastNameChi lastNameEn memberId phoneAreaCode phoneNumber residentialId status titleId } } }"
    }
}
