/*
 * Maps the shop main category field enum to and from its raw string in GraphQL JSON, and uses
 * UNKNOWN__ for strings that match no entry.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlShopMainCategoryField

internal object ShopMainCategoryFieldAdapter : Adapter<GqlShopMainCategoryField> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlShopMainCategoryField {
        // A null from nextString() makes the !! throw a NullPointerException instead of returning
        // UNKNOWN__.
        val rawValue = reader.nextString()!!
        // The comparison is case-sensitive and exact over every entry; with no match, the result
        // is UNKNOWN__.
        return GqlShopMainCategoryField.entries.find { it.rawValue == rawValue } ?: GqlShopMainCategoryField.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlShopMainCategoryField) {
        writer.value(value.rawValue)
    }
}
