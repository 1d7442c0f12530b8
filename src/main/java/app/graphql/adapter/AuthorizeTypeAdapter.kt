/*
 * Maps GqlAuthorizeType to and from its JSON string. Reading compares the string with each known
 * value's rawValue, and writing emits rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlAuthorizeType

internal object AuthorizeTypeAdapter : Adapter<GqlAuthorizeType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlAuthorizeType {
        val s = reader.nextString()
        // A string with no matching rawValue gives UNKNOWN__ rather than throwing, so an authorize
        // type that is not listed in the enum still parses.
        return GqlAuthorizeType.allValues.firstOrNull { it.rawValue == s } ?: GqlAuthorizeType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlAuthorizeType) {
        writer.value(value.rawValue)
    }
}
