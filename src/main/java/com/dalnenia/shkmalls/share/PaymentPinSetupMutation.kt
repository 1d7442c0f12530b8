/*
 * Defines a GraphQL mutation that calls authentication.upsertPaymentPin with one input object and
 * reports whether the call succeeded. serializeVariables sends the input, and the adapter from
 * adapter() turns the reply into Data holding Authentication and UpsertPaymentPin, whose
 * successful flag is the only result.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlMemberUpsertPaymentPinInput
import app.graphql.adapter.PinRequestInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.dalnenia.shkmalls.share.adapter.PaymentPinSetupMutation_ResponseAdapter
import java.io.IOException

data class PaymentPinSetupMutation(
  val input: GqlMemberUpsertPaymentPinInput
) : Mutation<PaymentPinSetupMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> =
      PaymentPinSetupMutation_ResponseAdapter.Data.obj()

  override fun document(): String = DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // Writes the input under "input" to match the non-null $input variable in DOCUMENT, so
    // changing either name alone would leave the server without that required variable.
    PinRequestInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  companion object {
    const val ID: String =
        "f504882618b9e51eb6b85a8527fee5fbbcb9308ed767eeb76d4befab20c467b1"

    val OPERATION_NAME: String = "PaymentPinSetupMutation"

    val DOCUMENT: String
      get() =
          "mutation PaymentPinSetupMutation(${'$'}input: GqlMemberUpsertPaymentPinInput!) { authentication { upsertPaymentPin(input: ${'$'}input) { successful } } }"
  }

  data class Data(
    val authentication: Authentication
  ) : Mutation.Data

  data class Authentication(
    val upsertPaymentPin: UpsertPaymentPin
  )

  /**
   * successful is a non-null Boolean, so the result arrives as true or false and callers never
   * need to check it for null.
   */
  data class UpsertPaymentPin(
    val successful: Boolean
  )
}
