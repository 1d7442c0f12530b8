/*
 * Maps one floor of a phase to FloorPlanByMallQuery.Floor and back, using the plain Int, String
 * and Boolean adapters for its five scalar fields. This is the deepest level: Phase reaches it
 * through obj().list(), so each array element is read by one fromJson call here. Values are held
 * in nullable locals while names arrive in any order, and the Floor is built only after the loop.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.FloorPlanByMallQuery
import com.apollographql.apollo.api.json.JsonWriter

object FloorPlanByMallQuery_ResponseAdapter_Floor : Adapter<FloorPlanByMallQuery.Floor> {  // innermost nested object

    /**
     * The when below depends on this order: for input starting with "isPhaseDefault" and then
     * "id", selectName gives 4 and then 0, so isPhaseDefault is filled before id.
     */
    val responseNames = listOf("id", "name", "imageUrl", "isShopCurrent", "isPhaseDefault")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanByMallQuery.Floor {
        var id:             Int?     = null
        var name:           String?  = null
        var imageUrl:       String?  = null
        var isShopCurrent:  Boolean? = null
        var isPhaseDefault: Boolean? = null

        // The loop ends on the first result outside 0 to 4.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id             = IntAdapter.fromJson(reader, customScalarAdapters)  // Int
                1 -> name           = StringAdapter.fromJson(reader, customScalarAdapters)  // String
                2 -> imageUrl       = StringAdapter.fromJson(reader, customScalarAdapters)  // String
                3 -> isShopCurrent  = BooleanAdapter.fromJson(reader, customScalarAdapters)  // Boolean
                4 -> isPhaseDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)  // Boolean
                else -> break
            }
        }

        // All five fields are required; if isShopCurrent is absent, for example, missingField
        // throws even when the other four were read.
        return FloorPlanByMallQuery.Floor(
            id             = id             ?: missingField(reader, "id"),
            name           = name           ?: missingField(reader, "name"),
            imageUrl       = imageUrl       ?: missingField(reader, "imageUrl"),
            isShopCurrent  = isShopCurrent  ?: missingField(reader, "isShopCurrent"),
            isPhaseDefault = isPhaseDefault ?: missingField(reader, "isPhaseDefault"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FloorPlanByMallQuery.Floor
    ) {
        // Writes all five name and value pairs in list order, leaving the opening and closing of
        // the floor object to the caller.
        writer.name("id");             IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name");           StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("imageUrl");       StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("isShopCurrent");  BooleanAdapter.toJson(writer, customScalarAdapters, value.isShopCurrent)
        writer.name("isPhaseDefault"); BooleanAdapter.toJson(writer, customScalarAdapters, value.isPhaseDefault)
    }
}
