package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RegistrationFormPickListQuery
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import apollo.json.error.MissingFieldErrors

/**
 * Wraps the titles list. The list is required but may be empty.
 */
object Title : ResponseAdapter<RegistrationFormPickListQuery.Title> {
    val titleFieldNames = listOf("titles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.Title {
        var titles: List<RegistrationFormPickListQuery.Title1>? = null

        // Reads only while the selected name is titles (index 0). A repeated key keeps the last
        // list.
        while(reader.selectName(titleFieldNames) == 0) {
            titles =
                Title1.obj().list()
                    .fromJson(reader, customScalarAdapters)
        }

        // missingField never returns, so the return below is the only normal exit.
        if (titles == null) {
            MissingFieldErrors.missingField(reader, "titles")
        } else {
            return RegistrationFormPickListQuery.Title(
                titles = titles
            )
        }
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: RegistrationFormPickListQuery.Title
    ) {
        writer.name("titles")
        Title1.obj().list()
            .toJson(writer, customScalarAdapters, value.titles)
    }
}
