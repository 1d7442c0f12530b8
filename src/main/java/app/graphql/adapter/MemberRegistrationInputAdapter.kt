/*
 * Serializes a GqlMemberRegistrationV4Input into object fields in alphabetical key order. Required
 * strings, ints and booleans are always written. The four nullable string fields are emitted only
 * when Optional.Present, and phone is delegated to PhoneNumberInputAdapter as a nested object.
 * Deserialization always throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlMemberRegistrationV4Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

public object MemberRegistrationInputAdapter : Adapter<GqlMemberRegistrationV4Input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMemberRegistrationV4Input {
        // Every call throws, so this adapter can only serialize.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlMemberRegistrationV4Input) {
        // Birth month and year go out as plain ints with no range check here. For example, a month
        // of 13 would be sent unchanged.
        writer.name("birthMonth")
        IntAdapter.toJson(writer, customScalarAdapters, value.birthMonth)
        writer.name("birthYear")
        IntAdapter.toJson(writer, customScalarAdapters, value.birthYear)
        // All three consent flags are always sent, false as well as true, so the server never has
        // to infer a default.
        writer.name("checkedMarketConsent")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.checkedMarketConsent)
        writer.name("checkedPics")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.checkedPics)
        writer.name("checkedTnc")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.checkedTnc)
        // districtId is written only when Present. A Present(null) becomes JSON null through
        // NullableStringAdapter, and Absent omits the key.
        if (value.districtId is Optional.Present) {
            writer.name("districtId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.districtId)
        }
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        // The Chinese first name follows the same Present rule, while the English first name below
        // is always required.
        if (value.firstNameChi is Optional.Present) {
            writer.name("firstNameChi")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.firstNameChi)
        }
        writer.name("firstNameEn")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstNameEn)
        // The optional Chinese last name sits between the required name fields to keep the
        // alphabetical key order.
        if (value.lastNameChi is Optional.Present) {
            writer.name("lastNameChi")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.lastNameChi)
        }
        writer.name("lastNameEn")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastNameEn)
        // memberId is optional and uses the same Present or Absent handling as the other nullable
        // strings.
        if (value.memberId is Optional.Present) {
            writer.name("memberId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.memberId)
        }
        // The password string is written exactly as held in the input, with no transformation in
        // this adapter.
        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, value.password)
        writer.name("phone")
        // obj() makes PhoneNumberInputAdapter's fields appear inside their own nested object under
        // the phone key.
        PhoneNumberInputAdapter.obj().toJson(writer, customScalarAdapters,
                value.phone)
        // The remaining four keys are required strings, written unconditionally.
        writer.name("regSrc")
        StringAdapter.toJson(writer, customScalarAdapters, value.regSrc)
        writer.name("requestId")
        StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
        writer.name("residentialId")
        StringAdapter.toJson(writer, customScalarAdapters, value.residentialId)
        writer.name("titleId")
        StringAdapter.toJson(writer, customScalarAdapters, value.titleId)
    }
}
