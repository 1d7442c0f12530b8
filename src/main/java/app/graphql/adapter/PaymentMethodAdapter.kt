/*
 * Maps GqlPaymentGatewayPaymentMethod to its rawValue string when writing, and back again when
 * reading by matching rawValue against every entry.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlPaymentGatewayPaymentMethod

object PaymentMethodAdapter : Adapter<GqlPaymentGatewayPaymentMethod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlPaymentGatewayPaymentMethod {
    val __gqlPaymentMethod = reader.nextString()!!
    // Any string without a matching entry becomes UNKNOWN__ rather than an error, so callers must
    // handle that entry.
    return GqlPaymentGatewayPaymentMethod.entries.find { it.rawValue == __gqlPaymentMethod } ?: GqlPaymentGatewayPaymentMethod.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlPaymentGatewayPaymentMethod,
  ) {
    writer.value(value.rawValue)
  }
}
