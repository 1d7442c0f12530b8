/*
 * Maps the eDirectory object to QuabeMexDetailQuery.EDirectory, whose single required field
 * exploreMall is parsed and written by the ExploreMall adapter. The Data adapter calls it for the
 * eDirectory key, so it sits between Data and ExploreMall in the chain.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.QuabeMexDetailQuery

object `QuabeMexDetailQuery_ResponseAdapter$EDirectory`: Adapter<QuabeMexDetailQuery.EDirectory>{
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): QuabeMexDetailQuery.EDirectory {
        var exploreMall: QuabeMexDetailQuery.ExploreMall? = null
        while(true){
            when(reader.selectName(responseNames)){
                0 -> exploreMall = `QuabeMexDetailQuery_ResponseAdapter$ExploreMall`.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws instead of returning. An eDirectory object without exploreMall fails
        // here rather than producing a value with a null field.
        if (exploreMall == null) missingField(reader, "exploreMall")
        return QuabeMexDetailQuery.EDirectory(
            exploreMall = exploreMall
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QuabeMexDetailQuery.EDirectory
    ) {
        writer.name("exploreMall")
        `QuabeMexDetailQuery_ResponseAdapter$ExploreMall`.obj().toJson(writer, customScalarAdapters, value.exploreMall)
    }

    val responseNames: List<String> = listOf("exploreMall",)
}
