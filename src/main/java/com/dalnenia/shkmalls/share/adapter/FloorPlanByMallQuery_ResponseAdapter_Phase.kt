/*
 * Maps one phase of the mall detail to FloorPlanByMallQuery.Phase and back. It reads id and name
 * through the scalar adapters and reads floors as an array, handing each element to the Floor
 * adapter through obj().list(). Detail reaches this adapter the same way for its phases array.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.FloorPlanByMallQuery
import com.apollographql.apollo.api.json.JsonWriter

object FloorPlanByMallQuery_ResponseAdapter_Phase : Adapter<FloorPlanByMallQuery.Phase> {  // nested object


    /**
     * Index 2 selects floors below, so changing this order means changing the when branches too.
     */
    val responseNames = listOf("id", "name", "floors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanByMallQuery.Phase {
        var id:     Int?                           = null
        var name:   String?                        = null
        var floors: List<FloorPlanByMallQuery.Floor>? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id     = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name   = StringAdapter.fromJson(reader, customScalarAdapters)
                // list() reads the whole array and calls the wrapped Floor adapter once per
                // element, so an array of three floors gives a List of size three.
                2 -> floors = FloorPlanByMallQuery_ResponseAdapter_Floor.obj().list().fromJson(reader, customScalarAdapters)
                // FloorPlanByMallQuery_ResponseAdapter_Floor.obj() = Floor adapter
                // ....list()    = List of the wrapped adapter's type
                else -> break
            }
        }

        // Any of the three fields left null by the loop makes missingField throw, so a Phase is
        // built only when complete.
        return FloorPlanByMallQuery.Phase(
            id     = id     ?: missingField(reader, "id"),
            name   = name   ?: missingField(reader, "name"),
            // floors = List<Floor> = [] as valid, null = missing field
            floors = floors ?: missingField(reader, "floors"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FloorPlanByMallQuery.Phase
    ) {
        writer.name("id");     IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name");   StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // Uses the same obj().list() chain as reading, writing one nested object per Floor in the
        // array.
        writer.name("floors"); FloorPlanByMallQuery_ResponseAdapter_Floor.obj().list().toJson(writer, customScalarAdapters, value.floors)
    }
}
