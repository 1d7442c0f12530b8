/*
 * Serializes a checkout input that holds only a car plate into GraphQL request JSON, as a single
 * carPlate field.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.ParkingNotRequiredCheckoutInput

internal object CarPlateInputAdapter : Adapter<ParkingNotRequiredCheckoutInput> {
    /**
     * This always throws, so the adapter can only write; any attempt to parse this input from a
     * response fails at once.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingNotRequiredCheckoutInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: ParkingNotRequiredCheckoutInput) {
        // Only a bare name/value pair is written, so the caller must already have an object open
        // on the writer and must close it afterward.
        writer.name("carPlate")
        StringAdapter.toJson(writer, customScalarAdapters, value.carPlate)
    }
}
