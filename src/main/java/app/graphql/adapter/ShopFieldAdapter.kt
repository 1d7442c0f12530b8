/*
 * Converts the shop field enum to and from its raw string in GraphQL JSON, and decodes unknown
 * strings as UNKNOWN__.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlShopField

internal object ShopFieldAdapter : Adapter<GqlShopField> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlShopField {
        // If nextString() returns null, the !! throws a NullPointerException.
        val rawValue = reader.nextString()!!
        // The search finds the first entry whose raw value equals the input exactly, and otherwise
        // returns UNKNOWN__.
        return GqlShopField.entries.find { it.rawValue == rawValue } ?: GqlShopField.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlShopField) {
        writer.value(value.rawValue)
    }
}
