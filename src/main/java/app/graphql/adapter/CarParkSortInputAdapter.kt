/*
 * Writes a car park sort input as GraphQL JSON: first direction through OrderingDirectionAdapter,
 * then field as its raw string value. Reading is not supported, so fromJson always throws because
 * the type is input only.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.gql.input.GqlCarParkSortInput
import com.apollographql.apollo.api.json.JsonWriter

object CarParkSortInputAdapter : Adapter<GqlCarParkSortInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCarParkSortInput {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCarParkSortInput) {
        // Each field name is written just before its value, in this fixed order.
        writer.name("direction")
        OrderingDirectionAdapter.writeOrderingDirection(writer, customScalarAdapters, value.direction)
        writer.name("field")
        writer.value(value.field.rawValue)
    }
}
