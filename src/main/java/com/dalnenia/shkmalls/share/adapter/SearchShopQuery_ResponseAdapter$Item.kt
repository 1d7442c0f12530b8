/*
 * Reads one shop entry in two passes: first its __typename, then the GqlShopFragment adapter's
 * fields after rewinding to the start of the same object. The two results together become a
 * SearchShopQuery.Item. Rewinding needs a buffered reader, which is why SearchV2 wraps this
 * adapter with obj(true).
 */
package com.dalnenia.shkmalls.share.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.SearchShopQuery
import com.dalnenia.shkmalls.share.fragment.`GqlShopFragmentImpl_ResponseAdapter$GqlShopFragment`
import com.apollographql.apollo.api.json.JsonWriter

object `SearchShopQuery_ResponseAdapter$Item` : Adapter<SearchShopQuery.Item> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchShopQuery.Item {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        val gqlShopFragment = `GqlShopFragmentImpl_ResponseAdapter$GqlShopFragment`.fromJson(reader, customScalarAdapters)
        // Only __typename is checked with missingField; the fragment result is used as it is
        // returned.
        return SearchShopQuery.Item(
            _typename ?: missingField(reader, "__typename"),
            gqlShopFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchShopQuery.Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment adapter is called without obj(), so no extra object is opened here around
        // its output, which follows __typename.
        `GqlShopFragmentImpl_ResponseAdapter$GqlShopFragment`.toJson(writer, customScalarAdapters, value.gqlShopFragment)
    }
}
