/*
 * Writes the second no-checkout-needed parking input as three required JSON fields: carParkId as
 * an integer, and enc and parkingRecordId as strings. The fields go into an object the caller
 * opens and closes. Reading throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.ParkingNotRequiredCheckoutV2Input

internal object ParkingRecordInputAdapter : Adapter<ParkingNotRequiredCheckoutV2Input> {
    /**
     * This always throws; the adapter is write-only.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingNotRequiredCheckoutV2Input = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: ParkingNotRequiredCheckoutV2Input) {
        // All three keys are always written, in this fixed order, and none of them is optional.
        writer.name("carParkId")
        IntAdapter.toJson(writer, customScalarAdapters, value.carParkId)
        writer.name("enc")
        StringAdapter.toJson(writer, customScalarAdapters, value.enc)
        writer.name("parkingRecordId")
        StringAdapter.toJson(writer, customScalarAdapters, value.parkingRecordId)
    }
}
