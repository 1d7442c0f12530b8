/*
 * Parses GqlMemberVerifyPinStatus from its GraphQL string and writes it back as that string.
 * Unlike the sibling enum adapters, there is no static writeValue: toJson writes rawValue
 * directly, so Java callers have only readValue as a static entry point.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlMemberVerifyPinStatus

public object MemberVerifyPinStatusAdapter : Adapter<GqlMemberVerifyPinStatus> {
    // Raw values without a matching constant fall back to UNKNOWN__
    @JvmStatic
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMemberVerifyPinStatus {
        // The `!!` makes a null status throw instead of mapping to UNKNOWN__.
        val rawValue = reader.nextString()!!
        // An exact, case-sensitive match is made against each constant's rawValue.
        return GqlMemberVerifyPinStatus.entries.find { it.rawValue == rawValue }
            ?: GqlMemberVerifyPinStatus.UNKNOWN__
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMemberVerifyPinStatus {
        return readValue(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlMemberVerifyPinStatus) {
        // Writes the same string that readValue matches against, so a known status round-trips
        // unchanged.
        writer.value(value.rawValue)
    }
}
