/*
 * Serializes RefreshAccessTokenInput as a single required refreshToken string field, inside an
 * object the caller has already opened. Reading this type always throws.
 */
package app.graphql.adapter

import app.gql.input.RefreshAccessTokenInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object RefreshTokenInputAdapter : Adapter<RefreshAccessTokenInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshAccessTokenInput {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshAccessTokenInput) {
        writer.name("refreshToken")
        // The value is passed to StringAdapter unchanged, and no check for an empty token happens
        // here.
        StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)

    }
}
