/*
 * Converts GqlRewardRedemptionQueueStatus values to and from raw GraphQL strings; parse does the
 * lookup, fromJson forwards to it, and toJson writes rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlRewardRedemptionQueueStatus

object RedemptionQueueStatusAdapter: com.apollographql.apollo.api.Adapter<Any> {
    fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlRewardRedemptionQueueStatus {
        val raw = reader.nextString()!!
        // Matching is by exact rawValue. An unlisted status maps to UNKNOWN__ instead of throwing,
        // while a JSON null fails the !!.
        return GqlRewardRedemptionQueueStatus.entries.firstOrNull { it.rawValue == raw } ?: GqlRewardRedemptionQueueStatus.UNKNOWN__
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return parse(reader, customScalarAdapters)
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Casts, throwing ClassCastException on any other type.
        value as GqlRewardRedemptionQueueStatus
        writer.value(value.rawValue)
    }

}
