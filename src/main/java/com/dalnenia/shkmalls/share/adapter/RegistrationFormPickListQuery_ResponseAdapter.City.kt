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
 * Reads and writes one city: an id, three names and a required list of districts, each decoded by
 * District.
 */
object City : ResponseAdapter<RegistrationFormPickListQuery.City> {
    /**
     * The index selectName returns is the position in this list, so reordering it means
     * renumbering the when branches below.
     */
    val cityFieldNames = listOf("cityId", "cityNameEn", "cityNameSc", "cityNameTc", "districts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.City {
        var cityId: String? = null
        var cityNameEn: String? = null
        var cityNameSc: String? = null
        var cityNameTc: String? = null
        var districts: List<RegistrationFormPickListQuery.District>? = null

        // Keys may arrive in any order, and a key seen twice keeps its last value. Any result
        // outside 0..4 ends the loop.
        while(true) {
            when (reader.selectName(cityFieldNames)) {
                0 -> cityId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cityNameEn = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> cityNameSc = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> cityNameTc = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> districts =
                    District.obj().list()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only the first absent field is reported. missingField never returns, since nothing is
        // returned after this chain. An empty districts list passes.
        if (cityId == null) {
            MissingFieldErrors.missingField(reader, "cityId")
        } else if (cityNameEn == null) {
            MissingFieldErrors.missingField(reader, "cityNameEn")
        } else if (cityNameSc == null) {
            MissingFieldErrors.missingField(reader, "cityNameSc")
        } else if (cityNameTc == null) {
            MissingFieldErrors.missingField(reader, "cityNameTc")
        } else if (districts == null) {
            MissingFieldErrors.missingField(reader, "districts")
        } else {
            return RegistrationFormPickListQuery.City(
                cityId = cityId,
                cityNameEn = cityNameEn,
                cityNameSc = cityNameSc,
                cityNameTc = cityNameTc,
                districts = districts
            )
        }
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: RegistrationFormPickListQuery.City
    ) {
        // Writes bare name/value pairs. Callers wrap this adapter with obj(), which adds the
        // braces.
        writer.name("cityId")
        StringAdapter.toJson(writer, customScalarAdapters, value.cityId)
        writer.name("cityNameEn")
        StringAdapter.toJson(writer, customScalarAdapters, value.cityNameEn)
        writer.name("cityNameSc")
        StringAdapter.toJson(writer, customScalarAdapters, value.cityNameSc)
        writer.name("cityNameTc")
        StringAdapter.toJson(writer, customScalarAdapters, value.cityNameTc)
        writer.name("districts")
        District.obj().list()
            .toJson(writer, customScalarAdapters, value.districts)
    }
}
