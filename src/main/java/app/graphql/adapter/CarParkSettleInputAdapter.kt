/*
 * Writes the car park's manual check-in input as the fields of a GraphQL input object. Reading it
 * back is not supported.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlManualCheckInputV2Input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object CarParkSettleInputAdapter : Adapter<GqlManualCheckInputV2Input> {
    // Input type used in output position
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GqlManualCheckInputV2Input {
        // This adapter only writes, so any attempt to parse this type throws
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GqlManualCheckInputV2Input
    ) {
        // All four fields are required and are written unconditionally in alphabetical key order.
        // Nothing here calls beginObject or endObject, so the caller must open and close the
        // surrounding object, for example through obj().
        writer.name("carParkId")
        IntAdapter.toJson(writer, customScalarAdapters, value.carParkId)
        writer.name("carPlate")
        StringAdapter.toJson(writer, customScalarAdapters, value.carPlate)
        writer.name("cardId")
        IntAdapter.toJson(writer, customScalarAdapters, value.cardId)
        writer.name("settleAmt")
        IntAdapter.toJson(writer, customScalarAdapters, value.settleAmt)
    }
}
