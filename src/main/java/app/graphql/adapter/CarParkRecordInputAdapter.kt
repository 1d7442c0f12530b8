package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlManualCheckoutV3Input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object CarParkRecordInputAdapter : Adapter<GqlManualCheckoutV3Input> {
    // Input type used in output position
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GqlManualCheckoutV3Input {
        // Throws because this input type is only ever serialized.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GqlManualCheckoutV3Input
    ) {
        // All five fields are required and written unconditionally, in sorted key order.
        // carParkId, cardId and settleAmt go through IntAdapter; enc and parkingRecordId go
        // through StringAdapter. The caller provides the braces.
        writer.name("carParkId")
        IntAdapter.toJson(writer, customScalarAdapters, value.carParkId)
        writer.name("cardId")
        IntAdapter.toJson(writer, customScalarAdapters, value.cardId)
        writer.name("enc")
        StringAdapter.toJson(writer, customScalarAdapters, value.enc)
        writer.name("parkingRecordId")
        StringAdapter.toJson(writer, customScalarAdapters, value.parkingRecordId)
        writer.name("settleAmt")
        IntAdapter.toJson(writer, customScalarAdapters, value.settleAmt)
    }
}
