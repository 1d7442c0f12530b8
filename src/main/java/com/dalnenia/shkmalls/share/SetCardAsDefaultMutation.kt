/*
 * Defines the GraphQL mutation that marks a payment card as the default, for use with Apollo
 * Kotlin. serializeVariables writes the request input, and the response adapter from adapter()
 * turns the reply into Data, which holds Payment.setDefaultCard.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.`SetCardAsDefaultMutation_ResponseAdapter$Data`
import app.gql.input.GqlPaymentMeansSetDefaultInput
import app.graphql.adapter.MeanIdAdapter
import com.apollographql.apollo.api.json.JsonWriter

public data class SetCardAsDefaultMutation(
  public val input: GqlPaymentMeansSetDefaultInput
) : Mutation<SetCardAsDefaultMutation.Data> {
  override fun adapter(): Adapter<Data> = `SetCardAsDefaultMutation_ResponseAdapter$Data`.obj()

  /**
   * withDefaultValues is ignored. The one variable is always written under the name "input", which
   * must match $input in OPERATION_DOCUMENT, or the server will not bind it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    MeanIdAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  /**
   * The id is a fixed constant that is not computed from OPERATION_DOCUMENT, so editing the
   * operation text leaves it unchanged.
   */
  override fun id(): String = "886bd743405d6e5d329e14ec43543e142769598fe2c8578dc01bef7fd11ef32f"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "SetCardAsDefault"

  public data class Data(
    public val payment: Payment
  ) : Mutation.Data

  /**
   * setDefaultCard is the Boolean result the server returns for the mutation.
   */
  public data class Payment(
    public val setDefaultCard: Boolean
  )

  public companion object {
    /**
     * The getter returns the same literal every time, and the selection set must match the shape
     * of Data and Payment.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation SetCardAsDefault(\$input: GqlPaymentMeansSetDefaultInput!) { payment { setDefaultCard(input: \$input) } }"
  }
}
