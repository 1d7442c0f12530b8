/*
 * Converts the pageInfo object of a shop search to SearchShopQuery.PageInfo and back. Its five
 * fields are read in whatever order the JSON gives them, and each is matched by its index in
 * RESPONSE_NAMES. Four fields are required; totalCount may be null or absent. toJson writes all
 * five names in the list's order.
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SearchShopQuery
import com.apollographql.apollo.api.json.JsonWriter

object `SearchShopQuery_ResponseAdapter$PageInfo` : Adapter<SearchShopQuery.PageInfo> {

    /**
     * The order of this list fixes the selectName indices used in fromJson's when branches, so
     * reordering it means renumbering those branches.
     */
    val RESPONSE_NAMES = listOf("hasNextPage", "hasPreviousPage", "offset", "size", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchShopQuery.PageInfo {
        var _hasNextPage: Boolean? = null
        var _hasPreviousPage: Boolean? = null
        var _offset: Int? = null
        var _size: Int? = null
        var _totalCount: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
                // NullableIntAdapter accepts a JSON null, so totalCount stays null whether the key
                // holds null or is missing.
                4 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: {"hasNextPage":true,"hasPreviousPage":false,"offset":20,"size":10} builds a
        // PageInfo with totalCount null, while dropping "size" makes missingField throw.
        return SearchShopQuery.PageInfo(
            _hasNextPage ?: missingField(reader, "hasNextPage"),
            _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
            _offset ?: missingField(reader, "offset"),
            _size ?: missingField(reader, "size"),
            _totalCount,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchShopQuery.PageInfo) {
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("hasPreviousPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, value.offset)
        writer.name("size")
        IntAdapter.toJson(writer, customScalarAdapters, value.size)
        // totalCount is always written, as a JSON null when the value is null.
        writer.name("totalCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
}
