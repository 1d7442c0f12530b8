/*
 * Writes the member push token input as a single required token string field; fromJson throws
 * because the type is never read from a response, and the enclosing object is left to the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlRegisterMemberPushTokenInput

object RegisterMemberPushTokenInputAdapter : Adapter<GqlRegisterMemberPushTokenInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlRegisterMemberPushTokenInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlRegisterMemberPushTokenInput) {
        writer.name("token")
        // There is no null or Optional check, so token is always emitted.
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
