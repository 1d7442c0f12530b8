package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.RegistrationFormPickListQuery
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import apollo.json.error.MissingFieldErrors

/**
 * One district inside a City. It has the same fields as District1 but builds
 * RegistrationFormPickListQuery.District. City uses this adapter, and Region uses District1.
 */
object District : ResponseAdapter<RegistrationFormPickListQuery.District> {
    val districtFieldNames = listOf("districtId", "districtNameEn", "districtNameSc", "districtNameTc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.District {
        var districtId: String? = null
        var districtNameEn: String? = null
        var districtNameSc: String? = null
        var districtNameTc: String? = null

        while(true) {
            // Index i maps to districtFieldNames[i]. A result outside 0..3 ends reading, and a
            // repeated key keeps its last value.
            when (reader.selectName(districtFieldNames)) {
                0 -> districtId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> districtNameEn = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> districtNameSc = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> districtNameTc = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField cannot return here, because the function has no other exit. Only the first
        // absent field, in this order, is named.
        if (districtId == null) {
            MissingFieldErrors.missingField(reader, "districtId")
        } else if (districtNameEn == null) {
            MissingFieldErrors.missingField(reader, "districtNameEn")
        } else if (districtNameSc == null) {
            MissingFieldErrors.missingField(reader, "districtNameSc")
        } else if (districtNameTc == null) {
            MissingFieldErrors.missingField(reader, "districtNameTc")
        } else {
            return RegistrationFormPickListQuery.District(
                districtId = districtId,
                districtNameEn = districtNameEn,
                districtNameSc = districtNameSc,
                districtNameTc = districtNameTc
            )
        }
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: RegistrationFormPickListQuery.District
    ) {
        // Names are written in list order without opening an object. The obj() wrapper at the call
        // site adds the braces.
        writer.name("districtId")
        StringAdapter.toJson(writer, customScalarAdapters, value.districtId)
        writer.name("districtNameEn")
        StringAdapter.toJson(writer, customScalarAdapters, value.districtNameEn)
        writer.name("districtNameSc")
        StringAdapter.toJson(writer, customScalarAdapters, value.districtNameSc)
        writer.name("districtNameTc")
        StringAdapter.toJson(writer, customScalarAdapters, value.districtNameTc)
    }
}
