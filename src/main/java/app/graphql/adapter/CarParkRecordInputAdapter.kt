package app.graphql.adapter

import app.gql.input.GqlManualCheckoutV3Input
import apollo.adapter.ResponseAdapter
import apollo.json.JsonWriter2
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object CarParkRecordInputAdapter : ResponseAdapter<GqlManualCheckoutV3Input> {
    // Input type used in output position
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GqlManualCheckoutV3Input {
        // Throws because this input type is only ever serialized.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: GqlManualCheckoutV3Input
    ) {
        // All five fields are required and written unconditionally, in sorted key order.
        // carParkId, cardId and settleAmt go through Adapters.b; enc and parkingRecordId go
        // through Adapters.a. The caller provides the braces.
        writer.name("carParkId")
        Adapters.b.toJson(writer, customScalarAdapters, value.carParkId)
        writer.name("cardId")
        Adapters.b.toJson(writer, customScalarAdapters, value.cardId)
        writer.name("enc")
        Adapters.a.toJson(writer, customScalarAdapters, value.enc)
        writer.name("parkingRecordId")
        Adapters.a.toJson(writer, customScalarAdapters, value.parkingRecordId)
        writer.name("settleAmt")
        Adapters.b.toJson(writer, customScalarAdapters, value.settleAmt)
    }
}
