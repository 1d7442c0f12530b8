package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.FloorPlanByMallQuery
import apollo.json.error.MissingFieldErrors
import apollo.json.JsonWriter2

object FloorPlanByMallQuery_ResponseAdapter_Phase : ResponseAdapter<FloorPlanByMallQuery.Phase> {  // nested object


    /**
     * id, name, floors map to indices 0, 1, 2; the branches in fromJson rely on this order.
     */
    val responseNames = listOf("id", "name", "floors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanByMallQuery.Phase {
        var id:     Int?                           = null
        var name:   String?                        = null
        var floors: List<FloorPlanByMallQuery.Floor>? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id     = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name   = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Each element of the floors array is read through the Floor adapter, which
                // requires all five of its fields.
                2 -> floors = Adapters.list(Adapters._obj(FloorPlanByMallQuery_ResponseAdapter_Floor)).fromJson(reader, customScalarAdapters)
                // Adapters._obj(FloorPlanByMallQuery_ResponseAdapter_Floor) = Floor adapter
                // Adapters.list(...)    = List of the wrapped adapter's type
                else -> break
            }
        }

        // id and name are required too; an id of 0 or an empty name still passes, since only null
        // triggers missingField.
        return FloorPlanByMallQuery.Phase(
            id     = id     ?: MissingFieldErrors.missingField(reader, "id"),
            name   = name   ?: MissingFieldErrors.missingField(reader, "name"),
            // floors = List<Floor> = [] as valid, null = missing field
            floors = floors ?: MissingFieldErrors.missingField(reader, "floors"),
        )
    }

    /**
     * Fields are written in the same order as responseNames.
     */
    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: FloorPlanByMallQuery.Phase
    ) {
        writer.name("id");     Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name");   Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("floors"); Adapters.list(Adapters._obj(FloorPlanByMallQuery_ResponseAdapter_Floor)).toJson(writer, customScalarAdapters, value.floors)
    }
}
