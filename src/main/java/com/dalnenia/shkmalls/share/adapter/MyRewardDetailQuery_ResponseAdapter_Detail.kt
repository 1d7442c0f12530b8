/*
 * Reads and writes the innermost detail object of MyRewardDetailQuery: two strings, desc and tnc,
 * plus a type value converted by MyRewardTypeAdapter. The MyReward adapter calls it through obj(),
 * so these methods handle only the fields and never the surrounding braces.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import app.graphql.adapter.MyRewardTypeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dalnenia.shkmalls.share.MyRewardDetailQuery
import com.dalnenia.shkmalls.share.type.MyRewardType

object MyRewardDetailQuery_ResponseAdapter_Detail : Adapter<MyRewardDetailQuery.Detail> {
    /**
     * selectName indexes 0, 1 and 2 map to desc, tnc and type; reordering this list means
     * reordering the when branches too.
     */
    val responseKeys = listOf(
        "desc",
        "tnc",
        "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            MyRewardDetailQuery.Detail {

        var desc: String? = null
        var tnc: String? = null
        var type: MyRewardType? = null

        // The label lets break leave the while loop from inside when. For input with keys tnc,
        // desc, type in that order, the branches fire as 1, 0, 2, and all three locals are still
        // filled.
        loop@ while (true) {
            when (reader.selectName(responseKeys))  {
                0 -> desc = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tnc = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = MyRewardTypeAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // All three keys are required, and each absent key is reported through missingField before
        // Detail is built.
        if (desc == null) {
            missingField(reader, "desc")
        }
        if (tnc == null) {
            missingField(reader, "tnc")
        }
        if (type == null) {
            missingField(reader, "type")
        }

        return MyRewardDetailQuery.Detail(
            desc = desc,
            tnc = tnc,
            type = type
        )
    }

    /**
     * Only names and values are written, always in the order desc, tnc, type; the enclosing braces
     * come from the obj() wrapper in the MyReward adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyRewardDetailQuery.Detail) {
        writer.name("desc")
        StringAdapter.toJson(writer, customScalarAdapters, value.desc)
        writer.name("tnc")
        StringAdapter.toJson(writer, customScalarAdapters, value.tnc)
        writer.name("type")
        MyRewardTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
