/*
 * Converts GqlPaymentMeanStatus between enum entries and raw strings; writing emits the entry's
 * rawValue, and reading searches the entries for an equal rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlPaymentMeanStatus

object PaymentMeanStatusAdapter : Adapter<GqlPaymentMeanStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlPaymentMeanStatus {
    val __gqlPaymentMeanStatus = reader.nextString()!!
    // find returns the first match, so if two entries shared a rawValue the earlier one would win;
    // no match gives UNKNOWN__.
    return GqlPaymentMeanStatus.entries.find { it.rawValue == __gqlPaymentMeanStatus } ?: GqlPaymentMeanStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlPaymentMeanStatus,
  ) {
    writer.value(value.rawValue)
  }
}
