/*
 * Writes the single cardType field of a GqlCreateTokenizationSessionV2Input as its enum raw
 * string. Reading is rejected, and the enclosing JSON object must be opened by the caller.
 */
package app.graphql.adapter

import app.gql.input.GqlCreateTokenizationSessionV2Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object CardTypeAdapter: com.apollographql.apollo.api.Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as GqlCreateTokenizationSessionV2Input
        writer.name("cardType")
        // Written unconditionally: cardType is not wrapped in Optional, so the key appears on
        // every call.
        writer.value(value.cardType.rawValue)
    }

}
