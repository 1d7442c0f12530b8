/*
 * Describes the ValidateOtp GraphQL mutation. A caller wraps an OtpValidationInput, and the client
 * reads id(), name() and document() from the companion constants. serializeVariables writes the
 * input, and adapter() parses the reply into Data, whose Otp.validateOtp holds a requestId and a
 * status flag.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.TokenRequestAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.ValidateOtpMutation_ResponseAdapter_Data
import app.gql.input.OtpValidationInput

data class ValidateOtpMutation(
    val input: OtpValidationInput
) : Mutation<ValidateOtpMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = ValidateOtpMutation_ResponseAdapter_Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key input must match the $input variable declared in OPERATION_DOCUMENT.
    writer.name("input")
        .let { TokenRequestAdapter.obj().toJson(it, customScalarAdapters, input) }
  }

  data class Data(
    val otp: Otp
  ) : Mutation.Data

  data class Otp(
    val validateOtp: ValidateOtp
  )

  /**
   * Both fields are non-null types, so any ValidateOtp built from a reply has a requestId and a
   * status.
   */
  data class ValidateOtp(
    val requestId: String,
    val status: Boolean
  )

  companion object {
    val OPERATION_ID: String =
        "ed2b3771c0d65b0fbd132f8c1afa28de44a139fbb36f0d760cd10a34ab5486c0"

    val OPERATION_NAME: String = "ValidateOtp"

    /**
     * trimMargin drops the blank first and last lines and everything up to each leading bar,
     * leaving the single-line document.
     */
    val OPERATION_DOCUMENT: String =
        """
          |mutation ValidateOtp(${'$'}input: GqlOtpValidationInput!) { otp { validateOtp(input: ${'$'}input) { requestId status } } }
        """.trimMargin()
  }
}
