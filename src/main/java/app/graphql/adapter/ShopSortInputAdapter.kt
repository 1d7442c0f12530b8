/*
 * Writes a shop main category sort input as a direction field and a field field. The direction is
 * passed to another adapter, and the field is written as its raw enum string. Reading throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlShopMainCategorySortInput

internal object ShopSortInputAdapter : Adapter<GqlShopMainCategorySortInput> {
    /**
     * This always throws; only serialization of this input is supported.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlShopMainCategorySortInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: GqlShopMainCategorySortInput) {
        writer.name("direction")
        OrderingDirectionAdapter.writeOrderingDirection(writer, customScalarAdapters, value.direction)
        writer.name("field")
        // Writing the enum's raw string directly produces the same form that
        // ShopMainCategoryFieldAdapter.toJson writes.
        writer.value(value.field.rawValue)
    }
}
