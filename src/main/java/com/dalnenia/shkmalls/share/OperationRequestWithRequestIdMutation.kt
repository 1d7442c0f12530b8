/*
 * Defines a GraphQL mutation that asks the authentication endpoint to request an operation for a
 * phone number, sending the purpose, a request id and an optional tresp value. The query text, the
 * variable serialization and the nested data classes must agree: serializeVariables writes the
 * four variables named in document(), and adapter() reads the reply into Data, Authentication,
 * RequestForOperationV2 and RequestOtpResult. Those classes mirror the selection set level by
 * level.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.OperationRequestWithRequestIdMutation_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlMemberStatus
import com.dalnenia.shkmalls.share.type.GqlOperationType
import app.graphql.adapter.OperationTypeAdapter
import app.graphql.adapter.PhoneNumberInputAdapter
import java.io.IOException
import app.gql.input.GqlPhoneInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
    "CanBeVal", "PropertyName", "EnumEntryName", "ClassName", "FunctionName", "FunctionName",
    "LocalVariableName", "SpellCheckingInspection", "LocalVariableName", "PropertyName",
    "RemoveExplicitTypeArguments", "PropertyName",
    "RedundantVisibilityModifier", "PropertyName", "RedundantVisibilityModifier")
public data class OperationRequestWithRequestIdMutation(
  public val phone: GqlPhoneInput,
  public val operationType: GqlOperationType,
  public val requestId: String,
  public val tresp: String?,
) : Mutation<OperationRequestWithRequestIdMutation.Data> {
  /**
   * Reads the response JSON into Data through the response adapter's Data object; obj() makes it
   * parse a JSON object.
   */
  public override fun adapter(): Adapter<Data> =
      OperationRequestWithRequestIdMutation_ResponseAdapter.Data.obj()

  /**
   * The variables are passed to the server as one input object, with operationType sent under the
   * name purpose. Any field added to the selection needs a matching property in the data classes
   * below.
   */
  public override fun document(): String = "mutation OperationRequestWithRequestId(\$phone: GqlPhoneInput!, \$operationType: GqlOperationType!, \$requestId: String!, \$tresp: String) { authentication { requestForOperationV2(input: { phone: \$phone purpose: \$operationType requestId: \$requestId tresp: \$tresp } ) { operationExpiryDate requestId memberStatus requestOtpResult { remainingValidSeconds } } } }"

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  public override fun name(): String = "OperationRequestWithRequestId"

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Each variable name is written before its value, and the names must match the $-variables in
    // document().
    writer.name("phone")
    PhoneNumberInputAdapter.obj().toJson(writer, customScalarAdapters, phone)
    writer.name("operationType")
    OperationTypeAdapter.writeOperationType(writer, customScalarAdapters, operationType)
    writer.name("requestId")
    StringAdapter.toJson(writer, customScalarAdapters, requestId)
    writer.name("tresp")
    // A null tresp is still written, as JSON null, because the nullable adapter accepts it.
    NullableStringAdapter.toJson(writer, customScalarAdapters, tresp)
  }

  public override fun id(): String = "ad2d207b6543a8789aca135c4dab2ba2b3326a595371c9410bb90954ce08f074"

  public companion object

  public data class Data(
    public val authentication: Authentication,
  ) : Mutation.Data

  public data class Authentication(
    public val requestForOperationV2: RequestForOperationV2,
  )

  /**
   * Only operationExpiryDate and memberStatus are required. A response may omit requestId or
   * requestOtpResult, leaving them null.
   */
  public data class RequestForOperationV2(
    public val operationExpiryDate: Long,
    public val requestId: String?,
    public val memberStatus: GqlMemberStatus,
    public val requestOtpResult: RequestOtpResult?,
  )

  public data class RequestOtpResult(
    public val remainingValidSeconds: Int,
  )
}
