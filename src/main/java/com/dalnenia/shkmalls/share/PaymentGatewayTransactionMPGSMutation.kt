/*
 * Describes a GraphQL mutation that submits a payment transaction from one input object and
 * returns whether it can be retried, the order id and an optional mpgs block. As with the query,
 * serializeVariables writes "input", the runtime sends the operation, and adapter() decodes the
 * reply into Data, then JdPayment, then TransactionPaymentV1. Callers must check mpgs for null
 * before reading it.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.PaymentGatewayTransactionMPGSMutation_ResponseAdapter
import app.gql.input.GqlJDPaymentTransactionPaymentV1Input
import app.graphql.adapter.PaymentInputAdapter
import java.io.IOException

data class PaymentGatewayTransactionMPGSMutation(
  val input: GqlJDPaymentTransactionPaymentV1Input
) : Mutation<PaymentGatewayTransactionMPGSMutation.Data> {
  // Adapter that reads the response data
  override fun adapter(): Adapter<Data> =
      PaymentGatewayTransactionMPGSMutation_ResponseAdapter.Data.obj()

  // GraphQL document of this operation
  override fun document(): String =
      "mutation PaymentGatewayTransactionMPGSMutation(\$input: GqlJDPaymentTransactionPaymentV1Input!) { jdPayment { transactionPaymentV1(input: \$input) { canRetry orderId mpgs { acsUrl cReq html } } } }"

  // Writes the operation variables
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The variable name written first has to match $input in the mutation text, or the value is
    // sent under the wrong key.
    PaymentInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

    /**
     * The root type is "Mutation" here, unlike the query, which uses "Query".
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = "83ebc3191b98d9c154abfd27a648589aece60290c83fdce985c7813c6700c558"

  override fun name(): String = "PaymentGatewayTransactionMPGSMutation"

  companion object

  data class Data(
    val jdPayment: JdPayment
  ) : Mutation.Data

  data class JdPayment(
    val transactionPaymentV1: TransactionPaymentV1
  )

  /**
   * canRetry and orderId are non-null, while mpgs may be null.
   */
  data class TransactionPaymentV1(
    val canRetry: Boolean,
    val `orderId`: String,
    val mpgs: Mpgs?
  )

  /**
   * Each field is nullable on its own, so an mpgs object that is present can still lack any of
   * acsUrl, cReq or html.
   */
  data class Mpgs(
    val acsUrl: String?,
    val cReq: String?,
    val html: String?
  )
}
