/*
 * Maps an external access action enum to and from its raw string in GraphQL JSON, and falls back
 * to UNKNOWN__ for any unmatched string.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlExternalAccessAction

internal object ExternalAccessActionAdapter : Adapter<GqlExternalAccessAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlExternalAccessAction {
        // A null result from nextString() makes the !! throw a NullPointerException; the UNKNOWN__
        // fallback does not cover null.
        val rawValue = reader.nextString()!!
        // Each entry is checked in declaration order until its raw value equals the input exactly.
        // If none matches, the result is UNKNOWN__ and no error is raised.
        return GqlExternalAccessAction.entries.find { it.rawValue == rawValue } ?: GqlExternalAccessAction.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlExternalAccessAction) {
        writer.value(value.rawValue)
    }
}
