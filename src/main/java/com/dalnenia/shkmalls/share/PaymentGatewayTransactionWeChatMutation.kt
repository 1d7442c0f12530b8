/*
 * Builds an Apollo GraphQL mutation that starts a WeChat transaction for an order and returns the
 * data the client needs to continue payment. serializeVariables writes orderId, method and device
 * as JSON variables under the same names the operation text declares. The reply is parsed by the
 * generated response adapter into Data, JdPayment, TransactionPaymentV1 and an optional Wechat
 * block.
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
import com.dalnenia.shkmalls.share.adapter.PaymentGatewayTransactionWeChatMutation_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlPaymentGatewayPaymentMethod

data class PaymentGatewayTransactionWeChatMutation(
  val orderId: String,
  val method: GqlPaymentGatewayPaymentMethod,
  val device: String?
) : Mutation<PaymentGatewayTransactionWeChatMutation.Data> {

  override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, orderId)
    writer.name("method")
    // method goes through a custom adapter, so that adapter sets its JSON form rather than the
    // enum's Kotlin name.
    PaymentMethodAdapter.toJson(writer, customScalarAdapters, method)
    writer.name("device")
    // A null device is sent as an explicit JSON null, which is allowed because $device is declared
    // without a !.
    NullableStringAdapter.toJson(writer, customScalarAdapters, device)
  }

  override fun adapter(): Adapter<Data> = PaymentGatewayTransactionWeChatMutation_ResponseAdapter.Data.obj()

  /**
   * The fields mirror the wechat selection set one for one and are all non-null, while
   * TransactionPaymentV1 holds the block as a whole as nullable.
   */
  data class Wechat(
    val appid: String,
    val noncestr: String,
    val partnerid: String,
    val pkg: String,
    val prepayid: String,
    val sign: String,
    val timestamp: Long
  )

  data class TransactionPaymentV1(
    val orderId: String,
    val canRetry: Boolean,
    val wechat: Wechat?
  )

  data class JdPayment(
    val transactionPaymentV1: TransactionPaymentV1
  )

  data class Data(
    val jdPayment: JdPayment
  ) : Mutation.Data

  companion object {
    val OPERATION_NAME: String = "PaymentGatewayTransactionWeChatMutation"

    val OPERATION_DOCUMENT: String =
        "mutation PaymentGatewayTransactionWeChatMutation(\$orderId: String!, \$method: GqlPaymentGatewayPaymentMethod!, \$device: String) { jdPayment { transactionPaymentV1(input: { orderId: \$orderId method: \$method device: \$device } ) { orderId canRetry wechat { appid noncestr partnerid pkg prepayid sign timestamp } } } }"

    val OPERATION_ID: String = "ddefcf6be661e9c884e230a4fbb7bb84624a90bf1015b993d9c58f3027ad58a9"
  }
}
