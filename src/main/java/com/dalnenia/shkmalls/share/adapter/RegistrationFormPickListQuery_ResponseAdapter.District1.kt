package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.RegistrationFormPickListQuery
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import apollo.json.error.MissingFieldErrors

/**
 * One district inside a Region. It has the same fields as District, but Region builds
 * RegistrationFormPickListQuery.District1 items with it.
 */
object District1 : ResponseAdapter<RegistrationFormPickListQuery.District1> {
    val district1FieldNames = listOf("districtId", "districtNameEn", "districtNameSc", "districtNameTc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.District1 {
        var districtId: String? = null
        var districtNameEn: String? = null
        var districtNameSc: String? = null
        var districtNameTc: String? = null

        while(true) {
            // Index i maps to district1FieldNames[i]. Anything outside 0..3 stops the loop, and a
            // later duplicate key overwrites an earlier one.
            when (reader.selectName(district1FieldNames)) {
                0 -> districtId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> districtNameEn = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> districtNameSc = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> districtNameTc = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The chain stops at the first null, so a payload lacking both districtId and
        // districtNameTc reports only districtId.
        if (districtId == null) {
            MissingFieldErrors.missingField(reader, "districtId")
        } else if (districtNameEn == null) {
            MissingFieldErrors.missingField(reader, "districtNameEn")
        } else if (districtNameSc == null) {
            MissingFieldErrors.missingField(reader, "districtNameSc")
        } else if (districtNameTc == null) {
            MissingFieldErrors.missingField(reader, "districtNameTc")
        } else {
            return RegistrationFormPickListQuery.District1(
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
        value: RegistrationFormPickListQuery.District1
    ) {
        // Only name/value pairs are emitted here. Any surrounding braces come from an obj()
        // wrapper.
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
