package app.graphql.adapter

import apollo.adapter.JsonAdapter
import apollo.json.JsonWriter2
import app.gql.input.GqlMemberRegistrationV4Input
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

public object MemberRegistrationInputAdapter : JsonAdapter<GqlMemberRegistrationV4Input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMemberRegistrationV4Input {
        // Reading this input type always throws; it is only serialized.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: GqlMemberRegistrationV4Input) {
        // Keys are emitted in alphabetical order of their names, optional ones included. Each name
        // must be followed by exactly one value before the next name is written.
        writer.name("birthMonth")
        Adapters.b.toJson(writer, customScalarAdapters, value.birthMonth)
        writer.name("birthYear")
        Adapters.b.toJson(writer, customScalarAdapters, value.birthYear)
        writer.name("checkedMarketConsent")
        Adapters.e.toJson(writer, customScalarAdapters, value.checkedMarketConsent)
        writer.name("checkedPics")
        Adapters.e.toJson(writer, customScalarAdapters, value.checkedPics)
        writer.name("checkedTnc")
        Adapters.e.toJson(writer, customScalarAdapters, value.checkedTnc)
        // districtId, firstNameChi, lastNameChi and memberId are sent only when Present. Absent
        // leaves the key out, so the server sees no field rather than a null.
        if (value.districtId is Optional.Present) {
            writer.name("districtId")
            Adapters.d(Adapters.g).toJson(writer, customScalarAdapters,
                    value.districtId)
        }
        writer.name("email")
        Adapters.a.toJson(writer, customScalarAdapters, value.email)
        if (value.firstNameChi is Optional.Present) {
            writer.name("firstNameChi")
            Adapters.d(Adapters.g).toJson(writer, customScalarAdapters,
                    value.firstNameChi)
        }
        writer.name("firstNameEn")
        Adapters.a.toJson(writer, customScalarAdapters, value.firstNameEn)
        if (value.lastNameChi is Optional.Present) {
            writer.name("lastNameChi")
            Adapters.d(Adapters.g).toJson(writer, customScalarAdapters,
                    value.lastNameChi)
        }
        writer.name("lastNameEn")
        Adapters.a.toJson(writer, customScalarAdapters, value.lastNameEn)
        if (value.memberId is Optional.Present) {
            writer.name("memberId")
            Adapters.d(Adapters.g).toJson(writer, customScalarAdapters,
                    value.memberId)
        }
        // The password goes into the request body as given; this adapter does no hashing or
        // masking.
        writer.name("password")
        Adapters.a.toJson(writer, customScalarAdapters, value.password)
        writer.name("phone")
        // phone is a nested object serialized by PhoneNumberInputAdapter.
        Adapters._obj(PhoneNumberInputAdapter).toJson(writer, customScalarAdapters,
                value.phone)
        writer.name("regSrc")
        Adapters.a.toJson(writer, customScalarAdapters, value.regSrc)
        writer.name("requestId")
        Adapters.a.toJson(writer, customScalarAdapters, value.requestId)
        writer.name("residentialId")
        Adapters.a.toJson(writer, customScalarAdapters, value.residentialId)
        writer.name("titleId")
        Adapters.a.toJson(writer, customScalarAdapters, value.titleId)
    }
}
