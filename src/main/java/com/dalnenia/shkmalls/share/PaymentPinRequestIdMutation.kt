/*
 * Defines a GraphQL mutation that asks the server for a member-operation request, sending one
 * input object and reading the reply back as a nested Data tree. serializeVariables writes the
 * single input variable, and the adapter from adapter() parses the JSON reply into Data,
 * Authentication, RequestForMemberOperation and RequestOtpResult. The field selection in DOCUMENT
 * must stay in step with these classes.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlRequestForMemberOperationInput
import app.graphql.adapter.PurposeInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.dalnenia.shkmalls.share.adapter.PaymentPinRequestIdMutation_ResponseAdapter
import java.io.IOException

data class PaymentPinRequestIdMutation(
  val input: GqlRequestForMemberOperationInput
) : Mutation<PaymentPinRequestIdMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> =
      PaymentPinRequestIdMutation_ResponseAdapter.Data.obj()

  override fun document(): String = DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // Writes the input object under the key "input", which is the variable name DOCUMENT declares,
    // and lets PurposeInputAdapter turn its fields into JSON.
    PurposeInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  companion object {
    const val ID: String =
        "8ed0d2b76af398b821b6e3daee10fb3207a1045e7676acf35c49d1bf67c373f2"

    val OPERATION_NAME: String = "PaymentPinRequestIdMutation"

    /**
     * The ${'$'} escape yields a literal dollar sign, so the text sent reads $input rather than
     * being taken as a Kotlin string template.
     */
    val DOCUMENT: String
      get() =
          "mutation PaymentPinRequestIdMutation(${'$'}input: GqlRequestForMemberOperationInput!) { authentication { requestForMemberOperation(input: ${'$'}input) { requestId operationExpiryDate requestOtpResult { remainingValidSeconds } } } }"
  }

  data class Data(
    val authentication: Authentication
  ) : Mutation.Data

  data class Authentication(
    val requestForMemberOperation: RequestForMemberOperation
  )

  data class RequestForMemberOperation(
    val requestId: String,
    val operationExpiryDate: Long,
    val requestOtpResult: RequestOtpResult?
  )

  data class RequestOtpResult(
    val remainingValidSeconds: Int
  )
}
