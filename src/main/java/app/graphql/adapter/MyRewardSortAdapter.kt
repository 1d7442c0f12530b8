/*
 * Converts the available-reward list sort enum to and from its GraphQL string, with an exact
 * rawValue lookup that returns UNKNOWN__ when no entry matches.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlMyRewardAvailableListSort

object MyRewardSortAdapter : Adapter<GqlMyRewardAvailableListSort> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMyRewardAvailableListSort {
        val rawValue = reader.nextString()!!
        return GqlMyRewardAvailableListSort.entries.find { it.rawValue == rawValue } ?: GqlMyRewardAvailableListSort.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlMyRewardAvailableListSort) {
        // The value is written bare, with no field name; any caller that nests it in an object
        // must write the name first.
        writer.value(value.rawValue)
    }

}
