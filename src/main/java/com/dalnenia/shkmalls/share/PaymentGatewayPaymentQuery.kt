/*
 * Describes a GraphQL query that looks up one payment by an input object and returns its amount,
 * bonus points, channel, service type, order id and status. The Apollo runtime writes the
 * variables through serializeVariables, sends the operation, then decodes the reply through
 * adapter() into Data, then JdPayment, then QueryPaymentV1. These nested classes mirror the
 * selection set in document(), and all six result fields are declared non-null.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.PaymentGatewayPaymentQuery_ResponseAdapter
import app.gql.input.GqlJDPaymentQueryPaymentV1Input
import app.graphql.adapter.OrderIdAdapter
import java.io.IOException

data class PaymentGatewayPaymentQuery(
  val input: GqlJDPaymentQueryPaymentV1Input
) : Query<PaymentGatewayPaymentQuery.Data> {
  // Adapter that reads the response data
  override fun adapter(): Adapter<Data> = PaymentGatewayPaymentQuery_ResponseAdapter.Data.obj()

  // GraphQL document of this operation
  override fun document(): String =
      "query PaymentGatewayPaymentQuery(\$input: GqlJDPaymentQueryPaymentV1Input!) { jdPayment { queryPaymentV1(input: \$input) { amount bonusPoint channel serviceType orderId status } } }"

  // Writes the operation variables
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key must be written before the value so that toJson fills it, and it must match the
    // $input name in document().
    writer.name("input")
    OrderIdAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /**
   * A fixed identifier returned as is; nothing here derives it from document() at run time.
   */
  override fun id(): String = "9b340024623665537ffea459c8a59c6fc9c2531ff7d7ac7a420a6dbf27fbec1e"

  override fun name(): String = "PaymentGatewayPaymentQuery"

  companion object

  data class Data(
    val jdPayment: JdPayment
  ) : Query.Data

  data class JdPayment(
    val queryPaymentV1: QueryPaymentV1
  )

  /**
   * amount is a Double and status an Int, both taken as the response gives them.
   */
  data class QueryPaymentV1(
    val amount: Double,
    val bonusPoint: Int,
    val channel: String,
    val serviceType: String,
    val `orderId`: String,
    val status: Int
  )
}
