/*
 * Describes a GraphQL mutation that sends a phone input, an operation type and an optional tresp
 * string. It reads back the request's expiry, id, member status and remaining OTP validity.
 * serializeVariables() writes the three variables under the names the document declares, and
 * adapter() parses the reply into Data, Authentication and RequestForOperationV2. document() or
 * id() identify the operation to the server.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.OperationTypeAdapter
import app.graphql.adapter.PhoneNumberInputAdapter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.OperationRequestMutation_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlMemberStatus
import com.dalnenia.shkmalls.share.type.GqlOperationType
import app.gql.input.GqlPhoneInput

data class OperationRequestMutation(
  val phone: GqlPhoneInput,
  val operationType: GqlOperationType,
  val tresp: String?,
) : com.apollographql.apollo.api.Mutation<OperationRequestMutation.Data> {
  override fun adapter(): com.apollographql.apollo.api.Adapter<OperationRequestMutation.Data>
      = OperationRequestMutation_ResponseAdapter.Data.obj()

  override fun document(): kotlin.String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, withDefaultValues: Boolean): kotlin.Unit {
    writer.name("phone")
    PhoneNumberInputAdapter.obj().toJson(writer, customScalarAdapters, phone)
    writer.name("operationType")
    OperationTypeAdapter.toJson(writer, customScalarAdapters,
        operationType)
    // The key is always written, and a null tresp goes out as an explicit JSON null, which the
    // document allows because it declares tresp as an optional String variable.
    writer.name("tresp")
    com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, tresp)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun name(): kotlin.String = OPERATION_NAME

  override fun id(): kotlin.String = OPERATION_ID

  data class Data(
    val authentication: Authentication,
  ) : com.apollographql.apollo.api.Mutation.Data


  data class Authentication(
    val requestForOperationV2: RequestForOperationV2,
  )

  /**
   * requestId and requestOtpResult are nullable, so callers must handle a reply that carries only
   * the expiry and the member status.
   */
  data class RequestForOperationV2(
    val operationExpiryDate: kotlin.Long,
    val requestId: kotlin.String?,
    val memberStatus: GqlMemberStatus,
    val requestOtpResult: RequestOtpResult?,
  )

  data class RequestOtpResult(
    val remainingValidSeconds: kotlin.Int,
  )

  companion object {
    const val OPERATION_ID: kotlin.String =
        "e73e2b129530f6822b9ed644158f152897d5eba087c6237dff251f02c0314420"

    val OPERATION_NAME: kotlin.String = "OperationRequest"

    /**
     * The operationType variable is passed into the input field named purpose, so the Kotlin
     * property name and the field the server receives differ.
     */
    const val OPERATION_DOCUMENT: kotlin.String =
        "mutation OperationRequest(${'$'}phone: GqlPhoneInput!, ${'$'}operationType: GqlOperationType!, ${'$'}tresp: String) { authentication { requestForOperationV2(input: { phone: ${'$'}phone purpose: ${'$'}operationType tresp: ${'$'}tresp } ) { operationExpiryDate requestId memberStatus requestOtpResult { remainingValidSeconds } } } }"
  }
}
