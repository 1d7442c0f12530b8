/*
 * Reads and writes the searchV2 object, which holds the items array of shop entries and the
 * pageInfo object. Each array element goes through the Item adapter inside a buffered obj(true),
 * so Item can rewind over its own object. The list() wrapper turns the array into a Kotlin List.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SearchShopQuery
import com.apollographql.apollo.api.json.JsonWriter

object `SearchShopQuery_ResponseAdapter$SearchV2` : Adapter<SearchShopQuery.SearchV2> {

    val RESPONSE_NAMES = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchShopQuery.SearchV2 {
        var _items: List<SearchShopQuery.Item>? = null
        var _pageInfo: SearchShopQuery.PageInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Item's rewind relies on this buffering, so the true argument must stay.
                0 -> _items = `SearchShopQuery_ResponseAdapter$Item`.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> _pageInfo = `SearchShopQuery_ResponseAdapter$PageInfo`.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both items and pageInfo are required; an empty array still counts as present and gives
        // an empty list.
        return SearchShopQuery.SearchV2(
            _items ?: missingField(reader, "items"),
            _pageInfo ?: missingField(reader, "pageInfo"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchShopQuery.SearchV2) {
        writer.name("items")
        // Writing uses the same obj(true).list() chain, so the output has the shape that fromJson
        // reads.
        `SearchShopQuery_ResponseAdapter$Item`.obj(true).list().toJson(writer, customScalarAdapters, value.items)
        writer.name("pageInfo")
        `SearchShopQuery_ResponseAdapter$PageInfo`.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
