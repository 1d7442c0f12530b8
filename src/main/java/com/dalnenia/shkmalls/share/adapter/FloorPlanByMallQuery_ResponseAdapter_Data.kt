package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.FloorPlanByMallQuery
import apollo.json.error.MissingFieldErrors
import apollo.json.JsonWriter2

object FloorPlanByMallQuery_ResponseAdapter {

    // ── Data ────────────────────────────────────────────────────────────────────
    object Data : ResponseAdapter<FloorPlanByMallQuery.Data> {
        /**
         * Each name's position is the index selectName returns; it must match the branch numbers
         * below.
         */
        val responseNames = listOf(
            "eDirectory",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanByMallQuery.Data {
            var eDirectory: FloorPlanByMallQuery.EDirectory? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> eDirectory = Adapters._obj(FloorPlanByMallQuery_ResponseAdapter_EDirectory)  // reads the nested object
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If eDirectory never appeared, it is still null and missingField is called instead of
            // building Data.
            return FloorPlanByMallQuery.Data(
                eDirectory = eDirectory
                    ?: MissingFieldErrors.missingField(reader, "eDirectory"),
            )
        }

        /**
         * No object is opened here; the caller must already have one open.
         */
        override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: FloorPlanByMallQuery.Data) {
            writer.name("eDirectory")
            Adapters._obj(FloorPlanByMallQuery_ResponseAdapter_EDirectory)
                .toJson(writer, customScalarAdapters, value.eDirectory)
        }
    }
}
