/*
 * Describes a GraphQL mutation that exchanges a GqlSsoGainSessionForOneClickSubmissionInput for an
 * SSO session token. The runtime sends document(), id() and name(), and writes the one input
 * variable through serializeVariables(). It parses the reply with adapter() into Data → Sso →
 * GainSsoOneClickSession, whose ssoSessionToken is the only value read back.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.GainSessionMutation_ResponseAdapter
import app.graphql.adapter.BrandIdInputAdapter
import app.gql.input.GqlSsoGainSessionForOneClickSubmissionInput

data class GainSessionMutation(
  val input: GqlSsoGainSessionForOneClickSubmissionInput,
) : Mutation<GainSessionMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = GainSessionMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This key must equal $input in OPERATION_DOCUMENT, because the server binds variables by
    // name.
    writer.name("input")
    BrandIdInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  companion object {
    private const val OPERATION_DOCUMENT: String =
      "mutation GainSession(${'$'}input: GqlSsoGainSessionForOneClickSubmissionInput!) { sso { gainSsoOneClickSession(input: ${'$'}input) { ssoSessionToken } } }"

    private const val OPERATION_ID: String =
      "6af69d6bffcabb5fe1b2a30c78945c4a2907acee5599f10ffa6ef24009d25e5d"

    private const val OPERATION_NAME: String = "GainSession"
  }

  data class Data(
    val sso: Sso,
  ) : Mutation.Data {
  }

  data class Sso(
    val gainSsoOneClickSession: GainSsoOneClickSession,
  ) {
  }

  /**
   * ssoSessionToken is non-null, so this class can hold a reply only when the server returns a
   * token.
   */
  data class GainSsoOneClickSession(
    val ssoSessionToken: String,
  ) {
  }
}
