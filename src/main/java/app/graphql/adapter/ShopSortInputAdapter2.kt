/*
 * Serialises GqlShopSortInput as a "direction" then "field" pair, used for the sort array elements
 * in shop search; reading throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlShopSortInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object ShopSortInputAdapter2 : Adapter<GqlShopSortInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GqlShopSortInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlShopSortInput
  ) {
    writer.name("direction")
    OrderingDirectionAdapter.toJson(writer, customScalarAdapters, value.direction)

    writer.name("field")
    // field is written directly as its rawValue string instead of through an adapter, while
    // direction is delegated to OrderingDirectionAdapter.
    writer.value(value.field.rawValue)
  }
}
