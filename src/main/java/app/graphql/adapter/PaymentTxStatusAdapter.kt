/*
 * Converts GqlPaymentTxStatus to its raw JSON string and back. toJson writes rawValue directly,
 * and fromJson resolves the string through a member extension function.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlPaymentTxStatus

object PaymentTxStatusAdapter : com.apollographql.apollo.api.Adapter<Any> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val status = value as GqlPaymentTxStatus
        writer.value(status.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any = reader.readTxStatus(customScalarAdapters)

    /**
     * Returns the knownStatuses entry whose rawValue matches, or UNKNOWN__ when none does. A JSON
     * null throws at the !!.
     */
    fun JsonReader.readTxStatus(customScalarAdapters: CustomScalarAdapters): GqlPaymentTxStatus {
        val rawValue = this.nextString()!!
        return GqlPaymentTxStatus.knownStatuses.find { it.rawValue == rawValue } ?: GqlPaymentTxStatus.UNKNOWN__
    }
}
