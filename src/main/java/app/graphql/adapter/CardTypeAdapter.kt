package app.graphql.adapter

import app.gql.input.CreateTokenizationSessionV2Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object CardTypeAdapter: O.a_2 {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: S.c_2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as CreateTokenizationSessionV2Input
        writer.name("cardType")
        // The enum's rawValue is written directly. cardType is required, so this key is always
        // present.
        writer.value(value.cardType.rawValue)
    }

}
