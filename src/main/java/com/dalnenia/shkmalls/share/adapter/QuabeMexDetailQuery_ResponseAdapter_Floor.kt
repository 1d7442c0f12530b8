/*
 * Converts a single floor entry between JSON and QuabeMexDetailQuery.Floor. The Phase adapter
 * applies it to every element of a phase's floors array through obj() and list(). All five fields
 * are required: fromJson gathers them in any key order and throws on the first one missing. toJson
 * writes them back in responseNames order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.QuabeMexDetailQuery

object `QuabeMexDetailQuery_ResponseAdapter$Floor`: Adapter<QuabeMexDetailQuery.Floor>{
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): QuabeMexDetailQuery.Floor {
        var id: Int? = null
        var name: String? = null
        var imageUrl: String? = null
        var isShopCurrent: Boolean? = null
        var isPhaseDefault: Boolean? = null
        // Keys are read until selectName gives an index with no branch. A repeated key overwrites
        // the earlier value.
        while(true){
            when(reader.selectName(responseNames)){
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                // Both flags are read with BooleanAdapter and both are checked below. A floor must
                // therefore carry explicit values for isShopCurrent and isPhaseDefault; nothing
                // here fills in a default.
                3 -> isShopCurrent = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> isPhaseDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in declaration order, so an entry missing both name and imageUrl reports
        // name.
        if (id == null) missingField(reader, "id")
        if (name == null) missingField(reader, "name")
        if (imageUrl == null) missingField(reader, "imageUrl")
        if (isShopCurrent == null) missingField(reader, "isShopCurrent")
        if (isPhaseDefault == null) missingField(reader, "isPhaseDefault")

        return QuabeMexDetailQuery.Floor(
            id = id,
            name = name,
            imageUrl = imageUrl,
            isShopCurrent = isShopCurrent,
            isPhaseDefault = isPhaseDefault
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QuabeMexDetailQuery.Floor
    ) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("imageUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("isShopCurrent")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isShopCurrent)
        writer.name("isPhaseDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPhaseDefault)
    }

    /**
     * Index 3 in fromJson is isShopCurrent and index 4 is isPhaseDefault because of their
     * positions in this list.
     */
    val responseNames: List<String> = listOf("id", "name", "imageUrl", "isShopCurrent", "isPhaseDefault", )

}
