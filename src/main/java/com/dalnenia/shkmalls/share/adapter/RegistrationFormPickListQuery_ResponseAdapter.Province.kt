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
 * One province with a required list of cities, each decoded by City, plus an id and three names.
 */
object Province : ResponseAdapter<RegistrationFormPickListQuery.Province> {
    /**
     * cities sits at index 0, ahead of provinceId, so the list and the when branches must be
     * edited together.
     */
    val provinceFieldNames = listOf("cities", "provinceId", "provinceNameEn", "provinceNameSc", "provinceNameTc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.Province {
        var cities: List<RegistrationFormPickListQuery.City>? = null
        var provinceId: String? = null
        var provinceNameEn: String? = null
        var provinceNameSc: String? = null
        var provinceNameTc: String? = null

        // Fields may come in any order. A result outside 0..4 ends the loop, and a key read twice
        // keeps its last value.
        while(true) {
            when (reader.selectName(provinceFieldNames)) {
                0 -> cities =
                    City.obj().list()
                        .fromJson(reader, customScalarAdapters)
                1 -> provinceId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> provinceNameEn = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> provinceNameSc = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> provinceNameTc = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField never returns, so the return below is the only normal exit. An empty cities
        // list is not treated as missing.
        if (cities == null) {
            MissingFieldErrors.missingField(reader, "cities")
        } else if (provinceId == null) {
            MissingFieldErrors.missingField(reader, "provinceId")
        } else if (provinceNameEn == null) {
            MissingFieldErrors.missingField(reader, "provinceNameEn")
        } else if (provinceNameSc == null) {
            MissingFieldErrors.missingField(reader, "provinceNameSc")
        } else if (provinceNameTc == null) {
            MissingFieldErrors.missingField(reader, "provinceNameTc")
        } else {
            return RegistrationFormPickListQuery.Province(
                cities = cities,
                provinceId = provinceId,
                provinceNameEn = provinceNameEn,
                provinceNameSc = provinceNameSc,
                provinceNameTc = provinceNameTc
            )
        }
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: RegistrationFormPickListQuery.Province
    ) {
        // Writes name/value pairs in list order. The enclosing object is opened and closed by
        // obj() at the call site.
        writer.name("cities")
        City.obj().list()
            .toJson(writer, customScalarAdapters, value.cities)
        writer.name("provinceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.provinceId)
        writer.name("provinceNameEn")
        StringAdapter.toJson(writer, customScalarAdapters, value.provinceNameEn)
        writer.name("provinceNameSc")
        StringAdapter.toJson(writer, customScalarAdapters, value.provinceNameSc)
        writer.name("provinceNameTc")
        StringAdapter.toJson(writer, customScalarAdapters, value.provinceNameTc)
    }
}
