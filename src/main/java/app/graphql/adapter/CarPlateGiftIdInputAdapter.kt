/*
 * Serializes RedeemedHoursByPointInput as two required string fields, carPlate and giftId, into a
 * JSON object the caller has already opened. Parsing is rejected because the type is input only.
 */
package app.graphql.adapter

import app.gql.input.RedeemedHoursByPointInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CarPlateGiftIdInputAdapter : Adapter<RedeemedHoursByPointInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemedHoursByPointInput {
        // Every call throws IllegalStateException, because this type is never read back from a
        // response.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemedHoursByPointInput) {
        writer.name("carPlate")
        StringAdapter.toJson(writer, customScalarAdapters, value.carPlate)

        writer.name("giftId")
        StringAdapter.toJson(writer, customScalarAdapters, value.giftId)

    }
}
