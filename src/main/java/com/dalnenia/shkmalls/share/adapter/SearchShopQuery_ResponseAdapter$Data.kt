/*
 * Converts the top-level query result to and from SearchShopQuery.Data by reading or writing its
 * single eDirectory field. The nested object is handed to the EDirectory adapter, which passes it
 * on through ExploreShop and SearchV2.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SearchShopQuery
import com.apollographql.apollo.api.json.JsonWriter

object `SearchShopQuery_ResponseAdapter$Data` : Adapter<SearchShopQuery.Data> {

    val RESPONSE_NAMES = listOf("eDirectory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchShopQuery.Data {
        var _eDirectory: SearchShopQuery.EDirectory? = null
        while (true) {
            // selectName returns 0 for eDirectory, and any other result ends the loop; if the key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _eDirectory = `SearchShopQuery_ResponseAdapter$EDirectory`.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If eDirectory never appeared, missingField throws instead of returning a Data.
        return SearchShopQuery.Data(
            _eDirectory ?: missingField(reader, "eDirectory"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchShopQuery.Data) {
        writer.name("eDirectory")
        `SearchShopQuery_ResponseAdapter$EDirectory`.obj().toJson(writer, customScalarAdapters, value.eDirectory)
    }
}
