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
 * One region with a required list of districts, each decoded by District1, plus an id and three
 * names.
 */
object Region : ResponseAdapter<RegistrationFormPickListQuery.Region> {
    /**
     * districts is at index 0 and the names follow. The branch numbers below depend on this exact
     * order.
     */
    val regionFieldNames = listOf("districts", "regionId", "regionNameEn", "regionNameSc", "regionNameTc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.Region {
        var districts: List<RegistrationFormPickListQuery.District1>? = null
        var regionId: String? = null
        var regionNameEn: String? = null
        var regionNameSc: String? = null
        var regionNameTc: String? = null

        // Keys may appear in any order. A result outside 0..4 ends reading, and a duplicate key
        // overwrites the earlier value.
        while(true) {
            when (reader.selectName(regionFieldNames)) {
                0 -> districts =
                    District1.obj().list()
                        .fromJson(reader, customScalarAdapters)
                1 -> regionId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> regionNameEn = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> regionNameSc = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> regionNameTc = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only the first null field in this order is reported, and missingField does not return. A
        // present but empty districts list passes.
        if (districts == null) {
            MissingFieldErrors.missingField(reader, "districts")
        } else if (regionId == null) {
            MissingFieldErrors.missingField(reader, "regionId")
        } else if (regionNameEn == null) {
            MissingFieldErrors.missingField(reader, "regionNameEn")
        } else if (regionNameSc == null) {
            MissingFieldErrors.missingField(reader, "regionNameSc")
        } else if (regionNameTc == null) {
            MissingFieldErrors.missingField(reader, "regionNameTc")
        } else {
            return RegistrationFormPickListQuery.Region(
                districts = districts,
                regionId = regionId,
                regionNameEn = regionNameEn,
                regionNameSc = regionNameSc,
                regionNameTc = regionNameTc
            )
        }
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: RegistrationFormPickListQuery.Region
    ) {
        // No object is opened here. obj() at the call site supplies the braces around these pairs.
        writer.name("districts")
        District1.obj().list()
            .toJson(writer, customScalarAdapters, value.districts)
        writer.name("regionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.regionId)
        writer.name("regionNameEn")
        StringAdapter.toJson(writer, customScalarAdapters, value.regionNameEn)
        writer.name("regionNameSc")
        StringAdapter.toJson(writer, customScalarAdapters, value.regionNameSc)
        writer.name("regionNameTc")
        StringAdapter.toJson(writer, customScalarAdapters, value.regionNameTc)
    }
}
