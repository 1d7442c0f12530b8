/*
 * Turns the top-level JSON response of FloorPlanByMallQuery into FloorPlanByMallQuery.Data and
 * back. It reads the single eDirectory field and hands that nested object to the EDirectory
 * adapter wrapped by obj(), which opens and closes the object's braces. The chain continues
 * through ExploreMall, Detail, Phase and Floor.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.FloorPlanByMallQuery
import com.apollographql.apollo.api.json.JsonWriter

object FloorPlanByMallQuery_ResponseAdapter {

    // ── Data ────────────────────────────────────────────────────────────────────
    object Data : Adapter<FloorPlanByMallQuery.Data> {
        /**
         * Index 0 of this list is the when branch for eDirectory below, so the list and the
         * branches must keep the same order.
         */
        val responseNames = listOf(
            "eDirectory",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanByMallQuery.Data {
            var eDirectory: FloorPlanByMallQuery.EDirectory? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> eDirectory = FloorPlanByMallQuery_ResponseAdapter_EDirectory.obj()  // reads the nested object
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the loop ended without seeing eDirectory, missingField throws instead of building
            // Data with a null field.
            return FloorPlanByMallQuery.Data(
                eDirectory = eDirectory
                    ?: missingField(reader, "eDirectory"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FloorPlanByMallQuery.Data) {
            writer.name("eDirectory")
            FloorPlanByMallQuery_ResponseAdapter_EDirectory.obj()
                .toJson(writer, customScalarAdapters, value.eDirectory)
        }
    }
}
