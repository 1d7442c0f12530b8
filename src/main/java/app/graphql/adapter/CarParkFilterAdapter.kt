package app.graphql.adapter

import app.gql.input.NearestParkingLotInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

object CarParkFilterAdapter: O.a_2 {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Write-only input type, so reading throws.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Every field is optional, so when all three are absent no keys are written.
     */
    override fun toJson(writer: S.c_2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Any other type throws ClassCastException.
        val value = value as NearestParkingLotInput
        when(val carParkType = value.carParkType) {
            is Optional.Present -> {
                writer.name("carParkType")
                // The car park type goes through CarParkTypeAdapter, which writes its rawValue.
                Adapters.d(Adapters.b(CarParkTypeAdapter)).toJson(writer, customScalarAdapters, carParkType)
            }
            else -> {}
        }
        when(val favouriteMallIds = value.favouriteMallIds) {
            is Optional.Present -> {
                writer.name("favouriteMallIds")
                Adapters.d(Adapters.b(Adapters.a(Adapters.b))).toJson(writer, customScalarAdapters, favouriteMallIds)
            }
            else -> {}
        }
        when(val location = value.location) {
            is Optional.Present -> {
                writer.name("location")
                // The location's fields come from GeoLocationInputAdapter.
                Adapters.d(Adapters.b(Adapters._obj(GeoLocationInputAdapter))).toJson(writer, customScalarAdapters, location)
            }
            else -> {}
        }
    }

}
