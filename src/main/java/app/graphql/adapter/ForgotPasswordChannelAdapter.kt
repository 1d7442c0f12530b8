/*
 * Reads and writes the forgot-password channel enum as its raw string in GraphQL JSON, and returns
 * UNKNOWN__ for strings that match no entry.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlForgotPasswordChannel

internal object ForgotPasswordChannelAdapter : Adapter<GqlForgotPasswordChannel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlForgotPasswordChannel {
        // The !! throws a NullPointerException when nextString() returns null, so a null token is
        // not mapped to UNKNOWN__.
        val rawValue = reader.nextString()!!
        // The comparison is exact, so a raw string that differs from every entry even only by
        // letter case yields UNKNOWN__.
        return GqlForgotPasswordChannel.entries.find { it.rawValue == rawValue } ?: GqlForgotPasswordChannel.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: GqlForgotPasswordChannel) {
        writer.value(value.rawValue)
    }
}
