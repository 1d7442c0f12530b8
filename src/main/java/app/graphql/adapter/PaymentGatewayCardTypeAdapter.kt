/*
 * Maps GqlPaymentGatewayCardType to and from its raw string: reading does a linear scan of the
 * entries comparing rawValue, and writing emits rawValue unchanged.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlPaymentGatewayCardType

object PaymentGatewayCardTypeAdapter : Adapter<GqlPaymentGatewayCardType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlPaymentGatewayCardType {
    // The !! turns a null from nextString into a failure instead of reaching the UNKNOWN__
    // fallback below.
    val __gqlPaymentGatewayCardType = reader.nextString()!!
    return GqlPaymentGatewayCardType.entries.find { it.rawValue == __gqlPaymentGatewayCardType } ?: GqlPaymentGatewayCardType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlPaymentGatewayCardType,
  ) {
    writer.value(value.rawValue)
  }
}
