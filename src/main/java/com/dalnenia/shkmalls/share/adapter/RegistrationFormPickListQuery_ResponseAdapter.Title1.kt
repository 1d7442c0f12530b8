package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.RegistrationFormPickListQuery
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import apollo.json.error.MissingFieldErrors

/**
 * One title entry: an integer id and three string names, all required.
 */
object Title1 : ResponseAdapter<RegistrationFormPickListQuery.Title1> {
    val title1FieldNames = listOf("id", "titleEn", "titleSc", "titleTc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.Title1 {
        var id: Int? = null
        var titleEn: String? = null
        var titleSc: String? = null
        var titleTc: String? = null

        while(true) {
            // Index i maps to title1FieldNames[i]. A result outside 0..3 ends the loop, and later
            // duplicates win.
            when (reader.selectName(title1FieldNames)) {
                // id is read with IntAdapter, unlike every other scalar in these adapters, which
                // are strings.
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> titleEn = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> titleSc = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> titleTc = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only the first absent field, in list order, is reported. missingField never returns.
        if (id == null) {
            MissingFieldErrors.missingField(reader, "id")
        } else if (titleEn == null) {
            MissingFieldErrors.missingField(reader, "titleEn")
        } else if (titleSc == null) {
            MissingFieldErrors.missingField(reader, "titleSc")
        } else if (titleTc == null) {
            MissingFieldErrors.missingField(reader, "titleTc")
        } else {
            return RegistrationFormPickListQuery.Title1(
                id = id,
                titleEn = titleEn,
                titleSc = titleSc,
                titleTc = titleTc
            )
        }
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: RegistrationFormPickListQuery.Title1
    ) {
        // Writes bare name/value pairs. Callers add the object braces via obj().
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("titleEn")
        StringAdapter.toJson(writer, customScalarAdapters, value.titleEn)
        writer.name("titleSc")
        StringAdapter.toJson(writer, customScalarAdapters, value.titleSc)
        writer.name("titleTc")
        StringAdapter.toJson(writer, customScalarAdapters, value.titleTc)
    }
}
