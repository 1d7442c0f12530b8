/*
 * Reads and writes the reward usage type enum as its raw string in GraphQL JSON, and substitutes
 * UNKNOWN__ for unmatched strings.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType

internal object RewardUsageTypeAdapter : Adapter<GqlRewardUsageType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlRewardUsageType {
        // The !! throws a NullPointerException if nextString() yields null.
        val rawValue = reader.nextString()!!
        // Exact raw-string matching is used, so any string not equal to an entry's raw value
        // becomes UNKNOWN__.
        return GqlRewardUsageType.entries.find { it.rawValue == rawValue } ?: GqlRewardUsageType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlRewardUsageType) {
        writer.value(value.rawValue)
    }
}
