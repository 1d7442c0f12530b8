package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.gql.input.CarParkSearchInput

/**
 * Serialises CarParkSearchInput; both of its fields are optional.
 */
object MallSortInputAdapter : Adapter<CarParkSearchInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarParkSearchInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarParkSearchInput) {
        val mallId = value.mallId
        // Each field is written only when Present, so an all-absent input writes no keys.
        if (mallId is Optional.Present) {
            writer.name("mallId")
            Adapters.d(Adapters.h).toJson(writer, customScalarAdapters, mallId)
        }
        val sort = value.sort
        if (sort is Optional.Present) {
            writer.name("sort")
            // Each sort element is serialised as an object by CarParkSortInputAdapter.
            Adapters.d(Adapters.b(Adapters.a(CarParkSortInputAdapter.obj()))).toJson(writer, customScalarAdapters, sort)
        }
    }
}
