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
 * Holds the districtV2 entries and one title group. Both are required.
 */
object PickList : ResponseAdapter<RegistrationFormPickListQuery.PickList> {
    val pickListFieldNames = listOf("districtV2", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.PickList {
        var districtV2: List<RegistrationFormPickListQuery.DistrictV2>? = null
        var title: RegistrationFormPickListQuery.Title? = null

        while(true) {
            // 0 is districtV2 and 1 is title. Anything else ends reading, and later duplicates
            // overwrite earlier ones.
            when (reader.selectName(pickListFieldNames)) {
                0 -> districtV2 =
                    DistrictV2.obj().list()
                        .fromJson(reader, customScalarAdapters)
                1 -> title = Title.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An empty districtV2 list is accepted. Only an absent one fails, and only the first
        // missing name is reported.
        if (districtV2 == null) {
            MissingFieldErrors.missingField(reader, "districtV2")
        } else if (title == null) {
            MissingFieldErrors.missingField(reader, "title")
        } else {
            return RegistrationFormPickListQuery.PickList(
                districtV2 = districtV2,
                title = title
            )
        }
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: RegistrationFormPickListQuery.PickList
    ) {
        writer.name("districtV2")
        DistrictV2.obj().list()
            .toJson(writer, customScalarAdapters, value.districtV2)
        writer.name("title")
        Title.obj()
            .toJson(writer, customScalarAdapters, value.title)
    }
}
