/*
 * Converts GqlAutoPayPaymentStatus to and from its JSON string form. Reading looks the value up by
 * rawValue, and writing sends rawValue back out.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlAutoPayPaymentStatus

internal object AutoPayPaymentStatusAdapter : Adapter<GqlAutoPayPaymentStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlAutoPayPaymentStatus {
        val s = reader.nextString()
        // firstOrNull scans allValues in order and takes the first value whose rawValue equals the
        // read string. An unrecognised status string falls through to UNKNOWN__.
        return GqlAutoPayPaymentStatus.allValues.firstOrNull { it.rawValue == s } ?: GqlAutoPayPaymentStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlAutoPayPaymentStatus) {
        writer.value(value.rawValue)
    }
}
