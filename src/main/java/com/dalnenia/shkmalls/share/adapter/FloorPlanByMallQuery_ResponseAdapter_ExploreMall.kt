package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.FloorPlanByMallQuery
import apollo.json.error.MissingFieldErrors
import apollo.json.JsonWriter2

object FloorPlanByMallQuery_ResponseAdapter_ExploreMall : ResponseAdapter<FloorPlanByMallQuery.ExploreMall> {  // nested object


    /**
     * Index 0 here must stay aligned with the single branch in fromJson.
     */
    val responseNames = listOf("detail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanByMallQuery.ExploreMall {
        var detail: FloorPlanByMallQuery.Detail? = null

        // If detail appears more than once, the last value read replaces the earlier one.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> detail = Adapters._obj(FloorPlanByMallQuery_ResponseAdapter_Detail)  // obj = nested object
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response lacking detail reaches missingField rather than producing an ExploreMall.
        return FloorPlanByMallQuery.ExploreMall(
            detail = detail
                ?: MissingFieldErrors.missingField(reader, "detail"),
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: FloorPlanByMallQuery.ExploreMall
    ) {
        writer.name("detail")
        Adapters._obj(FloorPlanByMallQuery_ResponseAdapter_Detail)
            .toJson(writer, customScalarAdapters, value.detail)
    }
}
