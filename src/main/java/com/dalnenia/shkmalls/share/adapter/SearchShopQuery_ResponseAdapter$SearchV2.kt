package com.dalnenia.shkmalls.share.adapter

import apollo.adapter.ResponseAdapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SearchShopQuery
import apollo.json.error.MissingFieldErrors
import apollo.json.JsonWriter2

object `SearchShopQuery_ResponseAdapter$SearchV2` : ResponseAdapter<SearchShopQuery.SearchV2> {

    /**
     * "items" maps to branch 0 and "pageInfo" to branch 1; they may arrive in either order.
     */
    val RESPONSE_NAMES = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchShopQuery.SearchV2 {
        var _items: List<SearchShopQuery.Item>? = null
        var _pageInfo: SearchShopQuery.PageInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _items = Adapters.a(Adapters.c(`SearchShopQuery_ResponseAdapter$Item`, true)).fromJson(reader, customScalarAdapters)
                1 -> _pageInfo = Adapters._obj(`SearchShopQuery_ResponseAdapter$PageInfo`).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required; each is held in its own variable until the loop ends, so key
        // order in the JSON does not matter.
        return SearchShopQuery.SearchV2(
            _items ?: MissingFieldErrors.missingField(reader, "items"),
            _pageInfo ?: MissingFieldErrors.missingField(reader, "pageInfo"),
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SearchShopQuery.SearchV2) {
        writer.name("items")
        Adapters.a(Adapters.c(`SearchShopQuery_ResponseAdapter$Item`, true)).toJson(writer, customScalarAdapters, value.items)
        writer.name("pageInfo")
        Adapters._obj(`SearchShopQuery_ResponseAdapter$PageInfo`).toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
