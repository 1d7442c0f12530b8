/*
 * Reads and writes the root of a QuabeMexDetailQuery response, whose only field is eDirectory.
 * Parsing goes down from here through the EDirectory adapter, then ExploreMall, Detail, each Phase
 * and each Floor. Each nested adapter is wrapped by obj() so that it handles the braces of its own
 * object.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.QuabeMexDetailQuery

object `QuabeMexDetailQuery_ResponseAdapter$Data`: Adapter<QuabeMexDetailQuery.Data>{
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): QuabeMexDetailQuery.Data {
        var eDirectory: QuabeMexDetailQuery.EDirectory? = null
        while(true){
            // selectName gives the position of the current key in responseNames, and any result
            // with no branch ends the loop. Branch 0 must therefore keep matching the first entry
            // of that list.
            when(reader.selectName(responseNames)){
                0 -> eDirectory = `QuabeMexDetailQuery_ResponseAdapter$EDirectory`.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField never returns. A response without eDirectory fails here, and past this
        // check the compiler treats eDirectory as non-null.
        if (eDirectory == null) missingField(reader, "eDirectory")
        return QuabeMexDetailQuery.Data(
            eDirectory = eDirectory
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QuabeMexDetailQuery.Data
    ) {
        writer.name("eDirectory")
        `QuabeMexDetailQuery_ResponseAdapter$EDirectory`.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }

    val responseNames: List<String> = listOf("eDirectory", )
}
