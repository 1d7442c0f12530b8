/*
 * Converts GqlNotificationStatusType values to and from raw GraphQL strings, doing the lookup
 * inline in fromJson rather than through a separate parse function.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlNotificationStatusType

object NotificationStatusAdapter: com.apollographql.apollo.api.Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val raw = reader.nextString()!!
        // Unlisted strings become UNKNOWN__ rather than failing; a JSON null throws at the !!.
        return GqlNotificationStatusType.entries.firstOrNull { it.rawValue == raw } ?: GqlNotificationStatusType.UNKNOWN__
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        value as GqlNotificationStatusType
        writer.value(value.rawValue)
    }

}
