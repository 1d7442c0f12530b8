/*
 * Maps the eDirectory object to FloorPlanByMallQuery.EDirectory and back. Its only field,
 * exploreMall, is passed to the ExploreMall adapter through obj(), which handles the nested
 * object's braces on both read and write.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.FloorPlanByMallQuery
import com.apollographql.apollo.api.json.JsonWriter

object FloorPlanByMallQuery_ResponseAdapter_EDirectory : Adapter<FloorPlanByMallQuery.EDirectory> {  // nested object

    val responseNames = listOf("exploreMall")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanByMallQuery.EDirectory {
        var exploreMall: FloorPlanByMallQuery.ExploreMall? = null

        // The loop stops as soon as selectName gives anything but 0, the only index in
        // responseNames.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> exploreMall = FloorPlanByMallQuery_ResponseAdapter_ExploreMall.obj()  // obj = nested object
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If exploreMall is still null here, the field never appeared and missingField throws.
        return FloorPlanByMallQuery.EDirectory(
            exploreMall = exploreMall
                ?: missingField(reader, "exploreMall"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FloorPlanByMallQuery.EDirectory
    ) {
        writer.name("exploreMall")
        FloorPlanByMallQuery_ResponseAdapter_ExploreMall.obj()
            .toJson(writer, customScalarAdapters, value.exploreMall)
    }
}
