/*
 * Maps LandingBannerRedirectType to its raw JSON string and back, with toJson and fromJson
 * delegating to two extension functions declared inside the object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.LandingBannerRedirectType

object LandingBannerRedirectTypeAdapter : com.apollographql.apollo.api.Adapter<Any> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as LandingBannerRedirectType
        writer.writeRedirectType(customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any = reader.readRedirectType(customScalarAdapters)

    /**
     * This is a member extension, so it can only be called where the adapter object is the
     * dispatch receiver. A null token fails at the !!, and a string that the linear search of
     * knownTypes does not find becomes UNKNOWN__ rather than an error.
     */
    fun JsonReader.readRedirectType(customScalarAdapters: CustomScalarAdapters): LandingBannerRedirectType {
        val rawValue = this.nextString()!!
        return LandingBannerRedirectType.knownTypes.find { it.rawValue == rawValue } ?: LandingBannerRedirectType.UNKNOWN__
    }

    fun JsonWriter.writeRedirectType(customScalarAdapters: CustomScalarAdapters, value: LandingBannerRedirectType) {
        this.value(value.rawValue)
    }
}
