/*
 * Serializes a GqlNearestParkingLotInput as the fields of a GraphQL input object; reading is
 * refused because the type only travels as a variable. Each of its three fields is Optional.
 * Absent ones write no key, and present ones write their key and pass the value to a nested
 * adapter. The caller must open and close the surrounding JSON object.
 */
package app.graphql.adapter

import com.dalnenia.shkmalls.share.type.GqlCarParkType
import com.apollographql.apollo.api.*

import app.gql.input.GqlNearestParkingLotInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

object CarParkFilterAdapter: com.apollographql.apollo.api.Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as GqlNearestParkingLotInput
        // Optional.Present(null) still writes the key followed by null through nullable().
        // Optional.Absent skips both name and value, so the server sees the field as omitted
        // rather than null.
        when(val carParkType = value.carParkType) {
            is Optional.Present -> {
                writer.name("carParkType")
                (CarParkTypeAdapter as Adapter<GqlCarParkType>).nullable().present().toJson(writer, customScalarAdapters, carParkType)
            }
            else -> {}
        }
        when(val favouriteMallIds = value.favouriteMallIds) {
            is Optional.Present -> {
                writer.name("favouriteMallIds")
                // list() writes a JSON array of ints, e.g. Present(listOf(3, 7)) gives
                // "favouriteMallIds": [3, 7].
                IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, favouriteMallIds)
            }
            else -> {}
        }
        when(val location = value.location) {
            is Optional.Present -> {
                writer.name("location")
                // obj() wraps the geo-location adapter so its fields are enclosed in their own
                // nested object.
                GeoLocationInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, location)
            }
            else -> {}
        }
    }

}
