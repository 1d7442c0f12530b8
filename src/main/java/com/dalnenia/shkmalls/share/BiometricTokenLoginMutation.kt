/*
 * Logs a member in through the authentication.memberLoginV2 mutation and yields three token
 * strings. serializeVariables writes the login input under the $input variable named in
 * document(), and adapter() parses the reply into Data, then Authentication, then MemberLoginV2.
 * name() returns BiometricTokenLogin, which is the operation name in the document text rather than
 * the class name.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.LoginInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.BiometricTokenLoginMutation_ResponseAdapter_Data
import app.gql.input.GqlMemberLoginV2Input

data class BiometricTokenLoginMutation(
  val input: GqlMemberLoginV2Input
) : Mutation<BiometricTokenLoginMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = "2819b30cf554986805b926dc89bc42489d1945472383958639d73e7d89fb4978"

  override fun name(): String = "BiometricTokenLogin"

  override fun document(): String =
      "mutation BiometricTokenLogin(${'$'}input: GqlMemberLoginV2Input!) { authentication { memberLoginV2(input: ${'$'}input) { accessToken refreshToken ksAccessToken } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The login input is written as a nested JSON object by LoginInputAdapter, which is given
    // customScalarAdapters for any custom scalar fields.
    LoginInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> =
      BiometricTokenLoginMutation_ResponseAdapter_Data.obj()

  data class Data(
    val authentication: Authentication
  ) : Mutation.Data

  data class Authentication(
    val memberLoginV2: MemberLoginV2
  )

  data class MemberLoginV2(
    val accessToken: String,
    val refreshToken: String,
    val ksAccessToken: String
  )

  companion object
}
