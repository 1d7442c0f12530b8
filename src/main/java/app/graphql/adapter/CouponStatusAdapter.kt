/*
 * Reads and writes GqlCouponStatus enum values as their raw GraphQL strings; parse holds the
 * lookup and fromJson forwards to it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlCouponStatus

object CouponStatusAdapter: com.apollographql.apollo.api.Adapter<Any> {
    fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCouponStatus {
        val raw = reader.nextString()!!
        // Unrecognized strings fall back to UNKNOWN__, so a status the client does not list still
        // parses; a JSON null throws at the !!.
        return GqlCouponStatus.entries.firstOrNull { it.rawValue == raw } ?: GqlCouponStatus.UNKNOWN__
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return parse(reader, customScalarAdapters)
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        // Smart cast: after this line value is typed as GqlCouponStatus, and any other type throws
        // ClassCastException.
        value as GqlCouponStatus
        writer.value(value.rawValue)
    }

}
