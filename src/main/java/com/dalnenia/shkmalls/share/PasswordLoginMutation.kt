/*
 * Logs a member in with a password through a GraphQL mutation and returns their tokens.
 * serializeVariables writes the GqlMemberLoginV2Input under the single input variable. document()
 * sends the mutation text. adapter() parses the reply into Data, then Authentication, then
 * MemberLoginV2, following the nesting in DOCUMENT.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.dalnenia.shkmalls.share.adapter.PasswordLoginMutation_ResponseAdapter_Data
import app.graphql.adapter.LoginInputAdapter
import app.gql.input.GqlMemberLoginV2Input
import com.apollographql.apollo.api.json.JsonWriter

data class PasswordLoginMutation(
  val input: GqlMemberLoginV2Input
) : Mutation<PasswordLoginMutation.Data> {

  @Suppress("UNCHECKED_CAST")
  override fun adapter(): Adapter<Data> = PasswordLoginMutation_ResponseAdapter_Data.obj() as Adapter<Data>

  override fun document(): String = DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key "input" must match the $input variable declared in DOCUMENT, and LoginInputAdapter
    // writes the input object's fields as its JSON value.
    writer.name("input")
    LoginInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "9e6baf68f960ff48d95461d6f6d669b7dfdfbcd42b1953a7a37572a63333790c"

    /**
     * The \$ escapes keep $input literal instead of letting Kotlin interpolate it.
     */
    val DOCUMENT: String = "mutation PasswordLogin(\$input: GqlMemberLoginV2Input!) { authentication { memberLoginV2(input: \$input) { accessToken refreshToken ksAccessToken } } }"

    const val OPERATION_NAME: String = "PasswordLogin"
  }

  data class Data(
    val authentication: Authentication
  ) : Mutation.Data

  data class Authentication(
    val memberLoginV2: MemberLoginV2
  )

  /**
   * The three properties match the three fields selected under memberLoginV2 in DOCUMENT, and all
   * of them are declared non-null.
   */
  data class MemberLoginV2(
    val accessToken: String,
    val refreshToken: String,
    val ksAccessToken: String
  )
}
