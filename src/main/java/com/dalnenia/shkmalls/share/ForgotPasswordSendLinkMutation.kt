/*
 * Describes a GraphQL mutation that asks the server to send a forgot-password link, built from one
 * GqlSendForgotPasswordLinkInput. The runtime sends document(), id() and name(), and writes the
 * input through serializeVariables(). It reads the reply with the adapter from adapter() into Data
 * → Registration → KsForgotPassword, whose only value is the sendLink Boolean.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.ForgotPasswordSendLinkMutation_ResponseAdapter
import app.graphql.adapter.ForgotPasswordInputAdapter
import app.gql.input.GqlSendForgotPasswordLinkInput

data class ForgotPasswordSendLinkMutation(
  val input: GqlSendForgotPasswordLinkInput,
) : Mutation<ForgotPasswordSendLinkMutation.Data> {
    /**
     * Builds a new CompiledField on each call, with a root field named data typed as Mutation, not
     * Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = ForgotPasswordSendLinkMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This key must equal $input in OPERATION_DOCUMENT, because the server binds variables by
    // name; the whole input object is written by the input adapter.
    writer.name("input")
    ForgotPasswordInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  companion object {
    private const val OPERATION_DOCUMENT: String =
      "mutation ForgotPasswordSendLink(${'$'}input: GqlSendForgotPasswordLinkInput!) { registration { ksForgotPassword { sendLink(input: ${'$'}input) } } }"

    private const val OPERATION_ID: String =
      "ee1531e88ac14d7023774d46f11068315c0405a4cefe148586d1d52861a10757"

    private const val OPERATION_NAME: String = "ForgotPasswordSendLink"
  }

  data class Data(
    val registration: Registration,
  ) : Mutation.Data {
  }

  data class Registration(
    val ksForgotPassword: KsForgotPassword,
  ) {
  }

  data class KsForgotPassword(
    val sendLink: Boolean,
  ) {
  }
}
