/*
 * Maps the exploreMall object to FloorPlanByMallQuery.ExploreMall and back. It has one required
 * field, detail, whose contents are read and written by the Detail adapter wrapped in obj().
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.FloorPlanByMallQuery
import com.apollographql.apollo.api.json.JsonWriter

object FloorPlanByMallQuery_ResponseAdapter_ExploreMall : Adapter<FloorPlanByMallQuery.ExploreMall> {  // nested object


    val responseNames = listOf("detail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanByMallQuery.ExploreMall {
        var detail: FloorPlanByMallQuery.Detail? = null

        // Only index 0 is handled, so any other result from selectName ends the loop with detail
        // as read so far.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> detail = FloorPlanByMallQuery_ResponseAdapter_Detail.obj()  // obj = nested object
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without detail fails here through missingField rather than producing an
        // ExploreMall with a null detail.
        return FloorPlanByMallQuery.ExploreMall(
            detail = detail
                ?: missingField(reader, "detail"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FloorPlanByMallQuery.ExploreMall
    ) {
        writer.name("detail")
        FloorPlanByMallQuery_ResponseAdapter_Detail.obj()
            .toJson(writer, customScalarAdapters, value.detail)
    }
}
