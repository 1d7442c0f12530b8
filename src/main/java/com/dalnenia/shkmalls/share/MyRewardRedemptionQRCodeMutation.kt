/*
 * Defines a GraphQL mutation that sends one input object and gets back QR code data for redeeming
 * a reward. The runtime sends OPERATION_DOCUMENT, or the id from id(), with variables written by
 * serializeVariables. The reply is decoded by the adapter from adapter() into Data, MyReward and
 * RedemptionQrcode, whose nesting follows the document's selection set.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.dalnenia.shkmalls.share.adapter.MyRewardRedemptionQRCodeMutation_ResponseAdapter
import app.gql.input.GqlMyRewardRedemptionQrcodeInput
import app.graphql.adapter.CouponRedemptionTransactionIdAdapter
import java.io.IOException

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "MemberVisibilityCanBePrivate", "FunctionName")
data class MyRewardRedemptionQRCodeMutation(
  val input: GqlMyRewardRedemptionQrcodeInput
) : Mutation<MyRewardRedemptionQRCodeMutation.Data> {
    /**
     * Root descriptor for decoding: the reply's "data" object typed as the schema's Mutation root,
     * not Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = "c89c254a7b8d212443e8485d1aa3f519e91780d75943e7c0296d0ddca7c002a0"

  /**
   * This value matches the operation name inside OPERATION_DOCUMENT, including its "Mutation"
   * suffix.
   */
  override fun name(): String = "MyRewardRedemptionQRCodeMutation"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> =
      MyRewardRedemptionQRCodeMutation_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The JSON key must equal the $input variable in the mutation text for the server to accept
    // it.
    writer.name("input")
    CouponRedemptionTransactionIdAdapter.obj().toJson(writer,
        customScalarAdapters, input)
  }

  data class Data(
    val myReward: MyReward
  ) : Mutation.Data

  data class MyReward(
    val redemptionQrcode: RedemptionQrcode
  )

  /**
   * qrcode is required, but expiredTime may be null, so code that shows or times out the QR code
   * needs a path with no expiry value.
   */
  data class RedemptionQrcode(
    val expiredTime: Long?,
    val qrcode: String
  )

  companion object {
    /**
     * ${'$'} produces a literal '$' so the GraphQL variable is not read as a Kotlin template.
     * Because this is a getter, the string is built on every read.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation MyRewardRedemptionQRCodeMutation(${'$'}input: GqlMyRewardRedemptionQrcodeInput!) { myReward { redemptionQrcode(input: ${'$'}input) { expiredTime qrcode } } }"
  }
}
