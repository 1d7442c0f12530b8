/*
 * Converts GqlRedeemType to and from its GraphQL string. The static readValue and writeValue are
 * also called directly by RedeemAmountInputAdapter, and the Adapter overrides only delegate to
 * them.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlRedeemType

public object RedeemTypeAdapter : Adapter<GqlRedeemType> {
    // Raw values without a matching constant fall back to UNKNOWN__
    @JvmStatic
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlRedeemType {
        // A JSON null fails here with NullPointerException, because of the `!!`.
        val rawValue = reader.nextString()!!
        // This is an exact rawValue comparison over every constant, so case differences fall
        // through to the fallback.
        return GqlRedeemType.entries.find { it.rawValue == rawValue }
            ?: GqlRedeemType.UNKNOWN__
    }

    @JvmStatic
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlRedeemType) {
        // Writes the bare string value, so the field name must already be on the writer;
        // RedeemAmountInputAdapter writes "redeemType" before calling this.
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlRedeemType {
        return readValue(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlRedeemType) {
        writeValue(writer, customScalarAdapters, value)
    }
}
