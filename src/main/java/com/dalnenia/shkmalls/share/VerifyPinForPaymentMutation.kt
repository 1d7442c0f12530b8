/*
 * Describes a GraphQL mutation that calls paymentInit under the payment field with one input
 * object and reads back remainingAttempts and a GqlPaymentInitStatus. serializeVariables writes
 * the PaymentInitInput through PinRefOrderInputAdapter as the variable input. adapter decodes the
 * reply via the nested response adapter into Data, then Payment, then PaymentInit.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.PinRefOrderInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.VerifyPinForPaymentMutation_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlPaymentInitStatus
import app.gql.input.PaymentInitInput
import java.io.IOException

data class VerifyPinForPaymentMutation(
  val input: PaymentInitInput
) : Mutation<VerifyPinForPaymentMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = "a55436e8daac888fcf1046b5a20a3513ec2fca956b209f7d9998d7f3535f51de"

  override fun name(): String = "VerifyPinForPaymentMutation"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = VerifyPinForPaymentMutation_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The key must match ${'$'}input in the document text; the value is written as one nested
    // object.
    PinRefOrderInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class Data(val payment: Payment) : Mutation.Data

  data class Payment(val paymentInit: PaymentInit)

  data class PaymentInit(val remainingAttempts: Int, val status: GqlPaymentInitStatus)

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation VerifyPinForPaymentMutation(${'$'}input: GqlPaymentInitInput!) { payment { paymentInit(input: ${'$'}input) { remainingAttempts status } } }"
  }
}
