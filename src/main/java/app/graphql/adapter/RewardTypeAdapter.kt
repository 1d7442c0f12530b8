/*
 * Converts GqlRewardType to and from its raw string value.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlRewardType

object RewardTypeAdapter: Adapter<Any> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // An unmatched string gives UNKNOWN__ rather than an error. A null from nextString() makes
        // the !! throw.
        return reader.nextString()!!.let {  value ->
            GqlRewardType.knownValues.find { it.rawValue == value } ?: GqlRewardType.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val type = value as GqlRewardType
        // Any value that is not a GqlRewardType fails this cast with ClassCastException.
        writer.value(type.rawValue)
    }
}
