/*
 * Emits the car park search input's fields as name-value pairs, and fromJson throws because the
 * type is never read back.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.gql.input.GqlCarParkSearchInput

/**
 * Serialises GqlCarParkSearchInput; both of its fields are optional.
 */
object MallSortInputAdapter : Adapter<GqlCarParkSearchInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCarParkSearchInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCarParkSearchInput) {
        val mallId = value.mallId
        if (mallId is Optional.Present) {
            writer.name("mallId")
            // NullableIntAdapter lets Present(null) write a JSON null, which differs from Absent,
            // where no mallId key appears at all.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, mallId)
        }
        val sort = value.sort
        if (sort is Optional.Present) {
            writer.name("sort")
            // Reading the chain outward: each element is an object that may be null, the list
            // itself may be null, and present() unwraps the Optional; Present(listOf(a, null))
            // writes [{...}, null] and Present(null) writes null.
            CarParkSortInputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, sort)
        }
    }
}
