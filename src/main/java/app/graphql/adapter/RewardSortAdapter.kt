/*
 * Converts GqlRewardSort to and from its raw string value.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlRewardSort

object RewardSortAdapter: Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Strings that match no rawValue become UNKNOWN__, so reading does not fail on an unlisted
        // value. Only a null from nextString() makes the !! throw.
        return reader.nextString()!!.let {  value ->
            GqlRewardSort.knownValues.find { it.rawValue == value } ?: GqlRewardSort.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val sort = value as GqlRewardSort
        // A value that is not a GqlRewardSort fails this cast with ClassCastException.
        writer.value(sort.rawValue)
    }
}
