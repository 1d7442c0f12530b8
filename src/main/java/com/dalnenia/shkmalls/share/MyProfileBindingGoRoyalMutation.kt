/*
 * Describes a GraphQL mutation that calls memberProfile.bindingGoRoyal with one input object and
 * reads back isExistingMember and memberToken. serializeVariables writes that input under the key
 * "input" for MUTATION_DOCUMENT. adapter() decodes the reply into Data, MemberProfile and then
 * BindingGoRoyal, whose fields mirror the selection set one for one.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.MyProfileBindingGoRoyalMutation_ResponseAdapter
import app.graphql.adapter.SsoTokenInputAdapter
import app.gql.input.RoyalBindingInput

data class MyProfileBindingGoRoyalMutation(
  val input: RoyalBindingInput
) : Mutation<MyProfileBindingGoRoyalMutation.Data> {
  data class Data(
    val memberProfile: MemberProfile
  ) : Mutation.Data

  data class MemberProfile(
    val bindingGoRoyal: BindingGoRoyal
  )

  /**
   * Both fields are non-null Kotlin types, so decoding needs a value for each one to build this
   * object.
   */
  data class BindingGoRoyal(
    val isExistingMember: Boolean,
    val memberToken: String
  )

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  // Writes the operation variables as JSON
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key must equal $input in MUTATION_DOCUMENT, because the server binds variables by name.
    writer.name("input")
    SsoTokenInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> =
      MyProfileBindingGoRoyalMutation_ResponseAdapter.Data.obj()

  override fun document(): String = MUTATION_DOCUMENT

  companion object {
    const val OPERATION_ID =
        "ccb58c535fe722db17da8582800e9f0d95b3413711e8da17c4a0f657251b28a5"

    const val MUTATION_DOCUMENT: String =
        "mutation MyProfileBindingGoRoyalMutation(\$input: GqlBindingRoyalInput!) { memberProfile { bindingGoRoyal(input: \$input) { isExistingMember memberToken } } }"

    const val OPERATION_NAME: String = "MyProfileBindingGoRoyalMutation"
  }
}
