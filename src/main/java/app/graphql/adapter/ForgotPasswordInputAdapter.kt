/*
 * Writes the forgot-password link input as a channel field and a token field. The channel enum is
 * written directly as its raw string instead of through its adapter. Reading throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlSendForgotPasswordLinkInput

internal object ForgotPasswordInputAdapter : Adapter<GqlSendForgotPasswordLinkInput> {
    /**
     * This always throws; only serialization of this input is supported.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlSendForgotPasswordLinkInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: GqlSendForgotPasswordLinkInput) {
        writer.name("channel")
        // Writing rawValue directly gives the same output as ForgotPasswordChannelAdapter.toJson.
        writer.value(value.channel.rawValue)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
