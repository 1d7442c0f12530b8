/*
 * Describes a GraphQL query that sends one required input object and reads back a payment
 * enquiry's result code and return message. The response adapter parses the JSON reply into Data,
 * which nests Payment and KsEnquiryPaymentRecord in the same shape as the selection set in
 * document(). serializeVariables writes the single input variable under the name the document
 * declares.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlEnquiryPaymentRecordInput
import app.graphql.adapter.OrderReferenceNoListInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.EnquiryPaymentRecordQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlKsStatusResponseCode

data class EnquiryPaymentRecordQuery(
  val input: GqlEnquiryPaymentRecordInput
) : Query<EnquiryPaymentRecordQuery.Data> {
  override fun adapter(): Adapter<Data> = EnquiryPaymentRecordQuery_ResponseAdapter.Data.obj()

  /**
   * The variable name input here must match the key written by serializeVariables, and the
   * selected fields must match the classes the adapter fills.
   */
  override fun document(): String =
      "query EnquiryPaymentRecordQuery(\$input: GqlEnquiryPaymentRecordInput!) { payment { ksEnquiryPaymentRecord(input: \$input) { result rtnMsg } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    OrderReferenceNoListInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String = "413b261bff2abee0c5a8da64282e9d3332409387061a581db06c011c81a6387b"

  override fun name(): String = "EnquiryPaymentRecordQuery"

  data class Payment(
    val ksEnquiryPaymentRecord: KsEnquiryPaymentRecord
  )

  data class KsEnquiryPaymentRecord(
    val result: GqlKsStatusResponseCode,
    val rtnMsg: String
  )

  companion object

  data class Data(
    val payment: Payment
  ) : Query.Data
}
