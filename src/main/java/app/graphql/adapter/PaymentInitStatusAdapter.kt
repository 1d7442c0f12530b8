/*
 * Reads and writes GqlPaymentInitStatus by its rawValue string, and the comparison is exact and
 * case-sensitive because it uses ==.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlPaymentInitStatus

object PaymentInitStatusAdapter : Adapter<GqlPaymentInitStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlPaymentInitStatus {
    val __gqlPaymentInitStatus = reader.nextString()!!
    // Unmatched strings fall back to UNKNOWN__, so writing that entry back emits UNKNOWN__'s own
    // rawValue, not the text originally received.
    return GqlPaymentInitStatus.entries.find { it.rawValue == __gqlPaymentInitStatus } ?: GqlPaymentInitStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlPaymentInitStatus,
  ) {
    writer.value(value.rawValue)
  }
}
