/*
 * Builds an Apollo GraphQL mutation that starts a UnionPay transaction for an order.
 * serializeVariables writes the constructor's three values as JSON variables, and they are sent
 * with the fixed operation text and id. The reply is read by the generated response adapter into
 * the nested Data classes. The variable names written must match the $-names in
 * OPERATION_DOCUMENT, or the server would see required arguments as missing.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.PaymentMethodAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.PaymentGatewayTransactionUnionPayMutation_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlPaymentGatewayPaymentMethod

data class PaymentGatewayTransactionUnionPayMutation(
  // Spelled as the operation document's $oderId variable
  val oderId: String,
  val method: GqlPaymentGatewayPaymentMethod,
  val cardId: String?
) : Mutation<PaymentGatewayTransactionUnionPayMutation.Data> {

  override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
    // Renaming this key on its own would leave the required $oderId unset, because the document
    // passes that variable into the input's orderId field.
    writer.name("oderId")
    StringAdapter.toJson(writer, customScalarAdapters, oderId)
    writer.name("method")
    PaymentMethodAdapter.toJson(writer, customScalarAdapters, method)
    writer.name("cardId")
    // A null cardId is written as an explicit JSON null, which the optional $cardId: String
    // declaration accepts.
    NullableStringAdapter.toJson(writer, customScalarAdapters, cardId)
  }

  override fun adapter(): Adapter<Data> = PaymentGatewayTransactionUnionPayMutation_ResponseAdapter.Data.obj()

  data class UnionPay(
    val success: Boolean
  )

  data class JdPayment(
    val transactionPaymentV1: TransactionPaymentV1
  )

  /**
   * unionPay is nullable, so callers can still read canRetry and orderId when no UnionPay result
   * is returned.
   */
  data class TransactionPaymentV1(
    val canRetry: Boolean,
    val orderId: String,
    val unionPay: UnionPay?
  )

  data class Data(
    val jdPayment: JdPayment
  ) : Mutation.Data

  companion object {
    val OPERATION_NAME: String = "PaymentGatewayTransactionUnionPayMutation"

    val OPERATION_DOCUMENT: String =
        "mutation PaymentGatewayTransactionUnionPayMutation(\$oderId: String!, \$method: GqlPaymentGatewayPaymentMethod!, \$cardId: String) { jdPayment { transactionPaymentV1(input: { orderId: \$oderId method: \$method cardId: \$cardId } ) { canRetry orderId unionPay { success } } } }"

    val OPERATION_ID: String = "1359a265133b707dc5d84857b6622fcbf9768f9a685a7cb78d366d8b713dfc9b"
  }
}
