/*
 * Maps ShopCategory values to and from JSON strings by rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.ShopCategory

internal object ShopCategoryAdapter : Adapter<ShopCategory> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ShopCategory {
        val rawValue = reader.nextString()
        // allValues is searched for an exact, case-sensitive rawValue match. A string the enum
        // does not list returns UNKNOWN__ instead of throwing.
        return ShopCategory.allValues.firstOrNull { it.rawValue == rawValue }
            ?: ShopCategory.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ShopCategory
    ) {
        writer.value(value.rawValue)
    }
}
