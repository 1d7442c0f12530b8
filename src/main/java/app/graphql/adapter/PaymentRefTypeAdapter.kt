/*
 * Converts GqlPaymentRefType to its raw JSON string and back. Writing emits rawValue, and reading
 * goes through a member extension that can only be called with the adapter as receiver.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlPaymentRefType

object PaymentRefTypeAdapter : com.apollographql.apollo.api.Adapter<Any> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val type = value as GqlPaymentRefType
        writer.value(type.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return reader.readRefType(customScalarAdapters)
    }

    /**
     * A string missing from knownTypes returns UNKNOWN__ rather than failing, while a JSON null
     * fails at the !!.
     */
    fun JsonReader.readRefType(customScalarAdapters: CustomScalarAdapters): GqlPaymentRefType {
        val rawValue = this.nextString()!!
        return GqlPaymentRefType.knownTypes.find { it.rawValue == rawValue } ?: GqlPaymentRefType.UNKNOWN__
    }
}
