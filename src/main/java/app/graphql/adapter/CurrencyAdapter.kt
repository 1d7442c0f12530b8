/*
 * Maps GqlCurrency enum values to and from their raw GraphQL strings. parse and write hold the
 * conversion, and the Adapter overrides only cast and forward to them. Callers that already hold a
 * typed GqlCurrency can therefore call parse or write directly.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlCurrency

object CurrencyAdapter: com.apollographql.apollo.api.Adapter<Any> {
    fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCurrency {
        val raw = reader.nextString()!!
        // Linear scan over entries comparing rawValue; a string that matches no entry yields
        // UNKNOWN__. A null token throws at the !!.
        return GqlCurrency.entries.firstOrNull { it.rawValue == raw } ?: GqlCurrency.UNKNOWN__
    }
    fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCurrency) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return parse(reader, customScalarAdapters)
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        write(writer, customScalarAdapters, value as GqlCurrency)
    }

}
