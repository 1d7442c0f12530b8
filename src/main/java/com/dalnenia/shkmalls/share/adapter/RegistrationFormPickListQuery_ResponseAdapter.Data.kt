package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.RegistrationFormPickListQuery
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import apollo.json.error.MissingFieldErrors

/**
 * Root of the response. pickList is its only field and is required.
 */
object Data : ResponseAdapter<RegistrationFormPickListQuery.Data> {
    val dataFieldNames = listOf("pickList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFormPickListQuery.Data {
        var pickList: RegistrationFormPickListQuery.PickList? = null

        // Loops while the selected name is pickList (index 0). Any other result stops reading, and
        // a repeated key keeps the last value.
        while(reader.selectName(dataFieldNames) == 0) {
            pickList = PickList.obj().fromJson(reader, customScalarAdapters)
        }

        if (pickList == null) {
            MissingFieldErrors.missingField(reader, "pickList")
        } else {
            return RegistrationFormPickListQuery.Data(
                pickList = pickList
            )
        }
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: RegistrationFormPickListQuery.Data
    ) {
        writer.name("pickList")
        PickList.obj()
            .toJson(writer, customScalarAdapters, value.pickList)
    }
}
