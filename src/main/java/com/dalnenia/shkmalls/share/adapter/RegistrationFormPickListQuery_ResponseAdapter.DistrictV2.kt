package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RegistrationFormPickListQuery
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import apollo.json.error.MissingFieldErrors

/**
 * One pick-list entry. It holds two required nested lists, provinces (Province, each holding
 * cities) and regions (Region, each holding District1 items), plus an id and three names.
 */
object DistrictV2 : ResponseAdapter<RegistrationFormPickListQuery.DistrictV2> {
    /**
     * The when below numbers its branches by position here, from provinces at 0 to
     * residentialNameTc at 5.
     */
    val districtV2FieldNames = listOf("provinces", "regions", "residentialId", "residentialNameEn", "residentialNameSc", "residentialNameTc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.DistrictV2 {
        var provinces: List<RegistrationFormPickListQuery.Province>? = null
        var regions: List<RegistrationFormPickListQuery.Region>? = null
        var residentialId: String? = null
        var residentialNameEn: String? = null
        var residentialNameSc: String? = null
        var residentialNameTc: String? = null

        // JSON key order does not matter. Any result outside 0..5 ends reading, and a repeated key
        // overwrites the earlier value.
        while(true) {
            when (reader.selectName(districtV2FieldNames)) {
                0 -> provinces =
                    Province.obj().list()
                        .fromJson(reader, customScalarAdapters)
                1 -> regions =
                    Region.obj().list()
                        .fromJson(reader, customScalarAdapters)
                2 -> residentialId = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> residentialNameEn = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> residentialNameSc = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> residentialNameTc = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Checks run in list order, so a payload missing both provinces and residentialId reports
        // only provinces. Empty lists count as present.
        if (provinces == null) {
            MissingFieldErrors.missingField(reader, "provinces")
        } else if (regions == null) {
            MissingFieldErrors.missingField(reader, "regions")
        } else if (residentialId == null) {
            MissingFieldErrors.missingField(reader, "residentialId")
        } else if (residentialNameEn == null) {
            MissingFieldErrors.missingField(reader, "residentialNameEn")
        } else if (residentialNameSc == null) {
            MissingFieldErrors.missingField(reader, "residentialNameSc")
        } else if (residentialNameTc == null) {
            MissingFieldErrors.missingField(reader, "residentialNameTc")
        } else {
            return RegistrationFormPickListQuery.DistrictV2(
                provinces = provinces,
                regions = regions,
                residentialId = residentialId,
                residentialNameEn = residentialNameEn,
                residentialNameSc = residentialNameSc,
                residentialNameTc = residentialNameTc
            )
        }
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: RegistrationFormPickListQuery.DistrictV2
    ) {
        // Each nested list is written with the same element adapter that fromJson uses to read it.
        writer.name("provinces")
        Province.obj().list()
            .toJson(writer, customScalarAdapters, value.provinces)
        writer.name("regions")
        Region.obj().list()
            .toJson(writer, customScalarAdapters, value.regions)
        writer.name("residentialId")
        StringAdapter.toJson(writer, customScalarAdapters, value.residentialId)
        writer.name("residentialNameEn")
        StringAdapter.toJson(writer, customScalarAdapters, value.residentialNameEn)
        writer.name("residentialNameSc")
        StringAdapter.toJson(writer, customScalarAdapters, value.residentialNameSc)
        writer.name("residentialNameTc")
        StringAdapter.toJson(writer, customScalarAdapters, value.residentialNameTc)
    }
}
