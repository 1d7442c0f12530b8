/*
 * Describes a GraphQL mutation that checks a PIN under the payment field and reads back the
 * remaining attempts and a status. The whole GqlVerifyPinInput is passed as one variable named
 * input, serialized by PinInputAdapter. adapter() reads the reply through the nested response
 * adapter into Data, then Payment, then VerifyPin, matching the nesting of the selection set in
 * the document.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.PinInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.VerifyPinForBiometricMutation_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlMemberVerifyPinStatus
import app.gql.input.GqlVerifyPinInput
import java.io.IOException

data class VerifyPinForBiometricMutation(
  val input: GqlVerifyPinInput
) : Mutation<VerifyPinForBiometricMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = "74e65b98a2a9b8db6066ba5dac018f52405588b51558512a1555b1c52bc92837"

  override fun name(): String = "VerifyPinForBiometricMutation"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = VerifyPinForBiometricMutation_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // Writes the input as one nested JSON object under the key named just above; the key must
    // match ${'$'}input in the document text.
    PinInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class Data(val payment: Payment) : Mutation.Data

  data class Payment(val verifyPin: VerifyPin)

  /**
   * Mirrors the selection set remainingAttempts status in the document, so a field added to one
   * must be added to the other and to the response adapter.
   */
  data class VerifyPin(val remainingAttempts: Int, val status: GqlMemberVerifyPinStatus)

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation VerifyPinForBiometricMutation(${'$'}input: GqlVerifyPinInput!) { payment { verifyPin(input: ${'$'}input) { remainingAttempts status } } }"
  }
}
