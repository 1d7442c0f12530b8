package app.graphql.adapter

import apollo.adapter.ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.gql.input.CarParkSortInput
import json.JsonWriter2

/**
 * Input adapter: reading from a response throws. Writing emits direction and then field.
 */
object CarParkSortInputAdapter : ResponseAdapter<CarParkSortInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarParkSortInput {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CarParkSortInput) {
        writer.name("direction")
        OrderingDirectionAdapter.writeOrderingDirection(writer, customScalarAdapters, value.direction)
        writer.name("field")
        // Sends the enum's rawValue string, not the Kotlin constant name.
        writer.value(value.field.rawValue)
    }
}
