/*
 * Builds the GraphQL mutation that asks the server to start a WeChat payment for parking, for use
 * with the Apollo Kotlin runtime. A caller creates it with the input object, and the runtime uses
 * id(), document() and name() to identify the operation. It then calls serializeVariables() to
 * write the variables and adapter() to parse the reply into Data. The result nests Data, then
 * Parking, then StartWeChatPayment, following the shape of the query text, and ends in the shared
 * ParkingWeChatPaymentFragment.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.ParkingStartWechatPaymentInput
import app.graphql.adapter.CheckoutInputAdapter
import app.payment.ParkingWeChatPaymentFragment
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.StartWeChatPaymentMutation_ResponseAdapter

public data class StartWeChatPaymentMutation(
  public val `input`: ParkingStartWechatPaymentInput,
) : Mutation<StartWeChatPaymentMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("UNCHECKED_CAST")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The key written just before must match $input in OPERATION_DOCUMENT, because the document
    // declares that variable as non-null and it has no default.
    CheckoutInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> =
      StartWeChatPaymentMutation_ResponseAdapter.Data.obj()

  public data class Data(
    public val parking: Parking,
  ) : Mutation.Data

  /**
   * Parking object
   *
   * @param startWeChatPayment	Start Wechat payment
   */
  public data class Parking(
    public val startWeChatPayment: StartWeChatPayment,
  )

  /**
   * Start Wechat payment
   */
  public data class StartWeChatPayment(
    public val __typename: String,
    public val gqlParkingStartWeChatPaymentFragment: ParkingWeChatPaymentFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "03931c182e2fcab64bf08720e18cfbda9d2f09d78f08e6e66f9c6ce4edbc6518"

    /**
     * The fragment's field list, from appId to timestamp, is what fills
     * ParkingWeChatPaymentFragment. ${'$'} emits a literal dollar sign, so Kotlin does not read
     * $input as a string template.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation StartWeChatPaymentMutation(${'$'}input: GqlParkingStartWechatPaymentInput!) { parking { startWeChatPayment(input: ${'$'}input) { __typename ...GqlParkingStartWeChatPaymentFragment } } }  fragment GqlParkingStartWeChatPaymentFragment on GqlParkingStartWechatPaymentResponse { appId nonceStr orderId partnerId pkg prepayId result sign timestamp }"

    public val OPERATION_NAME: String = "StartWeChatPaymentMutation"
  }
}
