/*
 * Reads and writes GqlRewardRedemptionEnqueueResult enum values as their raw GraphQL strings;
 * fromJson forwards to parse, and toJson writes rawValue directly.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlRewardRedemptionEnqueueResult

object RedemptionEnqueueResultAdapter: com.apollographql.apollo.api.Adapter<Any> {
    fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlRewardRedemptionEnqueueResult {
        val raw = reader.nextString()!!
        // Values the enum does not list map to UNKNOWN__, so an unfamiliar result still
        // deserializes; a JSON null throws at the !!.
        return GqlRewardRedemptionEnqueueResult.entries.firstOrNull { it.rawValue == raw } ?: GqlRewardRedemptionEnqueueResult.UNKNOWN__
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return parse(reader, customScalarAdapters)
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Smart cast; any value of another type throws ClassCastException.
        value as GqlRewardRedemptionEnqueueResult
        writer.value(value.rawValue)
    }

}
