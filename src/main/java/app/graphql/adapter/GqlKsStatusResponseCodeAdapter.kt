/*
 * Decodes and encodes GqlKsStatusResponseCode as its raw string, with an UNKNOWN__ fallback for
 * codes the enum does not list.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlKsStatusResponseCode

object GqlKsStatusResponseCodeAdapter : Adapter<GqlKsStatusResponseCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlKsStatusResponseCode {
        // nextString consumes the token; the !! turns a null into a NullPointerException rather
        // than a default.
        val rawValue = reader.nextString()!!
        return GqlKsStatusResponseCode.entries.firstOrNull { it.rawValue == rawValue } ?: GqlKsStatusResponseCode.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlKsStatusResponseCode) {
        writer.value(value.rawValue)
    }
}
