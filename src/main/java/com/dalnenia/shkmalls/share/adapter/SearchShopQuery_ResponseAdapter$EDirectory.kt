/*
 * Reads and writes the eDirectory object, whose only handled field is exploreShop. The nested
 * value goes through the ExploreShop adapter wrapped by obj(), which opens and closes the JSON
 * object around that adapter's field loop.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SearchShopQuery
import com.apollographql.apollo.api.json.JsonWriter

object `SearchShopQuery_ResponseAdapter$EDirectory` : Adapter<SearchShopQuery.EDirectory> {

    val RESPONSE_NAMES = listOf("exploreShop")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchShopQuery.EDirectory {
        var _exploreShop: SearchShopQuery.ExploreShop? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _exploreShop = `SearchShopQuery_ResponseAdapter$ExploreShop`.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent exploreShop makes missingField throw, so every EDirectory built here has a
        // non-null exploreShop.
        return SearchShopQuery.EDirectory(
            _exploreShop ?: missingField(reader, "exploreShop"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchShopQuery.EDirectory) {
        // The caller's obj() wrapper has already begun the enclosing object, so only the name and
        // the nested value are written here.
        writer.name("exploreShop")
        `SearchShopQuery_ResponseAdapter$ExploreShop`.obj().toJson(writer, customScalarAdapters, value.exploreShop)
    }
}
