/*
 * Converts ApprovalStatus values to and from their JSON string form for Apollo, matching on
 * rawValue when reading and writing rawValue back out.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.ApprovalStatus

object ApprovalStatusAdapter : Adapter<ApprovalStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApprovalStatus {
        // A null from the reader fails the !! here instead of producing a value.
        val rawValue = reader.nextString()!!
        return ApprovalStatus.entries.firstOrNull { it.rawValue == rawValue } ?: ApprovalStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApprovalStatus) {
        writer.value(value.rawValue)
    }
}
