/*
 * Maps GqlMobilePlatform to and from its JSON string. Writing emits rawValue, and reading looks
 * the string up in knownValues.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlMobilePlatform

object MobilePlatformAdapter : Adapter<GqlMobilePlatform> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMobilePlatform {
        // A JSON null makes !! throw. A string that matches nothing falls back to UNKNOWN__
        // instead of failing.
        val rawValue = reader.nextString()!!
        return GqlMobilePlatform.knownValues.firstOrNull {
            it.rawValue == rawValue
        } ?: GqlMobilePlatform.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlMobilePlatform) {
        writer.value(value.rawValue)
    }
}
