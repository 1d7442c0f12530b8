/*
 * Maps AutoPayStatus constants to their raw string in JSON and back, serving as the Apollo adapter
 * for that type.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.AutoPayStatus

object AutoPayStatusAdapter : Adapter<AutoPayStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPayStatus {
        val rawValue = reader.nextString()!!
        // Any string that equals no entry's rawValue becomes UNKNOWN__ rather than an exception;
        // entries are scanned in declaration order.
        return AutoPayStatus.entries.firstOrNull { it.rawValue == rawValue } ?: AutoPayStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoPayStatus) {
        writer.value(value.rawValue)
    }
}
