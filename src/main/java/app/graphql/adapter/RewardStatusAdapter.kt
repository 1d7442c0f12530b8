/*
 * Maps GqlRewardStatus to and from raw strings. fromJson returns the result of readStatus, whose
 * typed result lets callers use the enum without casting from Any.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlRewardStatus

object RewardStatusAdapter : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Any {
        return (readStatus(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val status = value as GqlRewardStatus
        writer.value(status.rawValue)
    }

    /**
     * Compares the read string against each rawValue in knownValues. No match gives UNKNOWN__, and
     * a null from nextString() makes the !! throw.
     */
    fun readStatus(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlRewardStatus {
        return reader.nextString()!!.let { value ->
            GqlRewardStatus.knownValues.find { it.rawValue == value} ?: GqlRewardStatus.UNKNOWN__
        }
    }
}
