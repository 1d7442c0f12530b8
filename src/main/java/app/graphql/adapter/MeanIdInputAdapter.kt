/*
 * Serialises GqlPaymentMeanDeleteInput as a single non-null "meanId" integer field, written
 * without surrounding braces into the object the caller has opened; any attempt to read it throws
 * IllegalStateException.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlPaymentMeanDeleteInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object MeanIdInputAdapter : Adapter<GqlPaymentMeanDeleteInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GqlPaymentMeanDeleteInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GqlPaymentMeanDeleteInput
  ) {
    writer.name("meanId")
    // IntAdapter writes a plain number, e.g. meanId 42 gives "meanId":42.
    IntAdapter.toJson(writer, customScalarAdapters, value.meanId)
  }
}
