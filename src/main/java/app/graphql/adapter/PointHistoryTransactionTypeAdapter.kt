/*
 * Reads GqlPointHistoryTransactionType from the GraphQL string the server returns and writes it
 * back as that string. Only readValue is exposed statically, while toJson writes rawValue inline,
 * so the read and write paths use the same rawValue property.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlPointHistoryTransactionType

public object PointHistoryTransactionTypeAdapter : Adapter<GqlPointHistoryTransactionType> {
    // Raw values without a matching constant fall back to UNKNOWN__
    @JvmStatic
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlPointHistoryTransactionType {
        // A null transaction type throws at the `!!` instead of becoming UNKNOWN__.
        val rawValue = reader.nextString()!!
        // Comparison is exact and case-sensitive; the first constant whose rawValue equals the
        // input wins.
        return GqlPointHistoryTransactionType.entries.find { it.rawValue == rawValue }
            ?: GqlPointHistoryTransactionType.UNKNOWN__
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlPointHistoryTransactionType {
        return readValue(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlPointHistoryTransactionType) {
        // The caller must have written the field name beforehand, since only the value is emitted
        // here.
        writer.value(value.rawValue)
    }
}
