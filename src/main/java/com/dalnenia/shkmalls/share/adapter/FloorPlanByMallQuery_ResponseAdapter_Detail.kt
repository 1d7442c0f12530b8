package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.FloorPlanByMallQuery
import apollo.json.error.MissingFieldErrors
import apollo.json.JsonWriter2

object FloorPlanByMallQuery_ResponseAdapter_Detail : ResponseAdapter<FloorPlanByMallQuery.Detail> {  // nested object



    /**
     * Order fixes the indices selectName returns: id 0, name 1, logoUrl 2, phases 3, matching the
     * branches in fromJson.
     */
    val responseNames = listOf("id", "name", "logoUrl", "phases")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanByMallQuery.Detail {
        var id:      Int?                          = null
        var name:    String?                       = null
        var logoUrl: String?                       = null
        var phases:  List<FloorPlanByMallQuery.Phase>? = null

        // Keys may come in any order; a repeated key overwrites the earlier value, so the last one
        // wins.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id      = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name    = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> logoUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> phases  = Adapters.list(Adapters._obj(FloorPlanByMallQuery_ResponseAdapter_Phase)).fromJson(reader, customScalarAdapters)
                // Adapters.list(...)  = List of the wrapped adapter's type
                // Adapters._obj(FloorPlanByMallQuery_ResponseAdapter_Phase) = Phase adapter
                else -> break
            }
        }

        // All four fields are required: any still null after the loop goes to missingField.
        return FloorPlanByMallQuery.Detail(
            id      = id      ?: MissingFieldErrors.missingField(reader, "id"),
            name    = name    ?: MissingFieldErrors.missingField(reader, "name"),
            logoUrl = logoUrl ?: MissingFieldErrors.missingField(reader, "logoUrl"),
            phases  = phases  ?: MissingFieldErrors.missingField(reader, "phases"),
        )
    }

    /**
     * Names are written in responseNames order, though fromJson accepts them in any order.
     */
    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: FloorPlanByMallQuery.Detail
    ) {
        writer.name("id"); Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("logoUrl"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
        writer.name("phases"); Adapters.list(Adapters._obj(FloorPlanByMallQuery_ResponseAdapter_Phase)).toJson(writer, customScalarAdapters, value.phases)
    }
}
