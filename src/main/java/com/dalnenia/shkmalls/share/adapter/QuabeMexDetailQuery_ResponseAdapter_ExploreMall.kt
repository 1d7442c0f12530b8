/*
 * Converts the exploreMall object, which holds only its required detail, to and from
 * QuabeMexDetailQuery.ExploreMall. The detail's contents are handed to the Detail adapter.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.QuabeMexDetailQuery

object `QuabeMexDetailQuery_ResponseAdapter$ExploreMall`: Adapter<QuabeMexDetailQuery.ExploreMall>{
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): QuabeMexDetailQuery.ExploreMall {
        var detail: QuabeMexDetailQuery.Detail? = null
        while (true){
            when(reader.selectName(responseNames)){
                // obj() lets the Detail adapter read the braces of the nested object, so the loop
                // picks up at the next key of exploreMall itself.
                0 -> detail = `QuabeMexDetailQuery_ResponseAdapter$Detail`.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing detail throws through missingField, so the constructor below only ever
        // receives a non-null detail.
        if (detail == null) {
            missingField(reader, "detail")
        }

        return QuabeMexDetailQuery.ExploreMall(
            detail = detail
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QuabeMexDetailQuery.ExploreMall
    ) {
        writer.name("detail")
        `QuabeMexDetailQuery_ResponseAdapter$Detail`.obj().toJson(writer, customScalarAdapters, value.detail)
    }


    val responseNames: List<String> = listOf("detail", )
}
