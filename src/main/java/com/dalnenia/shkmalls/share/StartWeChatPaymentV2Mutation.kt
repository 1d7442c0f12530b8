/*
 * Builds the V2 mutation that starts a WeChat parking payment, taking a
 * ParkingStartWechatPaymentV2Input and writing it with CheckoutRequestInputAdapter. The Apollo
 * runtime identifies the operation through id(), document() and name(), writes the variables
 * through serializeVariables(), and decodes the reply through adapter(). The reply is read from
 * the startWeChatPaymentV2 field, but it reuses the same GqlParkingStartWeChatPaymentFragment as
 * StartWeChatPaymentMutation. Both operations therefore yield the same
 * ParkingWeChatPaymentFragment type.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.ParkingStartWechatPaymentV2Input
import app.graphql.adapter.CheckoutRequestInputAdapter
import app.payment.ParkingWeChatPaymentFragment
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.StartWeChatPaymentV2Mutation_ResponseAdapter

public data class StartWeChatPaymentV2Mutation(
  public val `input`: ParkingStartWechatPaymentV2Input,
) : Mutation<StartWeChatPaymentV2Mutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("UNCHECKED_CAST")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // Only "input" is written, because the document declares just one variable. The adapter fills
    // in the object's fields after this key.
    CheckoutRequestInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> =
      StartWeChatPaymentV2Mutation_ResponseAdapter.Data.obj()

  public data class Data(
    public val parking: Parking,
  ) : Mutation.Data

  /**
   * Parking object
   *
   * @param startWeChatPaymentV2	Start WeChat payment
   */
  public data class Parking(
    public val startWeChatPaymentV2: StartWeChatPaymentV2,
  )

  /**
   * Start Wechat payment
   */
  public data class StartWeChatPaymentV2(
    public val __typename: String,
    public val gqlParkingStartWeChatPaymentFragment: ParkingWeChatPaymentFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "d3b168f8da603597c41814c7fc56aab96d6dbdc86d45305f7b7449badad776d0"

    /**
     * If a field is added to the fragment text, ParkingWeChatPaymentFragment and its adapter must
     * gain a matching field. Otherwise the parsed result will not carry the new value.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation StartWeChatPaymentV2Mutation(${'$'}input: GqlParkingStartWechatPaymentV2Input!) { parking { startWeChatPaymentV2(input: ${'$'}input) { __typename ...GqlParkingStartWeChatPaymentFragment } } }  fragment GqlParkingStartWeChatPaymentFragment on GqlParkingStartWechatPaymentResponse { appId nonceStr orderId partnerId pkg prepayId result sign timestamp }"

    public val OPERATION_NAME: String = "StartWeChatPaymentV2Mutation"
  }
}
