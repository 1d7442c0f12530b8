/*
 * Reads and writes the detail object of one mall: its id, name and logoUrl, and a list of phases
 * whose elements go through the Phase adapter wrapped by obj() and list(). Fields may arrive in
 * any JSON order, because each name is matched to its index and held in a local variable. Detail
 * is built only after the loop ends.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.FloorPlanByMallQuery
import com.apollographql.apollo.api.json.JsonWriter

object FloorPlanByMallQuery_ResponseAdapter_Detail : Adapter<FloorPlanByMallQuery.Detail> {  // nested object



    /**
     * Positions here are the when indexes below: 0 is id, 1 is name, 2 is logoUrl and 3 is phases.
     */
    val responseNames = listOf("id", "name", "logoUrl", "phases")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanByMallQuery.Detail {
        var id:      Int?                          = null
        var name:    String?                       = null
        var logoUrl: String?                       = null
        var phases:  List<FloorPlanByMallQuery.Phase>? = null

        while (true) {
            // Any result other than 0 to 3 ends the loop. A name met twice keeps the last value
            // read.
            when (reader.selectName(responseNames)) {
                0 -> id      = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name    = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> phases  = FloorPlanByMallQuery_ResponseAdapter_Phase.obj().list().fromJson(reader, customScalarAdapters)
                // ....list()  = List of the wrapped adapter's type
                // FloorPlanByMallQuery_ResponseAdapter_Phase.obj() = Phase adapter
                else -> break
            }
        }

        // Every field is required, so an absent one makes missingField throw and no Detail with a
        // gap is returned.
        return FloorPlanByMallQuery.Detail(
            id      = id      ?: missingField(reader, "id"),
            name    = name    ?: missingField(reader, "name"),
            logoUrl = logoUrl ?: missingField(reader, "logoUrl"),
            phases  = phases  ?: missingField(reader, "phases"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FloorPlanByMallQuery.Detail
    ) {
        // Fields are written in responseNames order without the enclosing braces, which the
        // caller's obj() wrapper adds.
        writer.name("id"); IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name"); StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("logoUrl"); StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
        writer.name("phases"); FloorPlanByMallQuery_ResponseAdapter_Phase.obj().list().toJson(writer, customScalarAdapters, value.phases)
    }
}
