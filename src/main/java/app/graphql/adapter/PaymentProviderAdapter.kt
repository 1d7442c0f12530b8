/*
 * Converts GqlPaymentProvider to and from its raw JSON string. toJson writes rawValue, and
 * fromJson calls a member extension function to resolve the string.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlPaymentProvider

object PaymentProviderAdapter : com.apollographql.apollo.api.Adapter<Any> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val provider = value as GqlPaymentProvider
        writer.value(provider.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return reader.readProvider(customScalarAdapters)
    }

    /**
     * Searches knownProviders by rawValue: an unrecognized string yields UNKNOWN__, while a null
     * token throws at the !!.
     */
    fun JsonReader.readProvider(customScalarAdapters: CustomScalarAdapters): GqlPaymentProvider {
        val rawValue = this.nextString()!!
        return GqlPaymentProvider.knownProviders.find { it.rawValue == rawValue } ?: GqlPaymentProvider.UNKNOWN__
    }
}
