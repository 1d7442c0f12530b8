/*
 * Converts GqlPaymentPinStatus to and from its raw JSON string. Writing emits rawValue directly,
 * and reading delegates to a member extension function.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlPaymentPinStatus

object PaymentPinStatusAdapter : com.apollographql.apollo.api.Adapter<Any> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val status = value as GqlPaymentPinStatus
        writer.value(status.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any = reader.readPinStatus(customScalarAdapters)

    /**
     * Searches knownStatuses for a matching rawValue and returns UNKNOWN__ when none matches. A
     * JSON null throws at the !!.
     */
    fun JsonReader.readPinStatus(customScalarAdapters: CustomScalarAdapters): GqlPaymentPinStatus {
        val rawValue = this.nextString()!!
        return GqlPaymentPinStatus.knownStatuses.find { it.rawValue == rawValue } ?: GqlPaymentPinStatus.UNKNOWN__
    }
}
