/*
 * Maps the exploreShop object to SearchShopQuery.ExploreShop and back, carrying only the searchV2
 * field. Its contents go to the SearchV2 adapter, which handles the list of shops and the paging
 * data.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SearchShopQuery
import com.apollographql.apollo.api.json.JsonWriter

object `SearchShopQuery_ResponseAdapter$ExploreShop` : Adapter<SearchShopQuery.ExploreShop> {

    val RESPONSE_NAMES = listOf("searchV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchShopQuery.ExploreShop {
        var _searchV2: SearchShopQuery.SearchV2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // searchV2 is read through obj() without buffering; only the item objects inside
                // it need a buffered reader, and SearchV2 asks for that itself.
                0 -> _searchV2 = `SearchShopQuery_ResponseAdapter$SearchV2`.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response that lacks searchV2 fails here through missingField.
        return SearchShopQuery.ExploreShop(
            _searchV2 ?: missingField(reader, "searchV2"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchShopQuery.ExploreShop) {
        writer.name("searchV2")
        `SearchShopQuery_ResponseAdapter$SearchV2`.obj().toJson(writer, customScalarAdapters, value.searchV2)
    }
}
